/*
 * Handles a long press on the player HUD, with three outcomes. When the HUD state is paused, it
 * only shows a toast with the screen-locked text. For non-premium users, it shows the
 * premium-required message. Otherwise, it opens a settings menu listing the player actions from
 * ActionMenus, and each item is wired to a PlayerHud.OptionClick for its action key.
 */
package app.player.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.dialogs.ActionMenu;

import java.util.Map;

import kotlin.jvm.functions.Function0;

import settings.ActionMenus;
import settings.AppSettings;

import studio.daldefen.ottnavigator.App2;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.views.PlayerHud;

import app.actions4.BitmapCache;

import wl.dair.iptv.R;

public final class PlayerHudLongClickListener implements View.OnLongClickListener {

    public final PlayerHud playerHud;

    public PlayerHudLongClickListener(PlayerHud playerHud) {
        this.playerHud = playerHud;
    }

    @Override
    public final boolean onLongClick(View view) {
        PlayerHud hud = this.playerHud;
        PlayerActivity activity = null;
        if (hud.state.paused) {
            PlayerActivity hudActivity = hud.activity;
            App2 app = App2.instance;
            String lockedMessage = App2.AppContextHolder.get().getString(R.string.screen_is_locked);
            BitmapCache.showToast(hudActivity, lockedMessage, null);
        } else {
            App2 app = App2.instance;
            if (!App2.AppContextHolder.get().isPremium()) {
                    String premiumMessage = App2.AppContextHolder.get().getString(R.string.feature_requires_premium);
                BitmapCache.showMessage(hud.activity, premiumMessage, null);
            } else {
                ActionMenu menu = new ActionMenu(App2.AppContextHolder.get().getString(R.string.menu_settings), null, false, 6);

                Function0 actionsProvider = ActionMenus.pendingActions;
                Map<String, String> playerActions = ActionMenus.getPlayerActions(null);

                for (Map.Entry<String, String> entry : playerActions.entrySet()) {
                    String action = entry.getKey();
                    // Map values are the labels, while map keys are compared with the stored
                    // hudSetting value. At most one item is checked, and none if the stored value
                    // matches no key.
                    boolean isChecked = Intrinsics.areEqual(action, AppSettings.hudSetting.value(true));

                    ActionMenu.addItem(menu, entry.getValue(), null, null, false, false, null, null, null, null, isChecked,
                            false, null, null, null,
                            new PlayerHud.OptionClick(action), 31742);
                }
                PlayerActivity playerActivity = hud.activity;
                menu.show(playerActivity != null ? playerActivity : activity);
            }
        }
        // Always true, so the long press is consumed in every branch and no click follows.
        return true;
    }
}
