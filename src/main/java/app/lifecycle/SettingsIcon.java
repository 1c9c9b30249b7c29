package app.lifecycle;

import studio.daldefen.ottnavigator.ChannelListFragment;

public final class SettingsIcon extends qa.h_2 implements pa.a_2<Object> {
    public static final SettingsIcon INSTANCE = new SettingsIcon();

    /**
     * Returns a fixed icon constant, which buildItems draws through showIcon.
     */
    @Override
    public final Object k() {
        ChannelListFragment.Tab tab = ChannelListFragment.Tab.Search;
        return net.steamcrafted.materialiconlib.a_2.b_2.C1;
    }

    public SettingsIcon() {
        super(0);
    }
}
