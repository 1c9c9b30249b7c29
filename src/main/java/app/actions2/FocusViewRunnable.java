/*
 * Runnable that makes a grid view fully opaque and requests focus for it, logging any exception
 * instead of propagating it.
 */
package app.actions2;

import android.view.View;

import androidx.leanback.widget.BaseGridView;

import app.core.AppConfig;

public final class FocusViewRunnable implements Runnable {
    public final BaseGridView view;

    @Override
    public final void run() {
        View view = this.view;
        try {
            // Opacity is restored before focus is requested.
            view.setAlpha(1.0f);
            view.requestFocus();
        } catch (Exception e) {
            AppConfig.logError(null, e);
        }
    }

    public FocusViewRunnable(BaseGridView view) {
        this.view = view;
    }
}
