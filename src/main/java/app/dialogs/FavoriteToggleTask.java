/*
 * Toggles one list entry's id in the pinned set. It copies the current pinned ids, removes the id
 * if present or appends it otherwise, and stores the result in AppRuntime.PINNED_ENTRIES as a
 * comma-joined string.
 */
package app.dialogs;

import settings.AppRuntime;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class FavoriteToggleTask extends Lambda implements Function0 {
    public final PlayerNavigator navigator;
    public final PlayerNavigator.ListEntry entry;

    @Override
    public final Object invoke() {
        List pinned = PlayerNavigator.pinnedIds();
        // A new ArrayList is built so that the list returned by pinnedIds is never modified.
        ArrayList ids = new ArrayList<>(pinned);
        String id = entry.id;
        // remove(Object) drops only the first match, so an id stored twice would remain once.
        if (ids.contains(id)) {
            ids.remove(id);
        } else {
            ids.add(id);
        }
        AppRuntime.PINNED_ENTRIES.set(CollectionsKt.joinToString(ids, ",", "", "", -1, "...", null));
        return Unit.INSTANCE;
    }

    public FavoriteToggleTask(PlayerNavigator navigator, PlayerNavigator.ListEntry entry) {
        super(0);
        this.navigator = navigator;
        this.entry = entry;
    }
}
