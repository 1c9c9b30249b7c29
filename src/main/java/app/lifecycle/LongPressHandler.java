/*
 * Handles long presses on a launcher menu item row. When the activity is alive and
 * ParentalControl.isLockRequired() returns true, the item's own long-click action runs if it has
 * one. Otherwise, subject to menuAccessLevel, it shows either the full SettingsMenu or a shorter
 * quick menu built from PreferenceItem entries. The press is always reported as handled.
 */
package app.lifecycle;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import strings.LookupStrings;
import android.app.Activity;
import android.view.View;

import app.actions.ParentalControl;

import settings.AppSettings;
import settings.PreferenceItem;
import settings.SettingsHeader;
import settings.SettingsMenu;

import studio.daldefen.ottnavigator.ChannelListFragment;

public final class LongPressHandler implements View.OnLongClickListener {
    public final LauncherMenu host;
    public final LauncherMenu.MenuItem item;

    public LongPressHandler(LauncherMenu launcherMenu, LauncherMenu.MenuItem menuItem) {
        this.host = launcherMenu;
        this.item = menuItem;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        LookupStrings.get(-166353006202111L);
        LookupStrings.get(-166383070973183L);
        // If the activity is finishing or the check is false, nothing is shown, but the press is
        // still consumed.
        if (!this.host.activity.isFinishing() && ParentalControl.isLockRequired()) {
            Function2<Activity, ChannelListFragment, Unit> function2 = this.item.onLongClick;
            Activity activity = this.host.activity;
            if (function2 != null) {
                function2.invoke(activity, this.host.mainHost);
            } else if (AppSettings.getInt(AppSettings.menuAccessLevel) >= 0) {
                // The full menu opens unless isUnlockExpired(2) is true and extendedMenuEnabled is
                // on; only that case builds the shorter menu.
                if (!ParentalControl.isUnlockExpired(2) || !AppSettings.extendedMenuEnabled.get(true)) {
                    new SettingsMenu().show(activity, null);
                } else {
                    // The shorter menu lists SettingsMenu's reload and EPG items, an entry running
                    // SyncAction whose visibility comes from DesktopModeVisible, a settings
                    // header, and an entry running ShowPromoAction on this host.
                    new PreferenceItem(false, QuickMenuTitle.INSTANCE, null, null, null, null, null, null, null, null, null, null, null,
                            CollectionsKt.listOf(new PreferenceItem[]{SettingsMenu.reloadItem, SettingsMenu.epgItem,
                            new PreferenceItem(false, ClearAndReloadTitle.INSTANCE, null, null, InfoIcon.INSTANCE, null, null, null, null, null, null, null, DesktopModeVisible.INSTANCE, null, null, SyncAction.INSTANCE, false, null, false, false, true, 1011693),
                            new SettingsHeader(SettingsTitleProvider.INSTANCE),
                            new PreferenceItem(false, MainPlayerTitleProvider.INSTANCE, null, null, null, null, null, null, null, null, null, null, null, null, null, new ShowPromoAction(this.host), false, null, false, false, false, 4161533)}),
                            null, null, false, null, false, false, false, 4186109).show(activity, null);
                }
            }
        }
        // Returning true tells Android the long press is consumed, so no click follows it.
        return true;
    }
}
