/*
 * Comparator for Category objects that orders them by the name ChannelManager.nameOf gives,
 * lower-cased in the default locale; CategoryListAction sorts its list with it.
 */
package app.actions2;

import app.catalog.Category;

import java.util.Comparator;
import java.util.Locale;

public final class ChannelNameComparator<T> implements Comparator {
    public final ChannelManager owner;

    public ChannelNameComparator(ChannelManager channelManager) {
        this.owner = channelManager;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Category category = (Category) obj;
        ChannelManager channelManager = this.owner;
        String name = ChannelManager.nameOf(channelManager, category);
        if (!(name.length() == 0)) {
            name = name.toLowerCase(Locale.getDefault());
        }
        String otherName = ChannelManager.nameOf(channelManager, (Category) obj2);
        // An empty name is left as is and sorts before any non-empty one, because compareValues
        // falls back to String.compareTo.
        return kotlin.comparisons.ComparisonsKt.compareValues(name, otherName.length() == 0 ? otherName : otherName.toLowerCase(Locale.getDefault()));
    }
}
