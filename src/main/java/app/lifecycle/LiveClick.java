package app.lifecycle;

import strings.LookupStrings;
import android.app.Activity;

import app.actions3.FlagBit2CheckAlt;
import app.actions3.LiveFragment;

import studio.daldefen.ottnavigator.ChannelListFragment;

public final class LiveClick extends qa.h_2 implements pa.p_2 {
    public static final LiveClick INSTANCE = new LiveClick();

    /**
     * Each click opens a new LiveFragment in the host under the tag "live", passing true and
     * FlagBit2CheckAlt through to openFragment.
     */
    @Override
    public final Object g(Object o, Object o1) {
        Activity activity = (Activity) o;
        ChannelListFragment mainHost = (ChannelListFragment) o1;
        LookupStrings.get(-161744506293503L);
        LookupStrings.get(-161847585508607L);
        mainHost.getClass();
        mainHost.openFragment("live", new LiveFragment(), true, FlagBit2CheckAlt.INSTANCE);
        return fa.h_2.a;
    }

    public LiveClick() {
        super(2);
    }
}
