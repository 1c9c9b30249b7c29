/*
 * Supplies the settings entry's title. It checks no custom title and returns
 * ResourceLookup.getString for R.string.menu_settings, as SettingsTitleProvider does.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import studio.daldefen.ottnavigator.App2;

import wl.dair.iptv.R;

public final class SettingsTitle extends Lambda implements Function0 {
    public static final SettingsTitle INSTANCE = new SettingsTitle();

    @Override
    public final Object invoke() {
        App2 app = App2.instance;
        return ac.ResourceLookup.getString(R.string.menu_settings, -163625701969151L);
    }

    public SettingsTitle() {
        super(0);
    }
}
