/*
 * Hosts a cast (media-route) button that fills the frame. The button is created only when the view
 * is not in layout-editor preview, cast is supported and the castButton setting is on; otherwise
 * the frame stays empty.
 */
package studio.daldefen.ottnavigator.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.mediarouter.app.MediaRouteButton;

import settings.ActionMenus;
import settings.AppSettings;

public final class CastProxy extends FrameLayout {
    /**
     * Null when any of those conditions failed, so users of this field or of getButton must check
     * for null first.
     */
    public final MediaRouteButton button;

    public CastProxy(final Context context, final AttributeSet attr) {
        super(context, attr, 0);
        MediaRouteButton button_ = null;
        if (!isInEditMode() && ActionMenus.features.castSupported && AppSettings.castButton.getBoolean(true)) {
            button_ = new MediaRouteButton(context);
            button_.setClickable(true);
            button_.setFocusable(false);
            addView(button_, new FrameLayout.LayoutParams(-1, -1));
        }
        button = button_;
    }

    public final MediaRouteButton getButton() {
        return button;
    }
}
