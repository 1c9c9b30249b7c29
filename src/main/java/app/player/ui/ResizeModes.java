package app.player.ui;

import android.graphics.Color;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

/**
 * Sizes the video surface inside its holder for a resize mode, and styles the clock overlay.
 * Modes: 1 stretch to the view, 2 fill the view (crop), 3 fit inside the view (the default),
 * 4 16:9, 5 4:3, 6 21:9, 7 1:1, 8 the video's own size.
 */
public final class ResizeModes {

    private static final String[] NAMES = { "stretch", "fill", "fit", "16:9", "4:3", "21:9", "1:1", "original" };

    /** The label of a mode; unknown modes are named like the default. */
    public static String nameOf(int mode) {
        return mode >= 1 && mode <= NAMES.length ? NAMES[mode - 1] : NAMES[2];
    }

    /**
     * viewWidth/viewHeight is the space of the holder (the display size when it is not laid out
     * yet), videoWidth/videoHeight the decoded size and aspect its display aspect ratio. The
     * scaler, when given, turns the computed (width, height) into the final one (per-channel zoom).
     */
    public static void apply(int viewWidth, int viewHeight, int videoWidth, int videoHeight, double aspect,
            double displayWidth, double displayHeight, int mode, Function2 scaler, SurfaceView surfaceView,
            FrameLayout container) {
        double width = viewWidth > 0 ? viewWidth : displayWidth;
        double height = viewHeight > 0 ? viewHeight : displayHeight;
        if (surfaceView == null || width <= 0 || height <= 0) {
            return;
        }
        double ratio;
        switch (mode) {
            case 4:
                ratio = 16.0 / 9.0;
                break;
            case 5:
                ratio = 4.0 / 3.0;
                break;
            case 6:
                ratio = 21.0 / 9.0;
                break;
            case 7:
                ratio = 1.0;
                break;
            default:
                ratio = aspect;
                break;
        }
        if (Double.isNaN(ratio) || Double.isInfinite(ratio) || ratio <= 0) {
            ratio = width / height;
        }
        double targetWidth;
        double targetHeight;
        if (mode == 1) {
            targetWidth = width;
            targetHeight = height;
        } else if (mode == 8 && videoWidth > 0 && videoHeight > 0) {
            targetWidth = videoHeight * ratio;
            targetHeight = videoHeight;
        } else if (mode == 2 ? width / height < ratio : width / height > ratio) {
            targetHeight = height;
            targetWidth = height * ratio;
        } else {
            targetWidth = width;
            targetHeight = width / ratio;
        }
        if (scaler != null) {
            Pair scaled = (Pair) scaler.invoke(targetWidth, targetHeight);
            targetWidth = ((Number) scaled.getFirst()).doubleValue();
            targetHeight = ((Number) scaled.getSecond()).doubleValue();
        }
        ViewGroup.LayoutParams current = surfaceView.getLayoutParams();
        FrameLayout.LayoutParams params = current instanceof FrameLayout.LayoutParams
                ? (FrameLayout.LayoutParams) current : new FrameLayout.LayoutParams(-1, -1);
        params.width = (int) Math.round(targetWidth);
        params.height = (int) Math.round(targetHeight);
        params.gravity = Gravity.CENTER;
        surfaceView.setLayoutParams(params);
        if (container != null) {
            container.requestLayout();
        }
    }

    /** Clock overlay styles: 0 (or unset) plain, 1 with a shadow, 2 on a dark background. */
    public static void styleOverlay(TextView view, Object style) {
        if (view == null) {
            return;
        }
        int value;
        try {
            value = style == null ? 0 : Integer.parseInt(String.valueOf(style));
        } catch (NumberFormatException e) {
            value = 0;
        }
        view.setShadowLayer(value == 1 ? 4f : 0f, 0f, 0f, Color.BLACK);
        view.setBackgroundColor(value == 2 ? 0x99000000 : Color.TRANSPARENT);
    }
}
