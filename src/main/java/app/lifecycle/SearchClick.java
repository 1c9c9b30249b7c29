package app.lifecycle;

import strings.LookupStrings;
import android.app.Activity;

import studio.daldefen.ottnavigator.ChannelListFragment;

public final class SearchClick extends qa.h_2 implements pa.p_2 {
    public static final SearchClick INSTANCE = new SearchClick();

    /**
     * Opens search in the host fragment. The activity argument is not used.
     */
    @Override
    public final Object g(Object o, Object o1) {
        Activity activity = (Activity) o;
        ChannelListFragment mainHost = (ChannelListFragment) o1;
        LookupStrings.get(-163342234127615L);
        LookupStrings.get(-163445313342719L);
        ChannelListFragment.showSearch(mainHost);
        return fa.h_2.a;
    }

    public SearchClick() {
        super(2);
    }
}
