/*
 * Supplies the live entry's icon by returning whatever TabLiveIcon yields. buildItems draws it
 * only if it is an IconValue or a PlaceholderItem.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import studio.daldefen.ottnavigator.ChannelListFragment;
import studio.daldefen.ottnavigator.TabLiveIcon;

public final class LiveIcon extends Lambda<Object> implements Function0<Object> {
    public static final LiveIcon INSTANCE = new LiveIcon();

    @Override
    public final Object invoke() {
        ChannelListFragment.Tab tab = ChannelListFragment.Tab.Search;
        return TabLiveIcon.INSTANCE.invoke();
    }

    public LiveIcon() {
        super(0);
    }
}
