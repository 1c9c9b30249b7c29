package listeners;

import android.view.Window;
import android.view.WindowManager;

import studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView;
import studio.daldefen.ottnavigator.ui.widget.VerticalSeekBar;

/**
 * The live player's seek-bar callback; kind 3 is the overlay's brightness bar: it sets the window
 * brightness (0..255 of full) and keeps the bar shown for a while.
 */
public final class SeekBarCallback implements VerticalSeekBar.OnValueChangeListener {
    public final int kind;
    public final Object target;

    public SeekBarCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onVolumeChanged(int value) {
        PlayerLayerOverlayView overlay = (PlayerLayerOverlayView) this.target;
        Window window = overlay.state.activity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.screenBrightness = Math.max(1, Math.min(255, value)) / 255f;
        window.setAttributes(attributes);
        overlay.showIndicator(PlayerLayerOverlayView.HudType.Brightness);
    }
}
