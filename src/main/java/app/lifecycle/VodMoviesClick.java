/*
 * Handles a click on the movies entry by calling showBrowse$default on the host fragment, which
 * ItemClickAction takes from LauncherMenu.mainHost, with true as the first boolean.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import strings.LookupStrings;
import android.app.Activity;

import studio.daldefen.ottnavigator.ChannelListFragment;

public final class VodMoviesClick extends Lambda implements Function2 {
    public static final VodMoviesClick INSTANCE = new VodMoviesClick();

    /**
     * Opens the movies catalogue; SeriesClick opens the series one.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        Activity activity = (Activity) o;
        ChannelListFragment mainHost = (ChannelListFragment) o1;
        LookupStrings.get(-162478945701119L);
        LookupStrings.get(-162582024916223L);
        ChannelListFragment.showBrowse$default(mainHost, true, false, 2);
        return Unit.INSTANCE;
    }

    public VodMoviesClick() {
        super(2);
    }
}
