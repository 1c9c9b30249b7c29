package app.playlist2;

import android.content.Context;
import android.content.ContextWrapper;

import base.Lazy;
import cast.CastEnvironment;
import app.core.AppConfig;
import media.CastPlayer;

public final class CacheInitTask implements Runnable {
    public final Context context;

    public CacheInitTask(ContextWrapper contextWrapper) {
        this.context = contextWrapper;
    }

    public final void run() {
        CastEnvironment castEnvironment;
        try {
            castEnvironment = CastEnvironment.getInstance(this.context);
        } catch (Exception unused) {
            return;
        }
        try {
            CastManager.enabled = true;
            CastPlayer castPlayer = new CastPlayer(castEnvironment);
            castPlayer.listener = new ChromecastListener();
            CastManager.player = castPlayer;
        } catch (Exception e) {
            Lazy lazy = AppConfig.mainHandler;
            AppConfig.logError((String) null, e);
        }
    }
}
