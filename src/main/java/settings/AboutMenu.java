package settings;

import kotlin.collections.CollectionsKt;

import wl.dair.iptv.R;

/**
 * Main settings section: the app name and version.
 */
public final class AboutMenu extends PreferenceItem {
    public AboutMenu() {
        super(false, new ResourceLabel(R.string.settings_section_about), null, null, null, null, null, null, null, null, null, null, null,
                CollectionsKt.listOf(new PreferenceItem[]{
                        new PreferenceItem(false, AppVersionLabel.INSTANCE, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, false, null, false, false, false, 0)
                }), null, null, false, null, false, false, false, 0);
    }
}
