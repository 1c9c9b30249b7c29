/*
 * Click listener that chooses its action from a type code and casts the stored payload to match.
 * Code 0 handles back on a StudioActivity, 1 invokes a function with the clicked view, 2 shows an
 * action menu over the view's activity, and 3 lowers a counter and refreshes it. Any other code
 * applies a settings toggle with false.
 */
package app.actions3;

import kotlin.jvm.functions.Function1;

import strings.LookupStrings;
import android.view.View;

import app.dialogs.ActionMenu;
import app.dialogs.CounterTask;
import app.dialogs.SettingsToggle;
import studio.daldefen.ottnavigator.StudioActivity;

public final class DispatchingActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object payload;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                StudioActivity studioActivity = (StudioActivity) this.payload;
                LookupStrings.get(-160383001660671L);
                studioActivity.handleBack();
                return;
            case 1:
                Function1 function1 = (Function1) this.payload;
                LookupStrings.get(-198449296805119L);
                function1.invoke(view);
                return;
            case 2:
                ((ActionMenu) this.payload).show((android.app.Activity) view.getContext());
                return;
            case 3:
                CounterTask counterTask = (CounterTask) this.payload;
                // Each click lowers the count by one before update runs, so update sees the new
                // value.
                counterTask.count--;
                counterTask.update();
                return;
            default:
                ((SettingsToggle) this.payload).apply(false);
                return;
        }
    }

    public DispatchingActionClickListener(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
