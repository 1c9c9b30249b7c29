/*
 * Handles a click on the settings entry by calling showSettings on the host fragment with the
 * activity, which ItemClickAction takes from LauncherMenu.activity.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import strings.LookupStrings;
import android.app.Activity;

import studio.daldefen.ottnavigator.ChannelListFragment;

public final class SettingsClick extends Lambda implements Function2 {
    public static final SettingsClick INSTANCE = new SettingsClick();

    @Override
    public final Object invoke(Object o, Object o1) {
        Activity activity = (Activity) o;
        ChannelListFragment mainHost = (ChannelListFragment) o1;
        LookupStrings.get(-163780320791807L);
        LookupStrings.get(-163797500660991L);
        mainHost.showSettings(activity);
        return Unit.INSTANCE;
    }

    public SettingsClick() {
        super(2);
    }
}
