/*
 * Feeds every touch on the player layer to a GestureDetector and returns true. Returning true
 * keeps the view receiving the rest of each gesture after ACTION_DOWN, so the detector can
 * recognise taps and flings.
 */
package app.player.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;


public final class PlayerLayerTouchListener implements View.OnTouchListener {

    public final GestureDetector gestureDetector;

    public PlayerLayerTouchListener(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        this.gestureDetector.onTouchEvent(event);
        return true;
    }
}
