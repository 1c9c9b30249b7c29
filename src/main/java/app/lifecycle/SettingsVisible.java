package app.lifecycle;

import strings.LookupStrings;
import studio.daldefen.ottnavigator.ChannelListFragment;

public final class SettingsVisible extends qa.h_2 implements pa.l_2 {
    public static final SettingsVisible INSTANCE = new SettingsVisible();

    /**
     * Follows the Settings tab's enabled flag only.
     */
    @Override
    public final Object b(Object o) {
        LauncherMenu.ItemView view = (LauncherMenu.ItemView) o;
        LookupStrings.get(-163806090595583L);
        return ChannelListFragment.Tab.Settings.enabled;
    }

    public SettingsVisible() {
        super(1);
    }
}
