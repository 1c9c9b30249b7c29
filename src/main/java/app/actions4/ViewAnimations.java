package app.actions4;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Entry animations of screens and overlays.
 */
public final class ViewAnimations {
    private ViewAnimations() {
    }

    /** The view (looked up now) grows from 90 % and fades in; nothing happens when it is missing. */
    public static void playScaleFadeIn(Function0<? extends View> lookup) {
        View view = lookup.invoke();
        if (view == null) {
            return;
        }
        view.setAlpha(0f);
        view.setScaleX(0.9f);
        view.setScaleY(0.9f);
        view.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(200L).start();
    }
}
