/*
 * Runnable that first completes the loader callback and then acts on the item list. With items,
 * the first one is added to the hidden channels' recent items and played; with an empty list, the
 * controller's activity is finished.
 */
package app.actions3;

import kotlin.collections.CollectionsKt;

import java.util.List;

import app.actions.WorkerPool;

import app.dialogs.CompletionCallback;

import app.solravio.VodItem;

import app.core.AppConfig;

import studio.daldefen.ottnavigator.VodPlayController;

// Plays the first loaded item, or closes the player when nothing was loaded.
public final class ListLoadRunnable implements Runnable {

    public final CompletionCallback loader;
    public final List items;
    public final VodPlayController owner;

    @Override
    public final void run() {
        List items = this.items;
        boolean empty;
        Exception error;
        try {
            // complete runs before the emptiness check. If either of them throws, the error is
            // reported and nothing is played or closed.
            loader.complete();
            empty = items.isEmpty();
        } catch (Exception e) {
            error = e;
            AppConfig.report(null, error);
            return;
        }
        boolean hasItems = !empty;
        VodPlayController owner = this.owner;
        try {
            if (hasItems) {
                VodItem item = (VodItem) CollectionsKt.first(items);
                // The item is recorded as recent before playback starts, so it stays recorded even
                // if playVod throws.
                WorkerPool.hiddenChannels.addRecentItems(item);
                owner.playVod(item, true, true);
                return;
            }
            owner.activity.finish();
            return;
        } catch (Exception e) {
            error = e;
        }
        AppConfig.report(null, error);
    }

    public ListLoadRunnable(CompletionCallback loader, List list, VodPlayController controller) {
        this.loader = loader;
        items = list;
        owner = controller;
    }
}
