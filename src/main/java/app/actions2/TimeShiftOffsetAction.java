package app.actions2;

import android.app.Activity;

import app.catalog.Channel;
import app.core.Delay;
import app.epg.TimeShiftDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the time-shift dialog for the channel's EPG; the chosen offsets go to ChannelMoveAction,
 * which applies them and reopens the channel menu. Closing the dialog reopens the menu.
 */
public final class TimeShiftOffsetAction extends Lambda implements Function0 {
    public final Activity activity;
    public final Delay offset;
    public final Channel channel;
    public final Function0 onChanged;
    public final Function1 onReorder;
    public final Function1 onMenuBuilt;

    public TimeShiftOffsetAction(Activity activity, Delay offset, Channel channel, Function0 onChanged, Function1 onReorder, Function1 onMenuBuilt) {
        super(0);
        this.activity = activity;
        this.offset = offset;
        this.channel = channel;
        this.onChanged = onChanged;
        this.onReorder = onReorder;
        this.onMenuBuilt = onMenuBuilt;
    }

    @Override
    public final Object invoke() {
        TimeShiftDialog.showTimeShiftDialog(this.activity, this.offset, this.channel.name,
                new ChannelDialogAction(this.activity, this.onChanged, this.onReorder, this.onMenuBuilt, this.channel),
                new ChannelMoveAction(this.activity, this.onChanged, this.onReorder, this.onMenuBuilt, this.channel));
        return Unit.INSTANCE;
    }
}
