package app.lifecycle;

import studio.daldefen.ottnavigator.ChannelListFragment;
import studio.daldefen.ottnavigator.TabLiveIcon;

public final class LiveIcon extends qa.h_2 implements pa.a_2<Object> {
    public static final LiveIcon INSTANCE = new LiveIcon();

    /**
     * Takes the icon from TabLiveIcon on every call.
     */
    @Override
    public final Object k() {
        ChannelListFragment.Tab tab = ChannelListFragment.Tab.Search;
        return TabLiveIcon.INSTANCE.k();
    }

    public LiveIcon() {
        super(0);
    }
}
