/*
 * Horizontal row for the upcoming programme, inflated from following_show_view with time, title
 * and trailing text views. Only the title reacts to clicks, through a ClickDispatcher that
 * receives this view. Nothing here fills the texts or assigns state.
 */
package studio.daldefen.ottnavigator.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import playback.PlaybackState;

import listeners.ClickDispatcher;

import wl.dair.iptv.R;

public final class FollowingShowView extends LinearLayout {
    public final TextView atText;
    public final TextView titleText;
    public final TextView afterText;

    public PlaybackState state;

    public FollowingShowView(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
        setOrientation(LinearLayout.HORIZONTAL);

        View.inflate(context, R.layout.following_show_view, this);
        atText = findViewById(R.id.following_show_at);
        titleText = findViewById(R.id.following_show_title);
        titleText.setOnClickListener(new ClickDispatcher(1, this));
        afterText = findViewById(R.id.following_show_after);
    }
}
