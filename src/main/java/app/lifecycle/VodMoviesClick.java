package app.lifecycle;

import strings.LookupStrings;
import android.app.Activity;

import studio.daldefen.ottnavigator.ChannelListFragment;

public final class VodMoviesClick extends qa.h_2 implements pa.p_2 {
    public static final VodMoviesClick INSTANCE = new VodMoviesClick();

    /**
     * SeriesClick makes the identical showBrowse call, so the movies and series tiles open the
     * same browse view.
     */
    @Override
    public final Object g(Object o, Object o1) {
        Activity activity = (Activity) o;
        ChannelListFragment mainHost = (ChannelListFragment) o1;
        LookupStrings.get(-162478945701119L);
        LookupStrings.get(-162582024916223L);
        ChannelListFragment.showBrowse$default(mainHost, true, false, 2);
        return fa.h_2.a;
    }

    public VodMoviesClick() {
        super(2);
    }
}
