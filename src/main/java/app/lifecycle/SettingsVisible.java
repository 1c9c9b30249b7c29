/*
 * Shows the settings entry exactly when the Settings tab's enabled field is true. Unlike most
 * entry rules, it checks no setting, UI flag or parental lock.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import strings.LookupStrings;
import studio.daldefen.ottnavigator.ChannelListFragment;

public final class SettingsVisible extends Lambda implements Function1 {
    public static final SettingsVisible INSTANCE = new SettingsVisible();

    @Override
    public final Object invoke(Object o) {
        LauncherMenu.ItemView view = (LauncherMenu.ItemView) o;
        LookupStrings.get(-163806090595583L);
        return ChannelListFragment.Tab.Settings.enabled;
    }

    public SettingsVisible() {
        super(1);
    }
}
