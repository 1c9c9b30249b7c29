package app.lifecycle;

import strings.LookupStrings;
import android.app.Activity;

import studio.daldefen.ottnavigator.ChannelListFragment;

public final class SeriesClick extends qa.h_2 implements pa.p_2 {
    public static final SeriesClick INSTANCE = new SeriesClick();

    /**
     * Same showBrowse call as VodMoviesClick. The activity argument is not used.
     */
    @Override
    public final Object g(Object o, Object o1) {
        Activity activity = (Activity) o;
        ChannelListFragment mainHost = (ChannelListFragment) o1;
        LookupStrings.get(-163466788179199L);
        LookupStrings.get(-163569867394303L);
        ChannelListFragment.showBrowse$default(mainHost, true, false, 2);
        return fa.h_2.a;
    }

    public SeriesClick() {
        super(2);
    }
}
