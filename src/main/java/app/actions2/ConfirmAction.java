package app.actions2;

/**
 * Forwards to the host's onDismiss callback; a null callback is skipped.
 */
public final class ConfirmAction extends qa.h_2 implements pa.a_2 {
    public final ChannelHideMenu host;

    @Override
    public final Object k() {
        pa.a_2<fa.h_2> onDismiss = host.onDismiss;
        if (onDismiss != null) {
            onDismiss.k();
        }
        return fa.h_2.a;
    }

    public ConfirmAction(ChannelHideMenu channelHideMenu) {
        super(0);
        host = channelHideMenu;
    }
}
