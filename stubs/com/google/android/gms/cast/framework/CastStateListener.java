package com.google.android.gms.cast.framework;

/**
 * Stand-in for the Cast framework's CastStateListener (play-services-cast-framework, not served).
 */
public interface CastStateListener {
    void onCastStateChanged(int newState);
}
