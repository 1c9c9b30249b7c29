/*
 * Applies each frame of a ValueAnimator to one view's alpha; the animator must produce Float
 * values, or the cast below throws.
 */
package app.dialogs;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public AlphaUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float alpha = (Float) valueAnimator.getAnimatedValue();
        view.setAlpha(alpha);
    }
}
