package app.dialogs;

import settings.AppRuntime;

import java.util.ArrayList;
import java.util.List;

/**
 * Toggles the entry's id in the pinned list and stores the result as one comma-joined string.
 */
public final class FavoriteToggleTask extends qa.h_2 implements pa.a_2 {
    public final PlayerNavigator navigator;
    public final PlayerNavigator.ListEntry entry;

    @Override
    public final Object k() {
        List pinned = PlayerNavigator.pinnedIds();
        ArrayList ids = new ArrayList<>(pinned);
        String id = entry.id;
        // Present ids are removed and absent ones appended, so toggling b in [a, b] leaves [a].
        if (ids.contains(id)) {
            ids.remove(id);
        } else {
            ids.add(id);
        }
        AppRuntime.PINNED_ENTRIES.set(ga.l_2.E(ids, ",", null, null, null, 62));
        return fa.h_2.a;
    }

    public FavoriteToggleTask(PlayerNavigator navigator, PlayerNavigator.ListEntry entry) {
        super(0);
        this.navigator = navigator;
        this.entry = entry;
    }
}
