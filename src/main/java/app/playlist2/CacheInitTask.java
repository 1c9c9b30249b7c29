/*
 * Sets up casting support when run. It gets the shared cast context for the stored context and, if
 * that works, creates a cast player with a session listener and publishes it through CastManager's
 * static fields.
 */
package app.playlist2;

import android.content.Context;
import android.content.ContextWrapper;

import com.google.android.gms.cast.framework.CastContext;
import app.core.AppConfig;
import com.google.android.exoplayer2.ext.cast.CastPlayer;

public final class CacheInitTask implements Runnable {
    public final Context context;

    public CacheInitTask(ContextWrapper contextWrapper) {
        this.context = contextWrapper;
    }

    public final void run() {
        CastContext castEnvironment;
        try {
            castEnvironment = CastContext.getSharedInstance(this.context);
        } catch (Exception unused) {
            return;
        }
        try {
            // enabled is set before the player is built, so if CastPlayer construction throws,
            // enabled stays true while player is not assigned; the error is only logged.
            CastManager.enabled = true;
            CastPlayer castPlayer = new CastPlayer(castEnvironment);
            castPlayer.setSessionAvailabilityListener(new ChromecastListener());
            CastManager.player = castPlayer;
        } catch (Exception e) {
            AppConfig.logError((String) null, e);
        }
    }
}
