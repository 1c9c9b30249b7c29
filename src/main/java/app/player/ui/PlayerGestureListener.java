/*
 * Turns gestures on the player overlay into player actions, and each handler first maps touch
 * positions to a zone string through PlayerLayerOverlayView.getZone. Taps pick a per-zone setting
 * from AppSettings and pass its key, with the gravity parsed from the zone, to the activity's key
 * handler. Flings are filtered by zone, distance, direction and speed before
 * PlayerLayerOverlayView.onSwipe is called. The activity is read from the overlay's state on each
 * event.
 */
package app.player.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

import kotlin.jvm.internal.Intrinsics;

import settings.AppSettings;

import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView;


public final class PlayerGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final PlayerLayerOverlayView overlayView;

    public PlayerGestureListener(PlayerLayerOverlayView playerLayerOverlayView) {
        this.overlayView = playerLayerOverlayView;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        // The switch below recognises nine zone strings; any other value leaves the setting null.
        String zone = PlayerLayerOverlayView.getZone(this.overlayView, motionEvent.getX(), motionEvent.getY());
        PlayerActivity playbackActivity = (this.overlayView.state == null ? null : this.overlayView.state).activity;

        AppSettings doubleTapSetting = null;
        // This is a string switch on hashCode followed by equals. The case labels are the zone
        // names' hash codes, for example "bl" = 98*31 + 108 = 3146 and "c" = 99, and equals guards
        // against hash collisions.
        switch (zone.hashCode()) {
            case 98:
                if (zone.equals("b")) {
                    doubleTapSetting = AppSettings.DOUBLE_TAP_BOTTOM;
                }
                break;
            case 99:
                if (zone.equals("c")) {
                    doubleTapSetting = AppSettings.DOUBLE_TAP_CENTER;
                }
                break;
            case 108:
                if (zone.equals("l")) {
                    doubleTapSetting = AppSettings.DOUBLE_TAP_LEFT;
                }
                break;
            case 114:
                if (zone.equals("r")) {
                    doubleTapSetting = AppSettings.DOUBLE_TAP_RIGHT;
                }
                break;
            case 116:
                if (zone.equals("t")) {
                    doubleTapSetting = AppSettings.DOUBLE_TAP_TOP;
                }
                break;
            case 3146:
                if (zone.equals("bl")) {
                    doubleTapSetting = AppSettings.DOUBLE_TAP_BOTTOM_LEFT;
                }
                break;
            case 3152:
                if (zone.equals("br")) {
                    doubleTapSetting = AppSettings.DOUBLE_TAP_BOTTOM_RIGHT;
                }
                break;
            case 3704:
                if (zone.equals("tl")) {
                    doubleTapSetting = AppSettings.DOUBLE_TAP_TOP_LEFT;
                }
                break;
            case 3710:
                if (zone.equals("tr")) {
                    doubleTapSetting = AppSettings.DOUBLE_TAP_TOP_RIGHT;
                }
                break;
        }

        // Returns false when the zone has no mapping; otherwise it returns the key handler's own
        // result.
        return doubleTapSetting != null && playbackActivity.getKeyHandler().handle(doubleTapSetting.getKey(), PlayerActivity.parseGravity(zone));
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        String startZone = PlayerLayerOverlayView.getZone(this.overlayView, motionEvent.getX(), motionEvent.getY());
        String endZone = PlayerLayerOverlayView.getZone(this.overlayView, motionEvent2.getX(), motionEvent2.getY());

        // Zones that differ but lie in the same side column are merged, so a swipe from tl to bl
        // counts as one swipe in zone l; likewise tr, r and br become r. Top, bottom and centre
        // pairs are not merged, and neither are pairs that cross columns.
        if (!Intrinsics.areEqual(startZone, endZone)) {
            boolean startIsLeft = Intrinsics.areEqual(startZone, "tl") || Intrinsics.areEqual(startZone, "l") || Intrinsics.areEqual(startZone, "bl");
            boolean endIsLeft = Intrinsics.areEqual(endZone, "tl") || Intrinsics.areEqual(endZone, "l") || Intrinsics.areEqual(endZone, "bl");
            if (startIsLeft && endIsLeft) {
                startZone = "l";
                endZone = "l";
            }

            boolean startIsRight = Intrinsics.areEqual(startZone, "tr") || Intrinsics.areEqual(startZone, "r") || Intrinsics.areEqual(startZone, "br");
            boolean endIsRight = Intrinsics.areEqual(endZone, "tr") || Intrinsics.areEqual(endZone, "r") || Intrinsics.areEqual(endZone, "br");
            if (startIsRight && endIsRight) {
                startZone = "r";
                endZone = "r";
            }
        }

        // A fling that still crosses zones after merging, such as tl to tr, is ignored.
        if (!Intrinsics.areEqual(startZone, endZone)) {
            return false;
        }

        float deltaX = Math.abs(motionEvent.getX() - motionEvent2.getX());
        float deltaY = Math.abs(motionEvent.getY() - motionEvent2.getY());
        float maxX = Math.max(motionEvent.getX(), motionEvent2.getX());
        float maxY = Math.max(motionEvent.getY(), motionEvent2.getY());

        // The gesture is dropped only when both movements are under a tenth of the larger
        // coordinate on that axis. For example, x from 500 to 540 (delta 40, limit 54) with y from
        // 200 to 220 (delta 20, limit 22) is dropped. Moving x to 700 instead (delta 200, limit
        // 70) is kept.
        if (deltaX < (maxX / 10) && deltaY < (maxY / 10)) {
            return false;
        }

        // Dividing both sides by 10 does not change the comparison, so this picks horizontal when
        // deltaX > deltaY. An exact tie triggers no swipe.
        if ((deltaX / 10) > (deltaY / 10)) {
            // The velocity along the chosen axis must reach 0.8 times the overlay's swipeSize,
            // e.g. 800 px/s when swipeSize is 1000.
            if (Math.abs(velocityX) < 0.8d * this.overlayView.swipeSize) {
                return false;
            }
            PlayerLayerOverlayView.onSwipe(this.overlayView, startZone, true);
        } else if ((deltaY / 10) > (deltaX / 10)) {
            if (Math.abs(velocityY) < 0.8d * this.overlayView.swipeSize) {
                return false;
            }
            PlayerLayerOverlayView.onSwipe(this.overlayView, startZone, false);
        }
        // Every path returns false, so the fling is never reported as consumed.
        return false;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        String zone = PlayerLayerOverlayView.getZone(this.overlayView, motionEvent.getX(), motionEvent.getY());
        PlayerActivity playbackActivity = (this.overlayView.state == null ? null : this.overlayView.state).activity;

        AppSettings settings = null;
        // Unlike onDoubleTap, there are no cases for l and r here, so single taps in those side
        // zones return false.
        switch (zone.hashCode()) {
            case 98:
                if (zone.equals("b")) {
                    settings = AppSettings.SINGLE_TAP_BOTTOM;
                }
                break;
            case 99:
                if (zone.equals("c")) {
                    settings = AppSettings.SINGLE_TAP_CENTER;
                }
                break;
            case 116:
                if (zone.equals("t")) {
                    settings = AppSettings.SINGLE_TAP_TOP;
                }
                break;
            case 3146:
                if (zone.equals("bl")) {
                    settings = AppSettings.SINGLE_TAP_BOTTOM_LEFT;
                }
                break;
            case 3152:
                if (zone.equals("br")) {
                    settings = AppSettings.SINGLE_TAP_BOTTOM_RIGHT;
                }
                break;
            case 3704:
                if (zone.equals("tl")) {
                    settings = AppSettings.SINGLE_TAP_TOP_LEFT;
                }
                break;
            case 3710:
                if (zone.equals("tr")) {
                    settings = AppSettings.SINGLE_TAP_TOP_RIGHT;
                }
                break;
        }

        if (settings == null) {
            return false;
        }

        // Returns true once a setting matched, even if the key handler declines it; in that case
        // the HUD timers are reset instead.
        boolean handled = playbackActivity.getKeyHandler().handle(settings.getKey(), PlayerActivity.parseGravity(zone));
        if (!handled) {
            playbackActivity.resetHudTimers(true);
        }

        return true;
    }
}
