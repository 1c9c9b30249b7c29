/*
 * Item updater that sets the item's checked state to the current audioOnlyEnabled setting, read on
 * every call. ToggleSettingAction flips that setting.
 */
package app.dialogs;

import settings.AppSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToggleAudioOnlyAction extends Lambda implements Function1 {
    public static final ToggleAudioOnlyAction INSTANCE = new ToggleAudioOnlyAction();

    public ToggleAudioOnlyAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((ActionMenu.Item) obj).setChecked(AppSettings.audioOnlyEnabled.get(true));
        return Unit.INSTANCE;
    }
}
