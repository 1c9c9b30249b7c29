/*
 * Decides whether the live entry is shown on each updateVisibility pass. It requires the Live tab
 * to be enabled and the live setting on. After that, the answer depends on PlaylistManager: with
 * no active items the entry shows, and with active items it depends on the isSpecial flags of
 * getItems(true).
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import strings.LookupStrings;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import settings.AppSettings;

import studio.daldefen.ottnavigator.ChannelListFragment;

import app.playlist2.PlaylistManager;

public final class LiveVisible extends Lambda implements Function1 {
    public static final LiveVisible INSTANCE = new LiveVisible();

    @Override
    public final Object invoke(Object o) {
        LauncherMenu.ItemView view = (LauncherMenu.ItemView) o;
        LookupStrings.get(-161856175443199L);
        boolean enabled = ChannelListFragment.Tab.Live.enabled;
        boolean z = false;
        if (enabled && AppSettings.liveEnabled.get(true)) {
            if (PlaylistManager.hasActiveItems()) {
                List list = PlaylistManager.getItems(true);
                // Shown only when at least one entry is not a special one.
                int allSpecial;
                found: {
                    checked: {
                        // An empty list skips the scan and falls through to allSpecial = 1, hiding
                        // the entry.
                        if (!(list instanceof Collection) || !list.isEmpty()) {
                            Iterator iterator = list.iterator();
                            // The scan stops at the first item whose isSpecial() is false. For
                            // example, [special, plain, special] stops at the second item and sets
                            // allSpecial to 0.
                            do {
                                if (!iterator.hasNext()) {
                                    break checked;
                                }
                            } while (((PlaylistManager.PlaylistItem) iterator.next()).isSpecial());
                            allSpecial = 0;
                            break found;
                        }
                    }
                    allSpecial = 1;
                }
                if (allSpecial == 0) {
                    z = true;
                }
            } else {
                // With no active items at all the entry is still shown, whereas an active list
                // made only of special items hides it.
                z = true;
            }
        }
        return z;
    }

    public LiveVisible() {
        super(1);
    }
}
