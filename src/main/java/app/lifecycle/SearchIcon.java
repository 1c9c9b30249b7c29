/*
 * Supplies the search entry's icon: each call returns the fixed value IconValue.F0, which
 * buildItems recognises as an IconValue and passes to the icon view.
 */
package app.lifecycle;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import studio.daldefen.ottnavigator.ChannelListFragment;

public final class SearchIcon extends Lambda<Object> implements Function0<Object> {
    public static final SearchIcon INSTANCE = new SearchIcon();

    @Override
    public final Object invoke() {
        ChannelListFragment.Tab tab = ChannelListFragment.Tab.Search;
        return MaterialDrawableBuilder.IconValue.F0;
    }

    public SearchIcon() {
        super(0);
    }
}
