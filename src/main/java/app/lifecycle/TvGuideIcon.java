/*
 * Supplies the TV guide entry's icon by returning whatever TabTvGuideIcon yields. buildItems draws
 * it only if it is an IconValue or a PlaceholderItem.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import studio.daldefen.ottnavigator.ChannelListFragment;
import studio.daldefen.ottnavigator.TabTvGuideIcon;

public final class TvGuideIcon extends Lambda<Object> implements Function0<Object> {
    public static final TvGuideIcon INSTANCE = new TvGuideIcon();

    @Override
    public final Object invoke() {
        ChannelListFragment.Tab tab = ChannelListFragment.Tab.Search;
        return TabTvGuideIcon.INSTANCE.invoke();
    }

    public TvGuideIcon() {
        super(0);
    }
}
