package settings;

import app.actions.ProfileManager;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import wl.dair.iptv.R;

/**
 * Main settings section: child mode, its PIN, editing restrictions and the user profiles.
 */
public final class ParentalMenu extends PreferenceItem {
    public ParentalMenu() {
        super(false, new ResourceLabel(R.string.settings_section_parental), null, null, null, null, null, null, null, null, null, null, null,
                CollectionsKt.listOf(new PreferenceItem[]{
                        SettingRows.row(R.string.child_mode_unlock_cfg, AppSettings.childMode),
                        SettingRows.row(R.string.password, AppSettings.childModePin),
                        SettingRows.row(R.string.editing_is_restricted, AppSettings.restrictEditing),
                        SettingRows.row(R.string.access_restricted, AppSettings.restricted),
                        // The profile chooser's back returns to this section.
                        SettingRows.action(R.string.user_profiles, (Function1<ActionContext, Unit>) context -> {
                            ProfileManager.showProfileChooser(context.activity, context.pendingAction);
                            return Unit.INSTANCE;
                        })
                }), null, null, false, null, false, false, false, 0);
    }
}
