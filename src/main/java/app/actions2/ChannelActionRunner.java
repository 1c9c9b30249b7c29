package app.actions2;

import android.app.Activity;

import app.catalog.Category;
import app.dialogs.InputDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

/**
 * Asks for the category to place this one in (its folder); the answer goes to GroupNameAction.
 * Leaving the dialog reopens the category's menu.
 */
public final class ChannelActionRunner extends Lambda implements Function0 {
    public final Activity activity;
    public final Function0 onDone;
    public final Function1 onSelect;
    public final Category category;

    public ChannelActionRunner(Activity activity, Function0 onDone, Function1 onSelect, Category category) {
        super(0);
        this.activity = activity;
        this.onDone = onDone;
        this.onSelect = onSelect;
        this.category = category;
    }

    @Override
    public final Object invoke() {
        InputDialog dialog = new InputDialog(App2.AppContextHolder.get().getString(R.string.channel_move_cat), false, 6);
        InputDialog.setInitialText(dialog, this.category.getRecord().folder, null, 2);
        dialog.show(this.activity, new ChannelMoveDialogAction(this.activity, this.onDone, this.onSelect, this.category), new GroupNameAction(this.category, this.onDone));
        return Unit.INSTANCE;
    }
}
