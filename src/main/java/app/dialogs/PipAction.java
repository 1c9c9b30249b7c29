package app.dialogs;

import app.catalog.Channel;
import app.lifecycle.PipManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * "Picture-in-picture" in ChannelSelectAction's choice: plays the channel in the PiP window.
 */
public final class PipAction extends Lambda<Unit> implements Function0<Unit> {
    public final ScreenState host;
    public final Channel channel;

    public PipAction(ScreenState host, Channel channel) {
        super(0);
        this.host = host;
        this.channel = channel;
    }

    @Override
    public final Unit invoke() {
        ((PipManager) host.playback.activity.channelPreview.getValue()).startPlayback(channel);
        return Unit.INSTANCE;
    }
}
