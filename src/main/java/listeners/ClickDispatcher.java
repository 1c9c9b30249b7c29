package listeners;

import android.view.View;

import app.catalog.Programme;
import playback.PlaybackState;
import studio.daldefen.ottnavigator.ui.views.FollowingShowView;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

/**
 * Click listener of the player's show lines; kind 1 is FollowingShowView's title: it opens the
 * description of the following show, when one is known.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        FollowingShowView showView = (FollowingShowView) this.target;
        PlaybackState state = showView.state;
        Programme next = state != null ? state.pendingShow : null;
        if (next != null) {
            ShowDescriptionView.show(showView.getContext(), next, false, false, null, 14);
        }
    }
}
