/*
 * One OnClickListener class serves several screens. The constructor stores an int kind and an
 * untyped target, and onClick switches on kind and casts target to the type that branch expects.
 * Kinds 0 to 5 each have a case, and every other value falls into the default branch, which
 * expects a PremiumAction. Each kind must be paired with a matching target, because a wrong
 * pairing fails only at click time, with a ClassCastException.
 */
package app.actions3;

import kotlin.jvm.functions.Function1;

import strings.LookupStrings;
import android.view.View;


import app.dialogs.ActionMenu;
import app.dialogs.PlayerSettingsDialog;
import app.dialogs.ProgramCache;
import app.dialogs.ProgressControl;

import playback.ChannelSortHelper;

import browser.PremiumAction;

import settings.ChannelFlags;


import studio.daldefen.ottnavigator.App2;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.VodPlayController;
import studio.daldefen.ottnavigator.ui.views.PlayerHud;

import wl.dair.iptv.R;

// Shared click listener; the kind selects what the target is and what a click does.
public final class ClickHandler implements View.OnClickListener {

    /**
     * Any value other than 0 to 5 takes the default branch.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        PlayerActivity activity = null;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    VodPlayController controller = (VodPlayController) target;
                    // 0 is View.VISIBLE and 8 is View.GONE, so a click hides a shown menu and
                    // otherwise opens it through showMenu.
                    if (controller.getViews().menu.getVisibility() == 0) {
                        controller.getViews().menu.setVisibility(8);
                    } else {
                        VodPlayController.showMenu(controller);
                    }
                    return;
                }
            case 1:
                {
                    // Passes the clicked view to the supplied Kotlin function, so a lambda can act
                    // as the listener.
                    Function1 callback = (Function1) target;
                    LookupStrings.get(-198526606216447L);
                    callback.invoke(view);
                    return;
                }
            case 2:
                {
                    // Gets the key handler from the HUD's activity and applies the HUD_ACTION
                    // channel flag to it.
                    PlayerActivity hudActivity = ((PlayerHud) target).activity;
                    ChannelSortHelper.apply((hudActivity != null ? hudActivity : activity).getKeyHandler(), ChannelFlags.HUD_ACTION);
                    return;
                }
            case 3:
                {
                    ProgressControl control = (ProgressControl) target;
                    // Each click adds 10 to progress before the text is refreshed; for example, 30
                    // becomes 40.
                    control.progress += 10;
                    control.updateText();
                    return;
                }
            case 4:
                ((PlayerSettingsDialog) target).selfDialog.dismiss();
                return;
            case 5:
                {
                    ProgramCache.update((ProgramCache) target, 0, false, true, 3);
                    return;
                }
            default:
                {
                    PremiumAction action = (PremiumAction) target;
                    App2 app = App2.instance;
                    // The menu title is read from the menu_settings resource through the app
                    // context, and the menu is shown on the action's host.
                    String title = App2.AppContextHolder.getContext().getString(R.string.menu_settings);
                    ActionMenu menu = new ActionMenu(title, null, false, 6);
                    action.owner.getClass();
                    menu.show(action.host);
                    return;
                }
        }
    }

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
