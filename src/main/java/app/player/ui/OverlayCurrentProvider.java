package app.player.ui;

import pa.a_2;

import qa.h_2;

import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView;

import ui.ExtensionsKt;

public final class OverlayCurrentProvider extends h_2 implements a_2 {
    public final PlayerLayerOverlayView overlayView;

    public OverlayCurrentProvider(PlayerLayerOverlayView overlayView) {
        super(0);
        this.overlayView = overlayView;
    }

    /**
     * Returns field f of the volume range for the playback activity. playback must be set, or
     * reading activity throws NullPointerException.
     */
    @Override
    public final Object k() {
        boolean enabled = ExtensionsKt.enabled;
        PlayerActivity currentActivity = (this.overlayView.playback == null ? null : this.overlayView.playback).activity;
        return (Integer) ExtensionsKt.getVolumeRange(currentActivity).f;
    }
}
