/*
 * Rebuilds the visible item list for one VOD category and pushes it into the fragment's adapters
 * when run as a Runnable. It first checks that the target view is still attached, then adds
 * synthetic groups for the playlist root, drops locked entries unless the parental lock is off,
 * and stores the result in fragment.itemCache. Expired entries are then removed, and the rest
 * either go to the main list or are split between the main list and a secondary panel. Finally the
 * tag filter button is shown or hidden. The list passes between steps through the shared state
 * ObjectRef, and any exception is logged with AppConfig.logError instead of being thrown.
 */
package app.actions2;

import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.catalog.GroupType;
import app.core.AppConfig;
import app.lists.ItemListAdapter;
import app.solravio.VodItem;
import app.actions.StartupHelper;
import app.actions.VodBrowser;
import app.actions.WorkerPool;
import app.playlist2.PlaylistManager;
import settings.AppSettings;
import app.sources.SourceResolver;
import app.streams.ExternalStream;
import studio.daldefen.ottnavigator.App;
import wl.dair.iptv.R;

public final class CategoryRefreshTask implements Runnable {
    /**
     * The category being refreshed; it is compared with the playlist root group to decide whether
     * synthetic groups are added, and it is the key for fragment.itemCache.
     */
    public final VodItem category;
    public final VodDetailsFragment fragment;
    public final VodItem focusItem;
    /**
     * Holds a List of VodItem that this run appends to and may replace with a filtered copy, so
     * whoever shares the ObjectRef sees the final list.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef state;
    /**
     * May be null. Because the view is weakly held, a view that has been collected reads as null
     * and ends the run early.
     */
    public final WeakReference viewRef;

    @Override
    public final void run() {
        VodItem channel = this.category;
        VodDetailsFragment fragment = this.fragment;
        try {
            Reference reference = this.viewRef;
            // A null reference skips the view check; otherwise the task stops when the view is
            // gone or ViewCompat.isAttachedToWindow rejects it.
            if (reference != null) {
                View view = (View) reference.get();
                if (view == null || !androidx.core.view.ViewCompat.isAttachedToWindow(view))
                    return;
            }
            // Collects the entries for the main adapter in insertion order; being a set, it also
            // ignores an entry that is added twice.
            LinkedHashSet linkedHashSet = new LinkedHashSet<>();
            fragment.resetState(null);
            kotlin.Lazy splitMode = fragment.splitMode;
            VodBrowser playlistState = WorkerPool.hiddenChannels;
            kotlin.jvm.internal.Ref.ObjectRef state = this.state;
            // Synthetic entries are added only for the playlist root, appended after what state.element
            // already holds.
            if (kotlin.jvm.internal.Intrinsics.areEqual(channel, playlistState.rootGroup)) {
                // Any value of 0 or more adds the recently added group; only a negative setting
                // leaves it out.
                if (AppSettings.getInt(AppSettings.RECENT_CATEGORY) >= 0) {
                    ((List) state.element).add(VodBrowser.createRecentlyAddedGroup());
                }
                // Unlike the recent group, the continue group is added only when the setting is
                // exactly 0.
                if (AppSettings.getInt(AppSettings.CONTINUE_CATEGORY) == 0) {
                    List items = (List) state.element;
                    // The continue entry is created here with the root group and the Suggest type,
                    // and takes its title from the cat_vr_continue string resource.
                    VodItem continueItem = new VodItem(playlistState.rootGroup, GroupType.Suggest);
                    continueItem.setTitle(App.AppContextHolder.get().getString(R.string.cat_vr_continue));
                    items.add(continueItem);
                }
                if (!playlistState.collapsedIds.isEmpty()) {
                    ((List) state.element).add(VodBrowser.createFavoritesGroup());
                }
                boolean hasPlainChildren = false;
                // Stops at the first child that is neither of a collapsed type nor has a sourceId
                // resolving to an ExternalStream. For example, if every child is collapsed, no
                // movies group is added.
                for (VodItem child : channel.children) {
                    if (!(child.type.collapsed || child.sourceId != null && SourceResolver.resolve(child) instanceof ExternalStream)) {
                        hasPlainChildren = true;
                        break;
                    }
                }
                if (hasPlainChildren) {
                    ((List) state.element).add(VodBrowser.createMoviesGroup());
                }
            }

            // showLocked ends up true only when a PIN exists and the lock setting is false;
            // without a PIN, locked items are always filtered out.
            boolean showLocked;
            if (app.actions.ParentalControl.hasPin()) {
                Boolean cached = StartupHelper.cachedParentalLock;
                boolean lockEnabled;
                // The lock setting is read once, defaulting to true, and then kept in
                // StartupHelper.cachedParentalLock.
                if (cached != null) {
                    lockEnabled = cached;
                } else {
                    lockEnabled = AppSettings.parentalLock.getBoolean(true);
                    StartupHelper.cachedParentalLock = lockEnabled;
                }
                showLocked = !lockEnabled;
            } else {
                showLocked = false;
            }

            // Drop locked items and categories whose children are all locked
            if (!showLocked) {
                // Filtering keeps the original order. An entry with no children is kept unless it
                // is locked itself, and a null locked value counts as unlocked because only
                // Boolean.TRUE matches.
                ArrayList visible = new ArrayList<>();
                for (Object item : (Iterable) state.element) {
                    VodItem entry = (VodItem) item;
                    if (kotlin.jvm.internal.Intrinsics.areEqual(entry.locked, Boolean.TRUE)) {
                        continue;
                    }
                    CopyOnWriteArrayList<VodItem> children = entry.children;
                    if (!children.isEmpty()) {
                        boolean allLocked = true;
                        for (VodItem child : children) {
                            if (!kotlin.jvm.internal.Intrinsics.areEqual(child.locked, Boolean.TRUE)) {
                                allLocked = false;
                                break;
                            }
                        }
                        if (allLocked) {
                            continue;
                        }
                    }
                    visible.add(item);
                }
                // Replaces state.element, so the shared ObjectRef now points to the filtered list
                // rather than the list the caller passed in.
                state.element = new ArrayList<>(visible);
            }

            // The cache receives the list after lock filtering but before the expiry filter below,
            // so expired entries remain in the cached list.
            fragment.itemCache.put(channel, (List) state.element);
            boolean split = (Boolean) splitMode.getValue();
            VodItem focusItem = this.focusItem;
            if (split) {
                LinkedHashSet secondary;
                // Inside this branch splitMode is already true, so secondary is always a fresh set
                // separate from linkedHashSet.
                if ((Boolean) splitMode.getValue()) {
                    secondary = new LinkedHashSet<>();
                } else {
                    secondary = linkedHashSet;
                }
                ArrayList current = new ArrayList<>();
                for (Object item : (Iterable) state.element) {
                    VodItem entry = (VodItem) item;
                    // An entry is dropped once current time plus AppConfig.timeOffset reaches
                    // expiresAt.
                    if (System.currentTimeMillis() + AppConfig.timeOffset < entry.expiresAt) {
                        current.add(item);
                    }
                }
                for (VodItem entry : (ArrayList<VodItem>) current) {
                    GroupType type = entry.type;
                    // Shows (case 5) go to the main list; every other type goes to the secondary
                    // panel.
                    switch (type == GroupType.Show ? 5 : 0) {
                        case 5:
                            {
                                linkedHashSet.add(entry);
                                continue;
                            }
                        default:
                            {
                                secondary.add(entry);
                                continue;
                            }
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so the secondary panel takes no space
                // when it has nothing to show.
                if (!secondary.isEmpty()) {
                    ItemListAdapter secondaryAdapter = fragment.secondaryAdapter;
                    if (secondaryAdapter != null) {
                        secondaryAdapter.submitList(kotlin.collections.CollectionsKt.toList(secondary));
                    }
                    fragment.secondaryPanel.setVisibility(0);
                } else {
                    fragment.secondaryPanel.setVisibility(8);
                }
                // In split mode the main adapter receives only the Show entries collected above.
                fragment.mainAdapter.submit(linkedHashSet);
                // Focus goes to the secondary panel when it has entries, with focusItem selected
                // there; otherwise the main list takes the selection and the focus.
                if (!secondary.isEmpty()) {
                    ItemListAdapter<VodItem> secondaryAdapter = fragment.secondaryAdapter;
                    if (secondaryAdapter != null) {
                        secondaryAdapter.select(focusItem, null);
                    }
                    ItemListAdapter<VodItem> secondaryAdapterAgain = fragment.secondaryAdapter;
                    if (secondaryAdapterAgain != null) {
                        secondaryAdapterAgain.focus();
                    }
                } else {
                    fragment.mainAdapter.select(focusItem, null);
                    fragment.mainListView.requestFocus();
                }
            } else {
                // Without split mode, every unexpired entry goes to the main list, in the order of
                // state.element.
                ArrayList current = new ArrayList<>();
                for (Object item : (Iterable) state.element) {
                    VodItem entry = (VodItem) item;
                    if (System.currentTimeMillis() + AppConfig.timeOffset < entry.expiresAt) {
                        current.add(item);
                    }
                }
                linkedHashSet.addAll(current);
                fragment.mainAdapter.submit(linkedHashSet);
                // Unlike the split branch, the selection here passes a SelectionCallback built on
                // the same set that was just submitted.
                fragment.mainAdapter.select(focusItem, new SelectionCallback(linkedHashSet));
                fragment.mainListView.requestFocus();
            }

            // The tag filter is only offered for long lists with at least three distinct tags
            if (linkedHashSet.size() > 20) {
                HashSet tags = new HashSet<>();
                // The loop stops as soon as three distinct tags are seen, and null tags count as
                // empty. For example, items tagged {a}, {a,b} and {c} reach three tags at the
                // third item.
                for (Object item : linkedHashSet) {
                    List itemTags = ((VodItem) item).info.tags;
                    if (itemTags == null) {
                        itemTags = kotlin.collections.EmptyList.INSTANCE;
                    }
                    tags.addAll(itemTags);
                    if (tags.size() >= 3) {
                        break;
                    }
                }
                fragment.tagFilterButton.setVisibility(tags.size() < 3 ? 8 : 0);
                // Returning here skips the unconditional hide below, which applies only to lists
                // of 20 items or fewer.
                return;
            }
            fragment.tagFilterButton.setVisibility(8);
        } catch (Exception e) {
            // Because the exception is caught after some views may already have been updated, a
            // failure can leave the screen partly refreshed.
            AppConfig.logError(null, e);
        }
    }

    public CategoryRefreshTask(WeakReference reference, VodDetailsFragment fragment, VodItem category, kotlin.jvm.internal.Ref.ObjectRef state, VodItem focusItem) {
        this.viewRef = reference;
        this.fragment = fragment;
        this.category = category;
        this.state = state;
        this.focusItem = focusItem;
    }
}
