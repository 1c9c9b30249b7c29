package app.lifecycle;

import studio.daldefen.ottnavigator.ChannelListFragment;
import studio.daldefen.ottnavigator.TabSeriesIcon;

public final class SeriesIcon extends qa.h_2 implements pa.a_2<Object> {
    public static final SeriesIcon INSTANCE = new SeriesIcon();

    /**
     * Takes the icon from TabSeriesIcon on every call.
     */
    @Override
    public final Object k() {
        ChannelListFragment.Tab tab = ChannelListFragment.Tab.Search;
        return TabSeriesIcon.INSTANCE.k();
    }

    public SeriesIcon() {
        super(0);
    }
}
