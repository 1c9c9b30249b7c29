package com.google.android.exoplayer2.ext.cast;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.gms.cast.framework.CastContext;

import java.util.List;

/**
 * Stand-in for ExoPlayer's extension-cast CastPlayer (2.14.2/2.15.1 not served). It plays on a
 * Cast device, which the stand-in CastContext never finds: no session is ever available, and
 * media items set without a session are dropped.
 */
public class CastPlayer {
    private final CastContext castContext;
    private SessionAvailabilityListener sessionAvailabilityListener;

    public CastPlayer(CastContext castContext) {
        this.castContext = castContext;
    }

    public void setSessionAvailabilityListener(SessionAvailabilityListener listener) {
        this.sessionAvailabilityListener = listener;
    }

    public boolean isCastSessionAvailable() {
        return false;
    }

    public void setMediaItems(List<MediaItem> mediaItems) {
    }
}
