/*
 * One click listener class serves several views: the int kind picks what a click does, and payload
 * holds the object it acts on, cast to the type that kind expects. Kind 0 forwards the clicked
 * view to a callback. Kinds 1 and 2 dismiss a menu or a dialog. Kind 3 opens a recent-channels
 * menu for premium users and shows a toast to others. Any other kind checks a SettingsToggle.
 */
package app.actions2;

import app.actions4.BitmapCache;
import android.view.View;

import java.util.Iterator;

import app.dialogs.ActionMenu;
import app.dialogs.BaseDialog;
import app.dialogs.PlayerSettingsDialog;
import app.dialogs.PlayerSettingsDialog.RecentChannelAction;
import app.dialogs.SettingsToggle;
import kotlin.jvm.functions.Function1;
import strings.LookupStrings;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class MenuClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; a payload of the wrong type for its kind fails with
     * ClassCastException at the cast.
     */
    public final int kind;
    public final Object payload;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Function1 callback = (Function1) payload;
                LookupStrings.get(-198423527001343L);
                callback.invoke(view);
                break;
            case 1:
                ((ActionMenu) payload).dismiss();
                break;
            case 2:
                BaseDialog dialog = (BaseDialog) payload;
                dialog.getDialog().dismiss();
                break;
            case 3:
                PlayerSettingsDialog settingsDialog = (PlayerSettingsDialog) payload;
                // Non-premium users get the premium-required toast instead of the menu.
                if (App2.AppContextHolder.get().isPremium()) {
                    ActionMenu menu = new ActionMenu(App2.AppContextHolder.getContext().getString(R.string.category_recent_channels), null, false, 6);
                    Iterator<String> it = settingsDialog.recentChannels.iterator();
                    while (it.hasNext()) {
                        String next = it.next();
                        // Each recent channel name becomes one item, bound to a
                        // RecentChannelAction for this dialog and that name; items follow the
                        // recentChannels iteration order.
                        ActionMenu.addItem(menu, next, null, null, false, false, null, null, null, null, null, false, null, null, null, new RecentChannelAction(settingsDialog, next), 32766);
                    }
                    menu.show(settingsDialog.activity);
                    break;
                } else {
                    BitmapCache.showToast(R.string.feature_requires_premium, settingsDialog.activity, null);
                    break;
                }
            // Covers every kind outside 0 to 3, and it only ever sets the toggle to checked, never
            // clears it.
            default:
                ((SettingsToggle) payload).setChecked(true);
                break;
        }
    }

    public MenuClickListener(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
}
