/*
 * Click handler with two behaviours chosen by the action code. Code 0 refreshes the providers
 * screen and then reopens the main menu. Any other code treats the payload as a link string and
 * starts an activity for it. If starting the activity throws, for example because no app handles
 * the link, a not-supported message is shown instead of crashing.
 */
package app.actions2;

import strings.LookupStrings;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.actions4.BitmapCache;
import kotlin.text.StringsKt;
import settings.ActionMenus;
import studio.daldefen.ottnavigator.App2;

import wl.dair.iptv.R;

public final class LinkClickListener implements View.OnClickListener {

    public final int action;

    public final Object payload;

    public final Activity activity;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Activity activity = this.activity;
        Object payload = this.payload;
        switch (action) {
            default: {
                // For every code except 0, the payload must be a String.
                String url = (String) payload;
                try {
                    // The link gets a prefix unless it already starts with the expected one
                    activity.startActivity(new Intent(LookupStrings.get(-216290590952703L),
                            Uri.parse(!StringsKt.startsWith(url, LookupStrings.get(-216406555069695L), false)
                                    ? LookupStrings.get(-216423734938879L) + url : url)));
                } catch (Exception e) {
                    String string2 = App2.AppContextHolder.get().getString(R.string.not_supported_by_device);
                    BitmapCache.showMessage(activity, string2, null);
                }
                break;
            }
            case 0: {
                ProvidersScreen screen = (ProvidersScreen) payload;
                // The screen is refreshed before the main menu is shown on the same activity.
                screen.refresh();
                ActionMenus.showMainMenu(activity, false);
                break;
            }
        }
    }

    public LinkClickListener(int action, Activity activity, Object payload) {
        this.action = action;
        this.payload = payload;
        this.activity = activity;
    }
}
