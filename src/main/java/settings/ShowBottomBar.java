/*
 * Shows or hides the bottom bar of the active channel list when the left launcher-button setting
 * changes. It works only for a MainActivity with an active fragment; otherwise it returns Unit
 * without any effect.
 */
package settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.app.Activity;

import studio.daldefen.ottnavigator.ChannelListFragment;
import studio.daldefen.ottnavigator.MainActivity;

public final class ShowBottomBar extends Lambda<Unit> implements Function1<ActionContext, Unit>  {
    public static final ShowBottomBar INSTANCE = new ShowBottomBar();
    public ShowBottomBar() {
        super(1);
    }

    @Override
    public final Unit invoke(ActionContext actionContext) {
        MainActivity mainActivity;
        Activity activity = actionContext.activity;
        // Any other activity type leaves mainActivity null and makes the action a no-op.
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity) activity;
        } else {
            mainActivity = null;
        }

        if (mainActivity != null) {
            ChannelListFragment fragment = mainActivity.findActiveFragment();
            if (fragment != null) {
                // 0 is View.VISIBLE and 8 is View.GONE, so turning the setting off removes the bar
                // from layout rather than just hiding it.
                int visibility = AppSettings.launcherLeftSetting.isEnabled(true) ? 0 : 8;
                fragment.getBottomBar().bottomView.setVisibility(visibility);
            }
        }
        return Unit.INSTANCE;
    }
}
