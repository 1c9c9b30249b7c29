package app.lifecycle;

import strings.LookupStrings;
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
        LookupStrings.get(-163780320791807L);
        LookupStrings.get(-163797500660991L);
        mainHost.showSettings(activity);
        return fa.h_2.a;
    }

    public SettingsClick() {
        super(2);
    }
}
