package app.lifecycle;

import studio.daldefen.ottnavigator.ChannelListFragment;
import studio.daldefen.ottnavigator.TabMediaLibraryIcon;

public final class MediaLibraryIcon extends qa.h_2 implements pa.a_2<Object> {
    public static final MediaLibraryIcon INSTANCE = new MediaLibraryIcon();

    /**
     * Takes the icon from TabMediaLibraryIcon on every call.
     */
    @Override
    public final Object k() {
        ChannelListFragment.Tab tab = ChannelListFragment.Tab.Search;
        return TabMediaLibraryIcon.INSTANCE.k();
    }

    public MediaLibraryIcon() {
        super(0);
    }
}
