package app.actions2;

import java.util.Comparator;
import java.util.Locale;

import app.catalog.Category;
import kotlin.comparisons.ComparisonsKt;

/**
 * Orders categories by display name, ignoring case under the default locale.
 */
public final class CategoryTitleComparator<T> implements Comparator {

    public final ChannelManager owner;

    @Override
    public final int compare(Object obj, Object obj2) {
        Category category = (Category) obj;
        final ChannelManager owner = this.owner;
        String nameOrLower = ChannelManager.nameOf(owner, category);
        // Empty names skip lowercasing and are still compared by compareNames.
        if (nameOrLower.length() != 0) {
            nameOrLower = nameOrLower.toLowerCase(Locale.getDefault());
        }
        String nameOrLower2 = ChannelManager.nameOf(owner, (Category) obj2);
        if (nameOrLower2.length() != 0) {
            nameOrLower2 = nameOrLower2.toLowerCase(Locale.getDefault());
        }
        return ComparisonsKt.compareValues(nameOrLower, nameOrLower2);
    }

    public CategoryTitleComparator(ChannelManager owner) {
        this.owner = owner;
    }
}
