/*
 * Walks the playlist items returned by PlaylistManager.getItems(true) and tests each against the
 * shared SettingItem.itemFilter. For every item the filter rejects, it asks WorkerPool.runDelayed
 * to run ResetDeviceStateAction with a delay of 2000. The singleton INSTANCE holds no state, so
 * each call reads the items and the filter again.
 */
package app.actions3;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import java.util.Iterator;
import java.util.List;

import app.playlist2.PlaylistManager;
import app.playlist2.SettingItem;
import app.actions.WorkerPool;

public final class CheckPendingItemsAction extends Lambda implements Function0 {
    public static final CheckPendingItemsAction INSTANCE = new CheckPendingItemsAction();

    public CheckPendingItemsAction() {
        super(0);
    }

    @Override // Function0
    public final Object invoke() {
        Iterator it = ((List) PlaylistManager.getItems(true)).iterator();
        while (it.hasNext()) {
            PlaylistManager.PlaylistItem item = (PlaylistManager.PlaylistItem) it.next();
            // The filter is read inside the loop, so it is fetched once per item.
            Function1 registry = SettingItem.itemFilter;
            // One reset is scheduled per rejected item, so several rejections queue several
            // resets. A null filter schedules nothing.
            if (registry != null && !((Boolean) registry.invoke(item)).booleanValue()) {
                WorkerPool.runDelayed(2000, ResetDeviceStateAction.INSTANCE);
            }
        }
        // Unit is returned only to satisfy Function0; callers learn nothing about how many items
        // were rejected.
        return Unit.INSTANCE;
    }
}
