/*
 * Entry point for the backup screens: shows a menu of three backup choices, asks whether to
 * protect the data with a password, and hands the export, share or restore work to WorkerPool
 * tasks. The helper itself is passed to those tasks and callbacks. They read its backupMode and
 * quickCheck fields and call back into promptPassword and runBackupTask. Restores start through
 * runBackupOp or its shortcut startBackupOp.
 */
package app.backup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.app.Activity;
import app.actions.WorkerPool;
import app.core.Delay;
import app.dialogs.ActionMenu;
import app.dialogs.CompletionCallback;
import app.dialogs.InputDialog;
import items.PlaceholderItem;
import app.util.StringUtils;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class BackupHelper {
    public final Activity activity;

    public final void showMenu() {

        // The callback given with the menu title runs onDone when one was supplied.
        ActionMenu menu = new ActionMenu(App2.AppContextHolder.getContext().getString(R.string.btn_backup_data)
                , () -> {
            if (onDone != null)
                onDone.invoke();
            return Unit.INSTANCE;
        }, false, 4);

        // Each of the three items calls promptPassword with its own flag pair: this one (true,
        // false), the next (false, false), and the settings item (true, true).
        ActionMenu.addItem(menu, App2.AppContextHolder.getContext().getString(R.string.category_by_unsorted), null, null
                , false, false, new PlaceholderItem(53), null, null, null, null, false, null, null, null
                , () -> {
                    promptPassword(activity, true, false);
                    return Unit.INSTANCE;
                }
                , 32734);

        ActionMenu.addItem(menu, App2.AppContextHolder.getContext().getString(R.string.menu_qs_provider_all), null, null
                , false, false, new PlaceholderItem(52), null, null, null, null, false, null, null, null
                , () -> {
                    promptPassword(activity, false, false);
                    return Unit.INSTANCE;
                }
                , 32734);

        ActionMenu.addItem(menu, App2.AppContextHolder.getContext().getString(R.string.menu_settings), null, null
                , false, false, new PlaceholderItem(75), null, null, null, null, false, null, null, null
                , () -> {
                    promptPassword(activity, true, true);
                    return Unit.INSTANCE;
                }
                , 32734);

        menu.show(activity);
    }

    public final boolean backupMode;
    public final boolean quickCheck;
    public final String fileName;
    public final Function0<Unit> onDone;

    /**
     * The hint depends on this helper's backupMode. The entered text is passed as a path to
     * ShareTask together with a fresh CompletionCallback.
     */
    public final void showInputDialog() {
        String hint = backupMode ? App2.AppContextHolder.getContext().getString(R.string.cfg_section_backup) : App2.AppContextHolder.getContext().getString(R.string.provider_field_url);
        InputDialog d = new InputDialog(hint, false, 2);
        d.show(activity, null, (path) -> {
            CompletionCallback task = new CompletionCallback(activity, 10L);
            WorkerPool.execute(new ShareTask(BackupHelper.this, (String) path, task));
            return Unit.INSTANCE;
        });
    }

    // each set bit in defaults leaves the matching argument at its default value
    public BackupHelper(Activity activity, boolean backupMode, boolean quickCheck, String fileName, Function0 onDone, int defaults) {
        this.activity = activity;
        // Example: defaults 0x0C keeps backupMode and onDone as given, but forces quickCheck to
        // false and fileName to null. Bit 1 is never checked, so activity is always the argument.
        this.backupMode = (defaults & 2) != 0 ? false : backupMode;
        this.quickCheck = (defaults & 4) != 0 ? false : quickCheck;
        this.fileName = (defaults & 8) != 0 ? null : fileName;
        this.onDone = (defaults & 0x10) != 0 ? null : onDone;
    }

    public final void promptPassword(Activity activity, boolean backupMode, boolean quickCheck) {
        String title = App2.AppContextHolder.getContext().getString(R.string.ask_add_pwd_to_protect_data);
        // The question offers two ways on: BackupRunner starts the backup with no password, and
        // PasswordPrompt asks for one first.
        ActionMenu.AlertBuilder.show(activity, title, null,
                new Delay(StringUtils.secondsToMillis(10)),
                new BackupRunner(activity, this, backupMode, quickCheck),
                new PasswordPrompt(activity, this, backupMode, quickCheck),
                12);
    }
    
    /**
     * The last argument is whatever follows the password question: the typed password from
     * BackupPathHandler, or null from BackupRunner.
     */
    public static void runBackupTask(BackupHelper helper, Activity activity, boolean backupMode, boolean quickCheck, String filePath) {
        CompletionCallback task = new CompletionCallback(activity, 10L);
        WorkerPool.execute(new ExportTask(backupMode, quickCheck, filePath, task, activity, helper));
    }

    public final void runBackupOp(Activity activity, String filePath, boolean backup, boolean sortList, boolean keepConfig, boolean useQuickCheck, String password) {
        // The finish handler runs only if BackupResultHandler gets a zero result from
        // BackupManager.restoreBackup.
        BackupFinishHandler finishTask = new BackupFinishHandler(backup, sortList, keepConfig, activity);

        BackupResultHandler opTask = new BackupResultHandler(
                filePath, backup, sortList, keepConfig, useQuickCheck, password,
                finishTask, activity, BackupHelper.this
        );

        WorkerPool.execute(opTask);
    }

    /**
     * Shortcut for runBackupOp with no quick check and no password. If restoreBackup then returns
     * 2, BackupResultHandler posts a PasswordPrompt to ask for one.
     */
    public static void startBackupOp(BackupHelper helper, Activity activity, String filePath, boolean backup, boolean sortList, boolean keepConfig) {
        helper.runBackupOp(activity, filePath, backup, sortList, keepConfig, false, null);
    }
}
