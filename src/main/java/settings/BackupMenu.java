package settings;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import wl.dair.iptv.R;

/**
 * Main settings section: backup and restore, resetting settings and cached data.
 */
public final class BackupMenu extends PreferenceItem {
    public BackupMenu() {
        super(false, new ResourceLabel(R.string.cfg_section_backup), null, null, null, null, null, null, null, null, null, null, null,
                CollectionsKt.plus(backupRows(), CollectionsKt.listOf(new PreferenceItem[]{
                        SettingRows.action(R.string.restore_original_state, ResetSettingsAction.INSTANCE)
                })), null, null, false, null, false, false, false, 0);
    }

    /** The backup and restore rows the flavour installs (ActionMenus.pendingActionsBackup), if any. */
    private static List<? extends PreferenceItem> backupRows() {
        Function0<? extends List<? extends PreferenceItem>> rows = ActionMenus.pendingActionsBackup;
        List<? extends PreferenceItem> list = rows != null ? rows.invoke() : null;
        return list != null ? list : Collections.<PreferenceItem>emptyList();
    }
}
