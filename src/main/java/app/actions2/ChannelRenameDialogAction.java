package app.actions2;

import android.app.Activity;

import app.catalog.Channel;
import app.dialogs.InputDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

/**
 * Opens a rename dialog prefilled with the channel's slug, not its title. The entered text goes to
 * RenameAction, which also receives onDone.
 */
public final class ChannelRenameDialogAction extends Lambda implements Function0 {
    public final Channel channel;
    public final Activity activity;
    public final Function0<Unit> onDone;

    public ChannelRenameDialogAction(Activity activity, Function0 function0, Channel channel) {
        super(0);
        this.channel = channel;
        this.activity = activity;
        this.onDone = function0;
    }

    @Override
    public final Object invoke() {
        App2 app = App2.instance;
        String string = App2.AppContextHolder.get().getString(R.string.ch_manage_rename);
        InputDialog inputDialog = new InputDialog(string, false, 6);
        Channel channel = this.channel;
        String str = channel.slug;
        InputDialog.setInitialText$default(inputDialog, str, null, 2);
        inputDialog.show(this.activity, null, new RenameAction(channel, this.onDone));
        return Unit.INSTANCE;
    }
}
