/*
 * Applies stored preferences to one playlist entry, and starts a background update when that
 * succeeds and the entry is active. It then posts a runnable wrapping the providers screen to the
 * main handler.
 */
package app.actions2;

import android.content.SharedPreferences;

import app.playlist2.PlaylistManager;
import settings.AppSettings;
import app.core.AppConfig;

public final class StartupTaskAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final PlaylistManager.PlaylistItem settings;
    public final ProvidersScreen service;

    @Override
    public final Object invoke() {
        PlaylistManager playlistManager = PlaylistManager.INSTANCE;
        SharedPreferences sharedPreferences = AppSettings.Store.preferences();
        PlaylistManager.PlaylistItem source = this.settings;
        // Both conditions must hold: applyFrom must return true and the entry must be active.
        // Otherwise no update task is queued, but the runnable is still posted.
        if (playlistManager.applyFrom(source, sharedPreferences) && source.active) {
            AppConfig.execute(new PlaylistUpdateTask(source));
        }
        long longValue = -1;
        SafeInvokeRunnable runnable = new SafeInvokeRunnable(this.service);
        // A delay that is not positive, as here with -1, posts the runnable straight away. Only a
        // positive delay would go through postDelayed.
        if (longValue <= 0) {
            AppConfig.mainHandler.getValue().post(runnable);
        } else {
            AppConfig.mainHandler.getValue().postDelayed(runnable, longValue);
        }
        return kotlin.Unit.INSTANCE;
    }

    public StartupTaskAction(PlaylistManager.PlaylistItem source, ProvidersScreen providersScreen) {
        super(0);
        this.settings = source;
        this.service = providersScreen;
    }
}
