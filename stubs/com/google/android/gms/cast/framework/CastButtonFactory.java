package com.google.android.gms.cast.framework;

import android.content.Context;

import androidx.mediarouter.app.MediaRouteButton;

/**
 * Stand-in for the Cast framework's CastButtonFactory (play-services-cast-framework, not served).
 * With no Cast device there is no route to offer: the button is left as it is.
 */
public final class CastButtonFactory {
    public static void setUpMediaRouteButton(Context context, MediaRouteButton button) {
    }
}
