/*
 * Supplies the media-library entry's icon by returning whatever TabMediaLibraryIcon yields.
 * buildItems draws it only when it is an IconValue or a PlaceholderItem.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import studio.daldefen.ottnavigator.ChannelListFragment;
import studio.daldefen.ottnavigator.TabMediaLibraryIcon;

public final class MediaLibraryIcon extends Lambda<Object> implements Function0<Object> {
    public static final MediaLibraryIcon INSTANCE = new MediaLibraryIcon();

    @Override
    public final Object invoke() {
        ChannelListFragment.Tab tab = ChannelListFragment.Tab.Search;
        return TabMediaLibraryIcon.INSTANCE.invoke();
    }

    public MediaLibraryIcon() {
        super(0);
    }
}
