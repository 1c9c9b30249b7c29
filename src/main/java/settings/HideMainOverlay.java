package settings;

import android.app.Activity;

import studio.daldefen.ottnavigator.ChannelListFragment;
import studio.daldefen.ottnavigator.MainActivity;

/**
 * Hides the channel list overlay when the setting changes. It does nothing unless the activity is
 * a MainActivity with an active fragment.
 */
public final class HideMainOverlay extends qa.h_2 implements pa.l_2<ActionContext, fa.h_2>  {
    public static final HideMainOverlay INSTANCE = new HideMainOverlay();
    public HideMainOverlay() {
        super(1);
    }

    @Override
    public final fa.h_2 b(ActionContext actionContext) {
        MainActivity mainActivity;
        Activity activity = actionContext.activity;
        // Any other host activity becomes null here, so the fragment lookup is skipped.
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity) activity;
        } else {
            mainActivity = null;
        }

        if (mainActivity != null) {
            ChannelListFragment fragment = mainActivity.findActiveFragment();
            if (fragment != null) {
                fragment.setOverlayVisible(false, false);
            }
        }
        return fa.h_2.a;
    }

}
