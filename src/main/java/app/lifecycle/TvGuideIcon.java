package app.lifecycle;

import studio.daldefen.ottnavigator.ChannelListFragment;
import studio.daldefen.ottnavigator.TabTvGuideIcon;

public final class TvGuideIcon extends qa.h_2 implements pa.a_2<Object> {
    public static final TvGuideIcon INSTANCE = new TvGuideIcon();

    /**
     * Takes the icon from TabTvGuideIcon on every call.
     */
    @Override
    public final Object k() {
        ChannelListFragment.Tab tab = ChannelListFragment.Tab.Search;
        return TabTvGuideIcon.INSTANCE.k();
    }

    public TvGuideIcon() {
        super(0);
    }
}
