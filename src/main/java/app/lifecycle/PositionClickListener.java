/*
 * Click handler for a position choice. It records the chosen position in AppRuntime and clears the
 * pending target. Then it refreshes the active channel list when the activity is a MainActivity,
 * and finally notifies the callback.
 */
package app.lifecycle;

import strings.LookupStrings;
import android.app.Activity;
import android.view.View;

import settings.AppRuntime;
import studio.daldefen.ottnavigator.ChannelListFragment;
import studio.daldefen.ottnavigator.MainActivity;

public final class PositionClickListener implements View.OnClickListener {
    public final int position;
    public final Activity activity;
    public final PositionSelector.Callback callback;

    public PositionClickListener(int position, Activity activity, PositionSelector.Callback callback) {
        this.position = position;
        this.activity = activity;
        this.callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LookupStrings.get(-207765080870143L);
        LookupStrings.get(-207808030543103L);
        // The pending values are written before the refresh and the callback, so both run with the
        // new position in place.
        AppRuntime.pendingPosition.set(position);
        AppRuntime.pendingTarget.set(null);
        Activity activity = this.activity;
        MainActivity mainActivity = null;
        // Outside MainActivity, or with no active fragment, the refresh is skipped but the
        // callback still runs.
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity) activity;
        }
        if (mainActivity != null) {
            ChannelListFragment findActiveFragment = mainActivity.findActiveFragment();
            if (findActiveFragment != null) {
                ChannelListFragment.refreshContent(findActiveFragment.contentView);
            }
        }
        callback.onSelected();
    }
}
