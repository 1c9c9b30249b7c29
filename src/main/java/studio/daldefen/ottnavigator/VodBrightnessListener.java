package studio.daldefen.ottnavigator;

import android.view.WindowManager;

import studio.daldefen.ottnavigator.ui.widget.VerticalSeekBar;

/**
 * The VOD player's brightness bar: sets the window brightness (0..255 of full) and fades the bar.
 */
public final class VodBrightnessListener implements VerticalSeekBar.OnValueChangeListener {
    public final VodPlayController.PlayerViews views;
    public final VodPlayController controller;

    public VodBrightnessListener(VodPlayController.PlayerViews views, VodPlayController controller) {
        this.views = views;
        this.controller = controller;
    }

    @Override
    public final void onVolumeChanged(int value) {
        WindowManager.LayoutParams attributes = this.controller.activity.getWindow().getAttributes();
        attributes.screenBrightness = Math.max(1, Math.min(255, value)) / 255f;
        this.controller.activity.getWindow().setAttributes(attributes);
        VodPlayController.PlayerViews.fadeOut(this.views.brightnessBar, this.views.brightnessToken);
    }
}
