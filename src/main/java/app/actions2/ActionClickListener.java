/*
 * Dispatches a click to one of five behaviours, chosen by the integer code given at construction,
 * and casts the shared target to the type that code expects. Codes 0 and 1 clear the bitmap cache
 * for a fragment's host activity or for a plain activity. Code 2 opens the player menu from the
 * HUD, unless the HUD state is paused, which is reported as a locked screen. Code 3 and every
 * other code check premium status and show a toast to non-premium users. Each code must be paired
 * with a target of the matching type, or the cast throws ClassCastException.
 */
package app.actions2;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.actions4.BitmapCache;
import app.actions4.Menus;
import app.dialogs.ActionMenu;
import app.dialogs.OptionsDialog;
import app.dialogs.PlayerSettingsDialog;
import app.dialogs.PlayerSettingsDialog.Callbacks;
import app.panels.PremiumAction;
import playback.PlaybackState;
import studio.daldefen.ottnavigator.App2;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.views.PlayerHud;

import wl.dair.iptv.R;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; any value outside 0 to 3 falls to the default branch.
     */
    public final int action;

    public final Object target;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        PlayerActivity activity = null;
        Object target = this.target;
        switch (action) {
            case 3: {
                PlayerSettingsDialog dialog = (PlayerSettingsDialog) target;
                // Premium users get an options dialog wired back to this settings dialog, and
                // everyone else only gets the toast.
                if (!App2.AppContextHolder.get().isPremium()) {
                    BitmapCache.showToast(R.string.feature_requires_premium, dialog.activity, null);
                } else {
                    new OptionsDialog(dialog.activity, new Callbacks.Provider(dialog));
                }
                break;
            }
            case 2: {
                PlayerHud playerHud = (PlayerHud) target;
                // A paused HUD state counts as a locked screen, so the menu is withheld and a
                // message is shown instead.
                if (playerHud.state.paused) {
                    PlayerActivity hudActivity = playerHud.activity;
                    String string = App2.AppContextHolder.get().getString(R.string.screen_is_locked);
                    BitmapCache.showMessage(hudActivity, string, null);
                } else {
                    PlaybackState state = playerHud.state;
                    PlayerActivity activity2 = playerHud.activity;
                    Menus.showPlayerMenu(activity2 != null ? activity2 : activity, state);
                }
                break;
            }
            case 0: {
                Fragment fragment = (Fragment) target;
                // requireActivity throws IllegalStateException when the fragment is not attached.
                BitmapCache.clear(fragment.requireActivity());
                break;
            }
            case 1: {
                BitmapCache.clear((Activity) target);
                break;
            }
            default: {
                // Every unmatched code lands here, so code 7, for example, also needs a
                // PremiumAction target.
                PremiumAction premiumAction = (PremiumAction) target;
                if (!App2.AppContextHolder.get().isPremium()) {
                    BitmapCache.showToast(R.string.feature_requires_premium, premiumAction.activity, null);
                } else {
                    // The menu is titled with the sort-order prompt and is shown on the premium
                    // action's activity.
                    ActionMenu actionMenu = new ActionMenu(App2.AppContextHolder.get().getString(R.string.select_sort_order), null, false, 6);
                    actionMenu.show(premiumAction.activity);
                }
                break;
            }
        }
    }

    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
