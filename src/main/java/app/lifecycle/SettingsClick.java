package app.lifecycle;

import android.app.Activity;

import studio.daldefen.ottnavigator.ChannelListFragment;

public final class SettingsClick extends qa.h_2 implements pa.p_2 {
    public static final SettingsClick INSTANCE = new SettingsClick();

    /**
     * Delegates to the host's showSettings with the current activity.
     */
    @Override
    public final Object g(Object o, Object o1) {
        Activity activity = (Activity) o;
        ChannelListFragment mainHost = (ChannelListFragment) o1;
        u9.LookupStrings.lookup(-163780320791807L);
        u9.LookupStrings.lookup(-163797500660991L);
        mainHost.showSettings(activity);
        return fa.h_2.a;
    }

    public SettingsClick() {
        super(2);
    }
}
