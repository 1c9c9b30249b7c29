/*
 * Supplies the series entry's icon by returning whatever TabSeriesIcon yields. buildItems draws it
 * only when it is an IconValue or a PlaceholderItem.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import studio.daldefen.ottnavigator.ChannelListFragment;
import studio.daldefen.ottnavigator.TabSeriesIcon;

public final class SeriesIcon extends Lambda<Object> implements Function0<Object> {
    public static final SeriesIcon INSTANCE = new SeriesIcon();

    @Override
    public final Object invoke() {
        ChannelListFragment.Tab tab = ChannelListFragment.Tab.Search;
        return TabSeriesIcon.INSTANCE.invoke();
    }

    public SeriesIcon() {
        super(0);
    }
}
