/*
 * Deferred action that refills its ChannelHideMenu by calling the static fillItems with that menu.
 */
package app.actions2;

public final class ManagerCloseAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final ChannelHideMenu owner;

    public ManagerCloseAction(ChannelHideMenu channelHideMenu) {
        super(0);
        this.owner = channelHideMenu;
    }

    @Override
    public final Object invoke() {
        ChannelHideMenu.fillItems(this.owner);
        return kotlin.Unit.INSTANCE;
    }
}
