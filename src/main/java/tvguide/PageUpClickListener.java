package tvguide;

import android.view.View;

/**
 * The guide's previous-page button.
 */
public final class PageUpClickListener implements View.OnClickListener {
    public final TvGuideController controller;

    public PageUpClickListener(TvGuideController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        controller.pageUp();
    }
}
