/*
 * Walks the item tree under WorkerPool.hiddenChannels, starting from the non-collapsed root
 * children, and feeds items whose title or fields match one of the given names to the predicate.
 * An item's children are queued only when they pass the visibility, provider, expiry and pinned
 * gates, so a failing child drops its whole subtree. The walk ends when the queue empties, when
 * ChannelSearchUtils.pendingCounter no longer equals the generation given by the caller, or when
 * the predicate answers false for a matching item.
 */
package app.actions4;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.actions.AppInitializer;
import app.actions.SettingCache;
import app.actions.WorkerPool;
import app.core.AppConfig;
import app.dialogs.ChannelCacheWriter;
import app.solravio.VodItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import settings.AppSettings;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelQueueTask extends Lambda implements Function0 {
    public final List<String> names;
    public final int generation;
    public final Function1<Object, Boolean> predicate;

    public ChannelQueueTask(int generation, List names, ChannelCacheWriter channelCacheWriter) {
        super(0);
        this.names = names;
        this.generation = generation;
        this.predicate = channelCacheWriter;
    }

    @Override
    public final Object invoke() {
        // The enabled provider ids are read once up front, so the provider filter stays fixed for
        // the whole walk.
        int[] enabledIds = AppInitializer.getEnabledIds();
        LinkedList queue = new LinkedList();
        CopyOnWriteArrayList<VodItem> rootItems = WorkerPool.hiddenChannels.root.children;
        ArrayList filtered = new ArrayList();
        // Root items skip the hidden, provider, expiry and pinned gates below; only collapsed
        // roots are left out.
        for (Object item : rootItems) {
            if (!((VodItem) item).type.collapsed) {
                filtered.add(item);
            }
        }
        for (VodItem item : (ArrayList<VodItem>) filtered) {
            queue.offer(item);
        }
        // Pinned items are only kept when the feature is available and the setting is off.
        boolean showPinned;
        if (AppSettings.Companion.canShowPinned()) {
            Boolean cached = SettingCache.hidePinned;
            boolean hidePinned;
            // The setting is read from preferences once and memoized in SettingCache.hidePinned,
            // defaulting to true, so later runs reuse the cached value.
            if (cached != null) {
                hidePinned = cached;
            } else {
                hidePinned = AppSettings.HIDE_PINNED.getBoolean(true);
                SettingCache.hidePinned = hidePinned;
            }
            showPinned = !hidePinned;
        } else {
            showPinned = false;
        }
        // Breadth-first walk over the item tree while the generation stays current.
        while (true) {
            VodItem item = (VodItem) queue.poll();
            if (item == null) {
                return Unit.INSTANCE;
            }
            if (this.generation != ChannelSearchUtils.pendingCounter.get()) {
                return Unit.INSTANCE;
            }
            // The predicate is only called for an item that matches by title or by field; a
            // non-matching item just has its children expanded. A matching item the predicate
            // accepts also expands its children, and one it rejects ends the walk.
            if (!ChannelSearchUtils.matchesAny(item.info.title, this.names) && !ChannelSearchUtils.matchesAnyField(this.names, item.info) || ((Boolean) this.predicate.invoke(item)).booleanValue()) {
                CopyOnWriteArrayList<VodItem> children = item.children;
                ArrayList selected = new ArrayList();
                for (Object child : children) {
                    boolean matchesGate;
                    VodItem it2 = (VodItem) child;
                    // Auxiliary (collapsed) groups and hidden children are never queued.
                    if (!it2.type.collapsed && !WorkerPool.hiddenChannels.isHidden(it2)) {
                        int typeId = it2.providerId;
                        // Provider 0, or an empty enabledIds, bypasses the enabled-provider check. Skipped
                        // children are excluded.
                        if ((typeId == 0 || enabledIds.length == 0 || ArraysKt.contains(enabledIds, typeId)) && !it2.skipped) {
                            // A child must not expire within AppConfig.expiryMargin of now: with
                            // now = 1000 and a margin of 60, an expiresAt of 1059 is dropped and
                            // 1060 is kept.
                            matchesGate = it2.expiresAt >= System.currentTimeMillis() + AppConfig.expiryMargin
                                    && (showPinned || !Intrinsics.areEqual(it2.pinned, Boolean.TRUE));
                        } else {
                            matchesGate = false;
                        }
                    } else {
                        matchesGate = false;
                    }
                    if (matchesGate) {
                        selected.add(child);
                    }
                }
                for (VodItem child : (ArrayList<VodItem>) selected) {
                    queue.offer(child);
                }
                continue;
            }
            return Unit.INSTANCE;
        }
    }
}
