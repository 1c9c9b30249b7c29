package settings;

import android.content.Context;

import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

/**
 * The search dialog's result: what was found for the dialog's target (a programme, channel or VOD
 * item), in the description dialog.
 */
public final class ResultDialog {
    public final void show(Object target, Object item) {
        ShowDescriptionView.show((Context) target, item, false, false, null, 0);
    }
}
