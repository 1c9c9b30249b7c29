package app.lifecycle;

import studio.daldefen.ottnavigator.ChannelListFragment;

public final class ArchiveIcon extends qa.h_2 implements pa.a_2<Object> {
    public static final ArchiveIcon INSTANCE = new ArchiveIcon();

    /**
     * Returns a fixed icon constant that buildItems draws through showIcon.
     */
    @Override
    public final Object k() {
        ChannelListFragment.Tab tab = ChannelListFragment.Tab.Search;
        return net.steamcrafted.materialiconlib.a_2.b_2.w0;
    }

    public ArchiveIcon() {
        super(0);
    }
}
