package app.actions2;

import java.util.Comparator;

import app.playlist2.ChannelCategory;
import app.text.StringCipher;
import app.util.ChannelComparator;

/**
 * Categories are compared by their names after each non-empty name has been transformed. Empty
 * names are compared as they are.
 */
public final class NameComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        String name = ((ChannelCategory) a).name();
        // The transform is skipped for an empty name.
        if (name.length() != 0) {
            name = StringCipher.transform(-171197729311999L, name, -171253563886847L);
        }
        String string = name;
        String name2 = ((ChannelCategory) b).name();
        if (name2.length() != 0) {
            name2 = StringCipher.transform(-171451132382463L, name2, -171506966957311L);
        }
        return ChannelComparator.compareStrings(string, name2);
    }
}
