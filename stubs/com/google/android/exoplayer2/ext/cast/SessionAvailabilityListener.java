package com.google.android.exoplayer2.ext.cast;

/**
 * Stand-in for ExoPlayer's extension-cast SessionAvailabilityListener (2.14.2/2.15.1 not served).
 */
public interface SessionAvailabilityListener {
    void onCastSessionAvailable();

    void onCastSessionUnavailable();
}
