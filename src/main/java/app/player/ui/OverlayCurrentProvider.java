/*
 * A lambda that returns the first value of the volume range for the overlay's current player
 * activity. The activity is read from the overlay's state at each call, so it reflects whichever
 * activity the state holds at that moment.
 */
package app.player.ui;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView;

import ui.ExtensionsKt;

public final class OverlayCurrentProvider extends Lambda implements Function0 {
    public final PlayerLayerOverlayView overlayView;

    public OverlayCurrentProvider(PlayerLayerOverlayView overlayView) {
        super(0);
        this.overlayView = overlayView;
    }

    @Override
    public final Object invoke() {
        PlayerActivity currentActivity = (this.overlayView.state == null ? null : this.overlayView.state).activity;
        return (Integer) ExtensionsKt.getVolumeRange(currentActivity).getFirst();
    }
}
