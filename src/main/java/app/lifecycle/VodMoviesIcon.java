/*
 * Supplies the movies entry's icon by returning whatever TabVodMoviesIcon yields. buildItems draws
 * it only when it is an IconValue or a PlaceholderItem.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import studio.daldefen.ottnavigator.ChannelListFragment;
import studio.daldefen.ottnavigator.TabVodMoviesIcon;

public final class VodMoviesIcon extends Lambda<Object> implements Function0<Object> {
    public static final VodMoviesIcon INSTANCE = new VodMoviesIcon();

    @Override
    public final Object invoke() {
        ChannelListFragment.Tab tab = ChannelListFragment.Tab.Search;
        return TabVodMoviesIcon.INSTANCE.invoke();
    }

    public VodMoviesIcon() {
        super(0);
    }
}
