package app.dialogs;

import android.view.View;

/**
 * A notice shown as a banner view; FavoriteClickListener dismisses it and remembers its id.
 */
public final class NoticeBanner {
    public final int noticeId;
    public final View view;

    public NoticeBanner(int noticeId, View view) {
        this.noticeId = noticeId;
        this.view = view;
    }

    /** Hides the banner. */
    public final void dismiss() {
        this.view.setVisibility(View.GONE);
    }
}
