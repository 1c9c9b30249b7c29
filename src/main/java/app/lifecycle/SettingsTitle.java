package app.lifecycle;

import studio.daldefen.ottnavigator.App2;

import wl.dair.iptv.R;

public final class SettingsTitle extends qa.h_2 implements pa.a_2 {
    public static final SettingsTitle INSTANCE = new SettingsTitle();

    /**
     * Always returns the settings menu string resource.
     */
    @Override
    public final Object k() {
        App2 app = App2.instance;
        return ac.ResourceLookup.getString(R.string.menu_settings, -163625701969151L);
    }

    public SettingsTitle() {
        super(0);
    }
}
