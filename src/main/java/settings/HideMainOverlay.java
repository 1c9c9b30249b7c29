/*
 * Hides the channel-list overlay after the show-IP toggle changes. It works only when the
 * context's activity is a MainActivity with an active ChannelListFragment; in every other case it
 * returns Unit without touching the UI.
 */
package settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.app.Activity;

import studio.daldefen.ottnavigator.ChannelListFragment;
import studio.daldefen.ottnavigator.MainActivity;

public final class HideMainOverlay extends Lambda<Unit> implements Function1<ActionContext, Unit>  {
    public static final HideMainOverlay INSTANCE = new HideMainOverlay();
    public HideMainOverlay() {
        super(1);
    }

    @Override
    public final Unit invoke(ActionContext actionContext) {
        MainActivity mainActivity;
        Activity activity = actionContext.activity;
        // Any other activity type leaves mainActivity null, which turns the action into a no-op.
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity) activity;
        } else {
            mainActivity = null;
        }

        if (mainActivity != null) {
            // The lookup can return null when no channel list fragment is active, so that case is
            // skipped.
            ChannelListFragment fragment = mainActivity.findActiveFragment();
            if (fragment != null) {
                fragment.setOverlayVisible(false, false);
            }
        }
        return Unit.INSTANCE;
    }

}
