/*
 * Zero-argument callback that runs the host ChannelHideMenu's onDismiss and returns Unit; a null
 * onDismiss makes it do nothing.
 */
package app.actions2;

public final class ConfirmAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ChannelHideMenu host;

    @Override
    public final Object invoke() {
        kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss = host.onDismiss;
        if (onDismiss != null) {
            onDismiss.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }

    public ConfirmAction(ChannelHideMenu channelHideMenu) {
        super(0);
        host = channelHideMenu;
    }
}
