package app.actions;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.app.Activity;

import app.dialogs.InputDialog;
import app.util.StringUtils;
import profiles.ChannelItem;

/**
 * The profile menu's "rename" entry: asks for the new name, saves it (a blank name keeps the old
 * one) and reopens the profile menu.
 */
public final class RenameAction extends Lambda implements Function0 {
    public final Activity activity;
    public final Function0<Unit> onChange;
    public final ChannelItem item;

    public RenameAction(Activity activity, Function0 onChange, ChannelItem item) {
        super(0);
        this.activity = activity;
        this.onChange = onChange;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        InputDialog dialog = new InputDialog(this.item.name, false, 4);
        InputDialog.setText(dialog, this.item.name, null, 2);
        dialog.show(this.activity, new RegisterAction(this.activity, this.onChange, this.item), new Save());
        return Unit.INSTANCE;
    }

    private final class Save extends Lambda implements Function1 {
        Save() {
            super(1);
        }

        @Override
        public final Object invoke(Object value) {
            String name = StringUtils.nullIfBlank((String) value);
            if (name != null) {
                item.name = name;
            }
            ProfileManager.deleteProfile(item);
            ProfileManager.showProfileMenu(activity, onChange, item);
            return Unit.INSTANCE;
        }
    }
}
