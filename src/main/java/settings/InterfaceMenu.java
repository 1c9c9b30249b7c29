package settings;

import kotlin.collections.CollectionsKt;

import wl.dair.iptv.R;

/**
 * Main settings section: how lists and screens look.
 */
public final class InterfaceMenu extends PreferenceItem {
    public InterfaceMenu() {
        super(false, new ResourceLabel(R.string.settings_section_interface), null, null, null, null, null, null, null, null, null, null, null,
                CollectionsKt.listOf(new PreferenceItem[]{
                        SettingRows.choice(R.string.setting_list_view_title, AppSettings.VIEW_MODE,
                                new ChoiceEntries(new String[]{"list", "card", "card_s", "hor", "vert"},
                                        new int[]{R.string.setting_list_view1, R.string.large_cards, R.string.small_cards,
                                                R.string.horizontal_gallery_view, R.string.vertical_gallery_view})),
                        SettingRows.choice(R.string.cfg_section_desc, AppSettings.SECTION_DESCRIPTION,
                                new ChoiceEntries(new String[]{"yes", "auto", "no"},
                                        new int[]{R.string.yes, R.string.auto_detected, R.string.no})),
                        new PreferenceItem(false, new ResourceLabel(R.string.settings_language), null, null, null, null, null,
                                AppSettings.LANGUAGE, null, LanguageChoices.INSTANCE, null, null, null, null, ApplyLanguage.INSTANCE, null,
                                false, null, false, false, false, 0),
                        SettingRows.row(R.string.night_mode, AppSettings.useDarkTheme),
                        new PreferenceSchema(),
                        SettingRows.row(R.string.show_ip_address, AppSettings.showIpSetting)
                }), null, null, false, null, false, false, false, 0);
    }
}
