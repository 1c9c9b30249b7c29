package app.actions2;

public final class ManagerCloseAction extends qa.h_2 implements pa.a_2 {

    public final ChannelHideMenu owner;

    public ManagerCloseAction(ChannelHideMenu channelHideMenu) {
        super(0);
        this.owner = channelHideMenu;
    }

    @Override
    public final Object k() {
        // Rebuilds the hide menu's items through fillItems each time this runs.
        ChannelHideMenu.fillItems(this.owner);
        return fa.h_2.a;
    }
}
