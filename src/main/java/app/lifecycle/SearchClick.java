/*
 * Handles a click on the search entry by passing the host fragment, which ItemClickAction takes
 * from LauncherMenu.mainHost, to the static ChannelListFragment.showSearch.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import strings.LookupStrings;
import android.app.Activity;

import studio.daldefen.ottnavigator.ChannelListFragment;

public final class SearchClick extends Lambda implements Function2 {
    public static final SearchClick INSTANCE = new SearchClick();

    @Override
    public final Object invoke(Object o, Object o1) {
        Activity activity = (Activity) o;
        ChannelListFragment mainHost = (ChannelListFragment) o1;
        LookupStrings.get(-163342234127615L);
        LookupStrings.get(-163445313342719L);
        ChannelListFragment.showSearch(mainHost);
        return Unit.INSTANCE;
    }

    public SearchClick() {
        super(2);
    }
}
