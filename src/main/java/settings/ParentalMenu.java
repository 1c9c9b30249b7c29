package settings;

import app.actions.ParentalControl;
import app.actions.ProfileManager;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import studio.daldefen.ottnavigator.App2;

import wl.dair.iptv.R;

/**
 * Main settings section: child mode, its PIN, editing restrictions, the parental PIN that guards
 * restricted items, and the user profiles.
 */
public final class ParentalMenu extends PreferenceItem {
    public ParentalMenu() {
        super(false, new ResourceLabel(R.string.settings_section_parental), null, null, null, null, null, null, null, null, null, null, null,
                CollectionsKt.listOf(new PreferenceItem[]{
                        SettingRows.row(R.string.child_mode_unlock_cfg, AppSettings.childMode),
                        SettingRows.row(R.string.password, AppSettings.childModePin),
                        SettingRows.row(R.string.editing_is_restricted, AppSettings.restrictEditing),
                        SettingRows.row(R.string.access_restricted, AppSettings.restricted),
                        // The parental PIN: set here, asked for by restricted channels, categories, VOD
                        // items and menus. The summary tells only whether one is set.
                        new PreferenceItem(false, (Function1<ActionContext, String>) context -> "PIN",
                                (Function1<ActionContext, CharSequence>) context -> App2.AppContextHolder.get()
                                        .getString(ParentalControl.hasPin() ? R.string.yes : R.string.no),
                                null, null, null, null, null, null, null, null, null, null, null, null,
                                (Function1<ActionContext, Unit>) context -> {
                                    ParentalControl.instance.promptSetPin(context.activity, 0, context.pendingAction);
                                    return Unit.INSTANCE;
                                }, false, null, false, false, false, 0),
                        // The profile chooser's back returns to this section.
                        SettingRows.action(R.string.user_profiles, (Function1<ActionContext, Unit>) context -> {
                            ProfileManager.showProfileChooser(context.activity, context.pendingAction);
                            return Unit.INSTANCE;
                        })
                }), null, null, false, null, false, false, false, 0);
    }
}
