package app.actions2;

import android.app.Activity;

import app.catalog.Category;
import app.dialogs.InputDialog;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

/**
 * Asks for the category name to move the channels to; CategoryMoveAction then offers the channels
 * and moves the chosen ones.
 */
public final class MoveChannelAction extends Lambda implements Function0 {
    public final Activity activity;
    public final Lazy channels;
    public final ShowSimpleAction back;
    public final Function0 onDone;
    public final Category category;

    public MoveChannelAction(Activity activity, Lazy channels, ShowSimpleAction back, Function0 onDone, Category category) {
        super(0);
        this.activity = activity;
        this.channels = channels;
        this.back = back;
        this.onDone = onDone;
        this.category = category;
    }

    @Override
    public final Object invoke() {
        InputDialog dialog = new InputDialog(App2.AppContextHolder.get().getString(R.string.channel_move_cat), false, 6);
        InputDialog.setInitialText(dialog, this.category.name, null, 2);
        dialog.show(this.activity, this.back, new CategoryMoveAction(this.activity, this.channels, this.back, this.onDone, this.category));
        return Unit.INSTANCE;
    }
}
