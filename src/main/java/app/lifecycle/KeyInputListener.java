/*
 * Handles remote keys on a launcher menu item row. Holding a menu key runs the item's long-click
 * action or, without one, calls ParentalControl.requireUnlock with a ResetDataAction. Digit keys
 * grow a number kept in a shared Ref and pass it to NameGenerator and then ShowHolder. The guide
 * key acts on release, choosing between two host methods by a setting. Handled keys are reported
 * as consumed and all others fall through to the view.
 */
package app.lifecycle;

import strings.LookupStrings;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;


import app.actions.ParentalControl;

import app.playlist.ShowHolder;

import app.actions3.NameGenerator;

import settings.AppSettings;

import studio.daldefen.ottnavigator.ChannelListFragment;

import app.actions4.KeyCodeSets;

public final class KeyInputListener implements View.OnKeyListener {
    public final LauncherMenu.MenuItem item;
    public final LauncherMenu host;
    /**
     * Buffer supplied by the caller; this listener only appends to it.
     */
    public final Ref.ObjectRef digitBuffer;

    public KeyInputListener(LauncherMenu.MenuItem menuItem, LauncherMenu launcherMenu, Ref.ObjectRef objectRef) {
        this.item = menuItem;
        this.host = launcherMenu;
        this.digitBuffer = objectRef;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Starts true: every handled branch consumes the key, and only the final else clears it.
        boolean z = true;
        LookupStrings.get(-166404545809663L);
        LookupStrings.get(-166426020646143L);
        LookupStrings.get(-166456085417215L);
        // A down event with repeat count 1 is the first auto-repeat, so holding a menu key fires
        // this once, not on every later repeat.
        if (KeyCodeSets.menuKeys.contains(Integer.valueOf(i)) && keyEvent.getAction() == 0 && keyEvent.getRepeatCount() == 1) {
            Function2<Activity, ChannelListFragment, Unit> function2 = this.item.onLongClick;
            if (function2 != null) {
                function2.invoke(this.host.activity, this.host.mainHost);
            } else {
                ParentalControl.requireUnlock(this.host.activity, new ResetDataAction(this.host));
            }
        } else if ((7 <= i && 16 >= i) && keyEvent.getAction() == 0 && keyEvent.getRepeatCount() == 0) {
            // Digit keys 0-9 are appended to the typed number
            Ref.ObjectRef objectRef = this.digitBuffer;
            // Key codes 7..16 map to '0'..'9'; e.g. code 12 gives (12 - 7) + 48 = 53, which is
            // '5'.
            objectRef.element = ((String) objectRef.element) + ((char) ((i - 7) + 48));
            // The whole buffer is tested, not only the new digit, and it reaches
            // ShowHolder.enterDigits only when toggleOnMatch returns false.
            if (!NameGenerator.toggleOnMatch((String) objectRef.element)) {
                ShowHolder.enterDigits((String) this.digitBuffer.element);
            }
        } else if (i == 172) {
            // KEYCODE_GUIDE, handled on release
            if (keyEvent.getAction() == 1) {
                if (AppSettings.guideKeyAlternate.get(true)) {
                    this.host.mainHost.onGuideKey(null, null);
                } else {
                    this.host.mainHost.onGuideKeyFallback();
                }
            }
        } else {
            z = false;
        }
        return z;
    }
}
