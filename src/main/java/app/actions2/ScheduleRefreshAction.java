/*
 * Deactivates a playlist entry, saves it through PlaylistManager with the settings preferences,
 * and hands a Task for the entry to AppConfig.execute. It then posts an ExecuteTaskRunnable
 * holding the ProvidersScreen to the main-thread handler.
 */
package app.actions2;


import app.playlist2.PlaylistManager;
import settings.AppSettings;
import app.core.AppConfig;

public final class ScheduleRefreshAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final PlaylistManager.PlaylistItem entry;
    public final ProvidersScreen listener;

    @Override
    public final Object invoke() {
        PlaylistManager.PlaylistItem entry = this.entry;
        // The flag is cleared before updateItem, so the saved entry is stored as inactive.
        entry.active = false;
        PlaylistManager.INSTANCE.updateItem(entry, AppSettings.SettingsPack.getPrefs());

        AppConfig.execute(new Task(entry));

        // With a delay of -1, the check below takes the post branch, and the runnable is queued
        // without delay.
        long delay = -1L;
        ExecuteTaskRunnable result = new ExecuteTaskRunnable(listener);
        if (delay <= 0L) {
            AppConfig.mainHandler.getValue().post(result);
        } else {
            AppConfig.mainHandler.getValue().postDelayed(result, delay);
        }
        return kotlin.Unit.INSTANCE;
    }

    public ScheduleRefreshAction(PlaylistManager.PlaylistItem entry, ProvidersScreen lVar) {
        super(0);
        this.entry = entry;
        this.listener = lVar;
    }
}
