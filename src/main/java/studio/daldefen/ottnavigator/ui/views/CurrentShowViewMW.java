/*
 * Same time-range and live-progress row as CurrentShowView, inflated from current_show_view_mw
 * instead, which must provide the same view ids.
 */
package studio.daldefen.ottnavigator.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import wl.dair.iptv.R;

public final class CurrentShowViewMW extends CurrentShowView {
    public CurrentShowViewMW(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.current_show_view_mw;
    }
}
