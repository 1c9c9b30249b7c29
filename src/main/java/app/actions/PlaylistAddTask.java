/*
 * Saves a VodItem as a BackupEntry built from its title, one string per child, its info tag and
 * its provider id, unless an entry with the same title and child strings already exists. Existing
 * entries are loaded from the "vdfd" file through ReadListTask; a new entry is appended to that
 * list and the whole list is handed to SaveEntriesTask on the worker pool. The optional callback
 * is posted to the main handler with false for a duplicate and true after the save is scheduled.
 */
package app.actions;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;


import java.util.ArrayList;
import java.util.Iterator;

import app.backup.BackupEntry;
import app.backup.FileStore;
import app.backup.ReadListTask;
import app.backup.SaveEntriesTask;
import app.core.AppConfig;
import app.solravio.VodItem;

public final class PlaylistAddTask extends Lambda<Object> implements Function0<Object> {
    public final VodItem source;
    public final Function1<Boolean, Unit> callback;

    public PlaylistAddTask(Function1<Boolean, Unit> function1, VodItem item) {
        super(0);
        this.source = item;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        String str;
        String title = source.info.getTitle();
        Iterable children = source.getChildren();
        // Each child gives one string, and deferred-folder children also get a separator and their index,
        // so two deferred-folder children with the same title give different strings.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(children, 10));
        Iterator iterator = children.iterator();
        while (iterator.hasNext()) {
            VodItem next = (VodItem) iterator.next();
            // Example: deferred children titled Extras at indexes 0 and 2 yield Extras plus
            // separator plus 0 and Extras plus separator plus 2, while two ordinary children
            // titled Extras both yield Extras.
            switch (next.type) {
                default:
                    str = next.info.getTitle();
                    break;
                case DeferredGroup:
                    str = next.info.getTitle() + "\ud83d\uddc0" + next.index;
                    break;
            }
            arrayList.add(str);
        }
        BackupEntry backupEntry = new BackupEntry(title, arrayList, source.info.tag, source.providerId);
        ArrayList arrayList2 = new ArrayList();
        FileStore.loadFile("vdfd", new ReadListTask(arrayList2));
        Boolean bool = false;
        if (!arrayList2.isEmpty()) {
            Iterator<BackupEntry> it = arrayList2.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                BackupEntry next2 = it.next();
                // Duplicates are matched on title and the ordered child strings only, so the same
                // item under another tag or provider id still counts as already saved.
                if (Intrinsics.areEqual(next2.title, backupEntry.title) && Intrinsics.areEqual(next2.items, backupEntry.items)) {
                    bool = true;
                    break;
                }
            }
        }
        if (bool) {
            Function1<Boolean, Unit> function1 = callback;
            if (function1 != null) {
                // The delay is fixed at -1, so the check below takes the immediate post branch.
                long delay = -1L;
                FalseCallbackRunnable runnable = new FalseCallbackRunnable(function1);
                // A non-positive delay posts immediately
                if (delay <= 0L) {
                    AppConfig.mainHandler.getValue().post(runnable);
                } else {
                    AppConfig.mainHandler.getValue().postDelayed(runnable, delay);
                }
            }
        } else {
            // The new entry goes at the end of the loaded list, and the full list, not just the
            // new entry, is scheduled for saving.
            arrayList2.add(backupEntry);
            WorkerPool.scheduleWithDefaultDelay(new SaveEntriesTask(arrayList2));
            Function1<Boolean, Unit> function12 = callback;
            if (function12 != null) {
                long delay = -1L;
                TrueCallbackRunnable runnable = new TrueCallbackRunnable(function12);
                if (delay <= 0L) {
                    AppConfig.mainHandler.getValue().post(runnable);
                } else {
                    AppConfig.mainHandler.getValue().postDelayed(runnable, delay);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
