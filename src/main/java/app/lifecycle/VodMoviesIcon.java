package app.lifecycle;

import studio.daldefen.ottnavigator.ChannelListFragment;
import studio.daldefen.ottnavigator.TabVodMoviesIcon;

public final class VodMoviesIcon extends qa.h_2 implements pa.a_2<Object> {
    public static final VodMoviesIcon INSTANCE = new VodMoviesIcon();

    /**
     * Takes the icon from TabVodMoviesIcon on every call.
     */
    @Override
    public final Object k() {
        ChannelListFragment.Tab tab = ChannelListFragment.Tab.Search;
        return TabVodMoviesIcon.INSTANCE.k();
    }

    public VodMoviesIcon() {
        super(0);
    }
}
