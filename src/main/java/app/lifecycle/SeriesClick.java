/*
 * Handles a click on the series entry. It is the counterpart of VodMoviesClick: both call
 * showBrowse$default on the host, differing only in the first boolean.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import strings.LookupStrings;
import android.app.Activity;

import studio.daldefen.ottnavigator.ChannelListFragment;

public final class SeriesClick extends Lambda implements Function2 {
    public static final SeriesClick INSTANCE = new SeriesClick();

    /**
     * Opens the series catalogue (movies false). The activity argument is not used.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        Activity activity = (Activity) o;
        ChannelListFragment mainHost = (ChannelListFragment) o1;
        LookupStrings.get(-163466788179199L);
        LookupStrings.get(-163569867394303L);
        ChannelListFragment.showBrowse$default(mainHost, false, false, 2);
        return Unit.INSTANCE;
    }

    public SeriesClick() {
        super(2);
    }
}
