package settings;

import kotlin.collections.CollectionsKt;

import wl.dair.iptv.R;

/**
 * Main settings section: the launcher quick settings (modules, launcher and extended options).
 */
public final class ExtrasMenu extends PreferenceItem {
    public ExtrasMenu() {
        super(false, new ResourceLabel(R.string.settings_extended), null, null, null, null, null, null, null, null, null, null, null,
                CollectionsKt.listOf(new PreferenceItem[]{
                        new SettingsMenu()
                }), null, null, false, null, false, false, false, 0);
    }
}
