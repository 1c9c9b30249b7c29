/*
 * Deletes every saved BackupEntry whose title equals the item's title from the list loaded from
 * the "vdfd" file, then schedules SaveEntriesTask with the reduced list; nothing is saved when no
 * title matches.
 */
package app.actions;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.backup.BackupEntry;
import app.backup.FileStore;
import app.backup.ReadListTask;
import app.backup.SaveEntriesTask;
import app.solravio.VodItem;

public final class RemoveMatchingTask extends Lambda<Unit> implements Function0<Unit> {
    public final VodItem item;

    public RemoveMatchingTask(VodItem vodItem) {
        super(0);
        this.item = vodItem;

    }

    @Override
    public final Unit invoke() {
        ArrayList<BackupEntry> entries = new ArrayList<>();
        FileStore.loadFile("vdfd", new ReadListTask(entries));

        final String channelTitle = this.item.info.getTitle();
        ArrayList<BackupEntry> matches = new ArrayList<>();
        for (BackupEntry obj : entries) {
            if (Intrinsics.areEqual(obj.title, channelTitle)) {
                matches.add(obj);
            }
        }
        if (!matches.isEmpty()) {
            // Matching is on title only, so entries with different child lists but that title are
            // removed too; toSet gives removeAll a set to test membership against.
            entries.removeAll(CollectionsKt.toSet(matches));
            WorkerPool.scheduleWithDefaultDelay(new SaveEntriesTask(entries));
            return Unit.INSTANCE;
        } else {
            return Unit.INSTANCE;
        }
    }
}
