package app.actions2;

import android.os.Handler;

import app.playlist2.PlaylistManager;
import settings.AppSettings;
import app.core.AppConfig;

public final class ScheduleRefreshAction extends qa.h_2 implements pa.a_2 {
    public final PlaylistManager.PlaylistItem entry;
    public final ActivityListener listener;

    @Override
    public final Object k() {
        PlaylistManager.PlaylistItem entry = this.entry;
        // The entry is marked inactive and saved to preferences before the background task is
        // queued.
        entry.active = false;
        PlaylistManager.INSTANCE.updateItem(entry, AppSettings.SettingsPack.getPrefs());

        AppConfig.execute(new Task(entry));

        // delay is always -1, so the result is posted at once on the main handler and the
        // postDelayed branch is never taken.
        long delay = Integer.valueOf(-1).longValue();
        ExecuteTaskRunnable result = new ExecuteTaskRunnable(listener);
        if (delay <= 0L) {
            ((Handler) AppConfig.mainHandler.getValue()).post(result);
        } else {
            ((Handler) AppConfig.mainHandler.getValue()).postDelayed(result, delay);
        }
        return fa.h_2.a;
    }

    public ScheduleRefreshAction(PlaylistManager.PlaylistItem entry, ActivityListener lVar) {
        super(0);
        this.entry = entry;
        this.listener = lVar;
    }
}
