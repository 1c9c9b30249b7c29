package com.google.android.gms.cast.framework;

import android.content.Context;

/**
 * Stand-in for the Cast framework's CastContext (play-services-cast-framework, not served).
 * A Cast device is outside hardware: this context never finds one, so its state stays
 * NO_DEVICES_AVAILABLE and no session ever starts.
 */
public class CastContext {
    private static CastContext instance;

    public static synchronized CastContext getSharedInstance(Context context) {
        if (instance == null) instance = new CastContext();
        return instance;
    }

    public void addCastStateListener(CastStateListener listener) {
    }

    public void removeCastStateListener(CastStateListener listener) {
    }

    public int getCastState() {
        return CastState.NO_DEVICES_AVAILABLE;
    }
}
