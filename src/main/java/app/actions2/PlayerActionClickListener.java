/*
 * Click handler that runs one of seven actions chosen by the integer code, casting the shared
 * target to the type each code expects. The actions are: finishing a fragment's activity with an
 * OK result, offering time-shift choices, stepping a stepper dialog back, reapplying the key map
 * to the player's key handler, dismissing a dialog, resetting a settings filter to "all", and
 * closing a premium action's menu. Codes other than 0 to 5 take the default branch.
 */
package app.actions2;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.actions4.DateUtils;
import kotlin.collections.CollectionsKt;
import app.dialogs.ActionDialog;
import app.dialogs.ActionMenu;
import app.dialogs.PlayerSettingsDialog;
import app.dialogs.StepperDialog;
import app.panels.PremiumAction;
import app.util.StringUtils;
import playback.ChannelSortHelper;
import settings.AppSettings;
import studio.daldefen.ottnavigator.App2;
import studio.daldefen.ottnavigator.ui.views.PlayerHud;

import wl.dair.iptv.R;

public final class PlayerActionClickListener implements View.OnClickListener {

    public final int action;

    public final Object target;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0: {
                Fragment fragment = (Fragment) target;
                Activity currentActivity = fragment.getActivity();
                if (currentActivity != null) {
                    // Result -1 is Activity.RESULT_OK. The activity is looked up again before
                    // finish, and either step is skipped when the fragment is detached.
                    currentActivity.setResult(-1);
                }
                Activity currentActivity2 = fragment.getActivity();
                if (currentActivity2 != null) {
                    currentActivity2.finish();
                    break;
                }
                break;
            }
            case 5: {
                ((PlayerSettingsDialog) target).applyFilter("all", false);
                break;
            }
            case 1: {
                ScreenOwner owner = (ScreenOwner) target;
                ActionMenu actionMenu = new ActionMenu(null, null, false, 6);
                // Offers shifts of 2, 4 and 8 hours forward and back, each labelled with the day
                // and time it would reach.
                Iterable shifts = CollectionsKt.listOf(new Integer[]{2, 4, 8, -2, -4, -8});
                for (Object item : shifts) {
                    int shift = ((Number) item).intValue();
                    StringBuilder sb = new StringBuilder();
                    // The sign is written separately because Math.abs drops it. For example, shift
                    // -4 gives "-4 hours [day, time]", with the day and time computed from
                    // baseTime minus four hours.
                    sb.append(shift > 0 ? "+" : "-");
                    sb.append(Math.abs(shift));
                    sb.append(' ');
                    sb.append(App2.AppContextHolder.get().getString(R.string.hours)).append(" [");
                    sb.append(DateUtils.formatDayLabel(StringUtils.hoursToMillis(Integer.valueOf(shift)) + owner.baseTime)).append(", ");
                    sb.append(DateUtils.formatTime(StringUtils.hoursToMillis(Integer.valueOf(shift)) + owner.baseTime)).append(']');
                    // Each item carries a ReadIntAction bound to its own shift, so choosing an
                    // entry acts on that offset.
                    ActionMenu.addItem$default(actionMenu, sb.toString(), null, null, false, false, null, null, null, null, null, false, null, null, null, new ReadIntAction(owner, shift), 32766);
                }
                actionMenu.show(owner.activity);
                break;
            }
            case 4: {
                StepperDialog stepperDialog = (StepperDialog) target;
                // Step never goes below 0, so a click at step 0 does nothing.
                if (stepperDialog.step > 0) {
                    stepperDialog.step--;
                    stepperDialog.refresh();
                    break;
                }
                break;
            }
            case 2: {
                PlayerHud playerHud = (PlayerHud) target;
                ChannelSortHelper.apply(playerHud.activity.getKeyHandler(), AppSettings.keyMap.get());
                // The HUD timers are reset only after the stored key map has been applied to the
                // activity's key handler.
                playerHud.activity.resetHudTimers(false);
                break;
            }
            case 3: {
                ((ActionDialog) target).getDialog().dismiss();
                break;
            }
            default: {
                ((PremiumAction) target).menuHelper.close();
                break;
            }
        }
    }

    public PlayerActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
