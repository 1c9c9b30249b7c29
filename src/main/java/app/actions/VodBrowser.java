/*
 * Keeps a tree of VOD nodes under rootGroup and the user's state for it: a list of recent cache
 * entries, a set of collapsed names and a set of expanded path keys. getStateItems starts one
 * loader per source on WorkerPool and returns a LoadState at once. loadNode and enqueueLoad count
 * each loader finished through markDone, and markDone dispatches LoadComplete when the done count
 * reaches the total. The display methods (getDisplayItems, getMoviesList, getSeriesList,
 * getSelectedNodes, collectNodes) read the tree with breadth-first walks and apply the hide-locked
 * setting. Changes to selectedItems, collapsedIds and expandedPaths are written back by tasks
 * scheduled on WorkerPool.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.Sequence;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import app.actions3.UiFlags;
import app.actions3.FlagNotifier;
import app.backup.CacheEntry;
import app.backup.FileStore;
import app.backup.ListLoadAction;
import app.backup.ReadListAction;
import app.backup.ReadListTask;
import app.backup.SaveCacheEntriesTask;
import app.backup.Snapshot;
import app.backup.FavoritesPublisher;
import app.backup.BackupEntry;
import app.catalog.GroupType;
import app.solravio.ChannelTreeUtils;
import app.solravio.MetaLoader;
import app.solravio.MetaRoot;
import app.solravio.MetaSource;
import app.solravio.PlaylistNode;
import app.solravio.VodItem;
import app.playlist2.PlaylistManager;
import app.playlist2.PlaylistManager.PlaylistItem;
import app.playlist2.ProviderBase;
import app.actions4.UpdateHelper;
import app.core.AppConfig;
import settings.AppSettings;
import settings.ProviderEntry;
import studio.daldefen.ottnavigator.App2;
import studio.daldefen.ottnavigator.TimedCache;
import app.util.StringUtils;
import wl.dair.iptv.R;

/**
 * Runs as a ThrottledExecutor whose onStart schedules the tree refresh. Nodes live in
 * CopyOnWriteArrayList children lists, so a walk iterates a snapshot while loaders add or remove
 * nodes on other threads.
 */
public final class VodBrowser extends ThrottledExecutor {
   /**
    * Top of the tree. Each loader's result nodes become its direct children, and every walk here
    * starts from its children rather than from it.
    */
   public final VodItem rootGroup = new VodItem(null, GroupType.Group);
   /**
    * Recent entries with the newest at the end, capped at 50 by addRecentItems. Each method here
    * swaps in a new list instead of editing the current one.
    */
   public List<CacheEntry> selectedItems = EmptyList.INSTANCE;
   public long lastLoadTime;
   /**
    * Keys of the form parent name + "/{" + node name, written by setPathExpanded and tested by
    * isPathExpanded.
    */
   public final ConcurrentSkipListSet<String> expandedPaths = new ConcurrentSkipListSet<>();
   /**
    * Names of collapsed nodes. expand and collapse build a new set and swap the reference, so a
    * reader through the volatile field sees either the old set or the new one. A non-empty set
    * adds the favorites group to the movie and series lists.
    */
   public volatile Set<String> collapsedIds = EmptySet.INSTANCE;
   /**
    * When true, getMoviesList and getSeriesList append the recently-added group.
    */
   public boolean hasFavorites;
   public WeakReference<VodItem> parentRef;

   /**
    * Runs one loader and puts its nodes under rootGroup, logging progress to state.messages, then
    * counts the loader done. When vodEnabled is off it returns at once, without touching the tree
    * or counting the loader.
    */
   public static final void loadNode(VodBrowser browser, MetaLoader loader, LoadState state) {
      if (AppSettings.vodEnabled.get(true)) {
         // The start and end times both include clockOffset, so the offset cancels out of the
         // logged duration. For example, 4300 ms elapsed logs "4s" through integer division.
         long startTime = System.currentTimeMillis() + AppConfig.clockOffset;
         state.messages.add(loader.name() + ": loading");
         ArrayList<VodItem> nodes = loader.load(state);
         // Nodes from this loader's previous run are removed first, so a reload replaces its
         // subtree instead of adding a second copy. This also happens when the new result is
         // empty, so a source that now returns nothing disappears from the tree.
         browser.removeNodesWhere(new SameTargetFilter(loader));
         if (nodes.isEmpty()) {
            state.messages.add(loader.name() + ": empty");
         } else {
            // Whatever TargetUpdater accumulates in count during a walk over all new nodes (groups
            // included, since leafOnly is false) is the number logged below.
            Ref.IntRef count = new Ref.IntRef();
            forEachNode(nodes, false, new TargetUpdater(loader, count, browser));

            // The nodes are attached only after the walk, so other walks over rootGroup see them
            // once they have been processed.
            for (VodItem node : nodes) {
               browser.rootGroup.children.add(node);
               node.parent = browser.rootGroup;
            }

            state.messages.add(
               loader.name()
                  + ": got "
                  + count.element
                  + " in "
                  + (System.currentTimeMillis() + AppConfig.clockOffset - startTime) / 1000
                  + "s"
            );
            // Sets bit 0x80 of UiFlags.flags and notifies listeners. removeNodesWhere clears the
            // same bit once rootGroup has no children left.
            UiFlags.flags = UiFlags.flags | 0x80;
            EventBus.dispatch(FlagNotifier.INSTANCE);
         }

         // Runs for both empty and non-empty results, so every enabled loader is counted exactly
         // once.
         markDone(state, false);
      }
   }

   /** Counts one loader done, or with releaseHold drops getStateItems' held count instead. */
   private static void markDone(LoadState state, boolean releaseHold) {
      boolean complete;
      // Both counters change under the state's monitor, the same lock getStateItems holds for
      // total++. Concurrent loaders therefore can't lose an update.
      synchronized (state) {
         if (releaseHold) {
            state.total--;
            // Removes the extra 1 that getStateItems put in total. Completion needs at least one
            // real loader and all of them done. Example: three loaders give total 4. If all three
            // have finished, done is 3 and total drops to 3, so the run is complete here;
            // otherwise the last loader's own call completes it. With no loaders at all, total
            // drops to 0 and nothing is dispatched.
            complete = state.total > 0 && state.done >= state.total;
         } else {
            // While the extra 1 is still in total, done can't reach it. Example: with total 4,
            // three finished loaders leave done at 3, below 4.
            complete = ++state.done >= state.total;
         }
      }

      // The event is dispatched outside the lock, and "OK" is logged after it.
      if (complete) {
         EventBus.dispatch(LoadComplete.INSTANCE);
         state.messages.add("OK");
      }
   }

   /**
    * Builds a group of type All under WorkerPool.hiddenChannels.rootGroup with the movies title.
    * getMoviesList and getSeriesList retitle it as the unsorted group.
    */
   public static VodItem createMoviesGroup() {
      VodItem item = new VodItem(WorkerPool.hiddenChannels.rootGroup, GroupType.All);
      item.info.name = App2.AppContextHolder.get().getString(R.string.category_movies);
      return item;
   }

   /**
    * Builds the Favorite-type group under the same hidden root. It is added to the movie and
    * series lists when collapsedIds is non-empty.
    */
   public static VodItem createFavoritesGroup() {
      VodItem item = new VodItem(WorkerPool.hiddenChannels.rootGroup, GroupType.Favorite);
      item.info.name = App2.AppContextHolder.get().getString(R.string.category_by_favorite);
      return item;
   }

   /**
    * Builds the RecentlyAdded-type group under the same hidden root. It is added to the movie and
    * series lists when hasFavorites is set.
    */
   public static VodItem createRecentlyAddedGroup() {
      VodItem item = new VodItem(WorkerPool.hiddenChannels.rootGroup, GroupType.RecentlyAdded);
      item.info.name = App2.AppContextHolder.get().getString(R.string.category_recently_added);
      return item;
   }

   /**
    * Fills a deferred node from its source. providerId 0 resolves through MetaSource.Resolver with
    * path. Any other id asks the stream of the playlist with that id, and an unknown id returns an
    * empty list and leaves node unchanged. Afterwards the node is a plain Group, so
    * getDisplayItems does not load it a second time.
    */
   public static List loadChildren(String path, VodItem node) {
      int providerId = node.providerId;
      List<VodItem> children;
      if (providerId == 0) {
         children = MetaSource.Resolver.resolve(null, path, new LoadState(0), node);
      } else {
         PlaylistItem playlistItem = PlaylistManager.findItemById(providerId, true);
         if (playlistItem == null) {
            return EmptyList.INSTANCE;
         }

         children = playlistItem.getStream().getPrograms(node, new LoadState(0));
      }

      List<VodItem> programs = children;
      ChannelTreeUtils.assignIndices(programs);
      ChannelTreeUtils.markGroupsWatched(programs);
      // The new children are appended to any already present, not swapped in.
      node.children.addAll(programs);
      node.type = GroupType.Group;

      for (VodItem child : programs) {
         child.parent = node;
      }

      // descendants inherit the position and provider of the expanded node
      LinkedList<VodItem> queue = new LinkedList<>(programs);

      // The whole new subtree is covered, not only direct children. Example: an expanded node with
      // sortKey 3 and provider 7 passes 3 and 7 to every grandchild, so titleOf can later find
      // that provider's stream for them.
      while (!queue.isEmpty()) {
         VodItem child = queue.remove();
         child.sortKey = node.sortKey;
         child.providerId = node.providerId;
         queue.addAll(child.children);
      }

      return programs;
   }

   /**
    * Breadth-first walk that includes the roots themselves. Every node's children are queued
    * whether or not the callback ran, so leafOnly only limits which nodes are reported (type
    * Show); the walk still covers the whole tree. The callback's return value is ignored.
    */
   public static void forEachNode(List roots, boolean leafOnly, Function1 callback) {
      LinkedList<VodItem> queue = new LinkedList<>(roots);

      while (!queue.isEmpty()) {
         VodItem current = queue.remove();
         if (!leafOnly || current.type == GroupType.Show) {
            callback.invoke(current);
         }

         queue.addAll(current.children);
      }
   }

   /**
    * Gathers nodes from the whole tree for the source-group list. Flags bit 1 sets nodeFilter to
    * AlwaysTruePredicate (otherwise null), and bit 2 replaces callback with AlwaysTruePredicate2.
    * ChannelGroupFilter applies both and fills the seen and groups maps.
    */
   public static HashSet collectNodes(VodBrowser browser, Function1 callback, int flags) {
      AlwaysTruePredicate nodeFilter = (flags & 1) != 0 ? AlwaysTruePredicate.INSTANCE : null;
      Function1 itemPredicate = (flags & 2) != 0 ? AlwaysTruePredicate2.INSTANCE : callback;
      // locked items are shown only when the setting gate is active and hiding is off
      boolean showLocked;
      // After the first read, the cached SettingCache.hideHidden value is used instead of reading
      // the setting again.
      if (AppSettings.Companion.isActive()) {
         Boolean cached = SettingCache.hideHidden;
         boolean hideHidden;
         if (cached != null) {
            hideHidden = cached;
         } else {
            hideHidden = AppSettings.hideHidden.get(true);
            SettingCache.hideHidden = hideHidden;
         }
         showLocked = !hideHidden;
      } else {
         showLocked = false;
      }

      HashMap<String, VodItem> seen = new HashMap<>();
      HashMap<String, VodItem> groups = new HashMap<>();
      forEachNode(
         browser.rootGroup.children,
         false,
         new ChannelGroupFilter(showLocked, nodeFilter, groups, seen, itemPredicate)
      );
      HashSet<VodItem> result = new HashSet<>();
      result.addAll(seen.values());

      // A group with exactly one child is replaced by that child, so a one-item group is shown as
      // its item. Groups with no children or several children are returned as themselves. The
      // HashSet merges duplicates by VodItem equality.
      for (VodItem group : groups.values()) {
         if (group.children.size() == 1) {
            result.add(group.children.get(0));
         } else {
            result.add(group);
         }
      }

      return result;
   }

   /**
    * A provider node takes its title from its playlist stream, or null if no stream is found. A
    * local node (providerId 0) uses its own title field.
    */
   public static String titleOf(VodItem node) {
      String title = null;
      if (node.providerId != 0) {
         ProviderBase stream = PlaylistManager.findStreamFor(node);
         if (stream != null) {
            title = stream.getProgramName(node);
         }
      } else {
         title = node.title;
      }

      return title;
   }

   /**
    * Opens node through ActivityLoadTask. A locked node whose unlock has expired first goes
    * through the parental prompt, with the task run as its continuation; all other nodes run the
    * task directly.
    */
   public static void openNode(
      VodBrowser browser, Activity activity, VodItem node, boolean forceVlc, boolean skipParentalCheck, int flags
   ) {
      // Flags bit 4 forces forceVlc to false.
      if ((flags & 4) != 0) {
         forceVlc = false;
      }

      // Flags bit 8 forces the isNew argument of ActivityLoadTask to false; otherwise it is
      // skipParentalCheck.
      boolean isNew = (flags & 8) != 0 ? false : skipParentalCheck;
      ActivityLoadTask task = new ActivityLoadTask(browser, node, forceVlc, activity, isNew, null);
      // locked is a Boolean, so the areEqual check treats both null and FALSE as unlocked.
      if (Intrinsics.areEqual(node.locked, Boolean.TRUE) && ParentalControl.isUnlockExpired(1)) {
         if (ParentalControl.isUnlockExpired(1)) {
            ParentalControl.promptUnlock(activity, 1, true, task);
         } else {
            task.invoke();
         }
      } else {
         task.invoke();
      }
   }

   /**
    * Returns the list shown for parent. Flags bit 4 drops watchedCount, bit 8 drops pageLimit, and
    * bit 0x10 sorts plain children by name. The collected list is built lazily by
    * CollectItemsTask, so only parents with type ordinal 5, 6 or 7 pay for collecting; any other
    * parent returns its own children.
    */
   public static List getDisplayItems(
      VodBrowser browser, VodItem parent, boolean showCount, AtomicInteger watchedCount, Integer pageLimit, int flags
   ) {
      if ((flags & 4) != 0) {
         watchedCount = null;
      }

      AtomicInteger finalWatchedCount = watchedCount;
      Integer finalPageLimit = (flags & 8) != 0 ? null : pageLimit;
      boolean isFavoriteMode = (flags & 0x10) != 0 ? true : false;
      CollectItemsTask collect = new CollectItemsTask(showCount, browser, finalWatchedCount, finalPageLimit);
      Lazy lazyItems = LazyKt.lazy(collect);
      int ordinal = parent.type.ordinal();
      List results;
      // Ordinal 5 returns all collected items in RecentOrderComparator order.
      if (ordinal == 5) {
         results = CollectionsKt.sortedWith((List) lazyItems.getValue(), new RecentOrderComparator<>());
      } else if (ordinal == 6) {
         List value = (List) lazyItems.getValue();
         // Ordinal 6 keeps the collected items that ContainsIdFilter for this browser accepts, in
         // their original order.
         results = SequencesKt.toList(SequencesKt.filter(CollectionsKt.asSequence(value), new ContainsIdFilter(browser)));
      } else if (ordinal == 7) {
         List value = (List) lazyItems.getValue();
         // Ordinal 7 passes the items through PositiveQueueFilter and then RecentTimestampFilter,
         // and sorts the rest with LastWatchedComparator.
         Sequence filtered = SequencesKt.filter(SequencesKt.filter(CollectionsKt.asSequence(value), PositiveQueueFilter.instance), RecentTimestampFilter.instance);
         results = SequencesKt.toList(SequencesKt.sortedWith(filtered, new LastWatchedComparator<>()));
      } else {
         // A deferred group is loaded on first display, with a null path. After loadChildren its
         // type is Group, so this runs only once.
         if (parent.type == GroupType.DeferredGroup) {
            loadChildren(null, parent);
         }

         // Without the name sort this is the node's live children list, not a copy.
         results = parent.children;
         if (isFavoriteMode) {
            results = CollectionsKt.sortedWith(results, new NameOrderComparator<>());
         }
      }

      return results;
   }

   /**
    * Loads one playlist that getStateItems did not load directly. A playlist no longer listed by
    * PlaylistManager, or whose stream supportsTimeshift, is counted done without loading, so the
    * run can still complete. Each retry checks both again, so removing the playlist also ends its
    * retries.
    */
   public final void enqueueLoad(LoadState state, PlaylistItem item, boolean isPriority) {
      if (!PlaylistManager.getItems(true).contains(item)) {
         markDone(state, false);
         return;
      }

      if (item.getStream().supportsTimeshift()) {
         markDone(state, false);
         return;
      }

      // The load starts now when the item is special, or when UiFlags bit 2 is set and either bit
      // 4 is clear or isPriority is false with preferCacheFirst on. Otherwise the check runs again
      // in 2500 ms. Retries do not change state.total, and markDone runs once, when the loader
      // finishes or the item is dropped.
      if (!(((UiFlags.flags & 2) != 2 || isPriority || !AppSettings.preferCacheFirst.get(true))
         && ((UiFlags.flags & 2) != 2 || (UiFlags.flags & 4) == 4)
         && !item.isSpecial())) {
         final class PlaylistLoadTask extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
               PlaylistNode node = new PlaylistNode(item, isPriority);
               VodBrowser.loadNode(VodBrowser.this, node, state);
               return Unit.INSTANCE;
            }

            PlaylistLoadTask() {
               super(0);
            }
         }
         WorkerPool.scheduleWithDefaultDelay(new PlaylistLoadTask());
      } else {
         // not ready yet, try again later
         final class RetryLoadTask extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
               VodBrowser.this.enqueueLoad(state, item, isPriority);
               return Unit.INSTANCE;
            }

            RetryLoadTask() {
               super(0);
            }
         }
         WorkerPool.scheduleDelayed(2500, new RetryLoadTask());
      }
   }

   /**
    * Removes node's name from collapsedIds and persists the result. The new set is built, swapped
    * in and then handed to FavoritesPublisher by a second WorkerPool task. A name that is not in
    * the set changes nothing and publishes nothing.
    */
   public final void expand(VodItem node) {
      if (this.collapsedIds.contains(node.info.name)) {
         Set<String> old = this.collapsedIds;
         String name = node.info.name;
         // The capacity is sized for the old set; the new one is one name smaller.
         LinkedHashSet<String> updated = new LinkedHashSet<>(MapsKt.mapCapacity(old.size()));
         boolean removed = false;

         // drops the first matching name only
         for (String id : old) {
            boolean keep = true;
            if (!removed && Intrinsics.areEqual(id, name)) {
               removed = true;
               keep = false;
            }

            if (keep) {
               updated.add(id);
            }
         }

         this.collapsedIds = updated;
         final class PublishCollapsedTask extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
               // Captures the same updated set that was just assigned. A later expand or collapse
               // publishes its own snapshot.
               Snapshot snapshot = new Snapshot(updated);
               WorkerPool.scheduleWithDefaultDelay(new FavoritesPublisher(snapshot));
               return Unit.INSTANCE;
            }

            PublishCollapsedTask() {
               super(0);
            }
         }
         WorkerPool.scheduleWithDefaultDelay(new PublishCollapsedTask());
      }
   }

   /**
    * Breadth-first walk below rootGroup. A node that matches is detached from its parent and its
    * subtree is not visited, so descendants of a removed node are never tested. rootGroup itself
    * is never tested.
    */
   public final void removeNodesWhere(Function1<? super VodItem, Boolean> shouldRemove) {
      LinkedList<VodItem> queue = new LinkedList<>(this.rootGroup.children);

      while (!queue.isEmpty()) {
         VodItem current = queue.remove();
         if (shouldRemove.invoke(current).booleanValue()) {
            VodItem parent = current.parent;
            if (parent != null) {
               CopyOnWriteArrayList<VodItem> siblings = parent.children;
               if (siblings != null) {
                  // Removes the first element of the parent's list equal to current. Walks already
                  // iterating that list keep their snapshot.
                  siblings.remove(current);
               }
            }

            // Clearing parent keeps a detached node from pointing back into the tree.
            current.parent = null;
         } else {
            queue.addAll(current.children);
         }
      }

      // This is the inverse of loadNode setting bit 0x80: an empty tree clears it and notifies
      // listeners.
      if (this.rootGroup.children.isEmpty()) {
         UiFlags.flags = UiFlags.flags & ~0x80;
         EventBus.dispatch(FlagNotifier.INSTANCE);
      }
   }

   public final void removeItemsWhere(Function1<? super CacheEntry, Boolean> keep) {
      // The predicate tells which entries stay (ReturnFalseFunction keeps none, a
      // ChannelChangedCheck keeps all but its item's entry); a change is saved.
      ArrayList<CacheEntry> filtered = new ArrayList<>();

      for (CacheEntry item : this.selectedItems) {
         if (keep.invoke(item).booleanValue()) {
            filtered.add(item);
         }
      }

      // The list is replaced and saved only when at least one entry was dropped; equal sizes mean
      // every entry was kept.
      if (filtered.size() != this.selectedItems.size()) {
         this.selectedItems = new ArrayList<>(filtered);
         WorkerPool.scheduleWithDefaultDelay(new SaveCacheEntriesTask(filtered));
      }
   }

   /**
    * Records node as watched and adds it, plus up to three following entries of the same show, to
    * selectedItems, keeping the newest 50. Only provider nodes (providerId not 0) are recorded;
    * local nodes are ignored.
    */
   public final void addRecentItems(VodItem node) {
      if (node.providerId != 0) {
         // Node goes to HistoryStore first, whether or not it is already among the saved entries.
         HistoryStore.submitHistoryTask(node, null, null, null, 14);
         ArrayList<CacheEntry> entries = new ArrayList<>();
         boolean alreadySaved = false;

         for (CacheEntry saved : this.selectedItems) {
            // A saved entry matches when name (ignoring case), number and index are equal, and the
            // entry has no key or the same key ignoring case.
            if (StringsKt.equals(saved.name, node.info.name, true)
               && saved.number == node.info.number
               && saved.index == node.info.index
               && (saved.key == null || StringsKt.equals(saved.key, node.info.key, true))) {
               alreadySaved = true;
               break;
            }
         }

         if (!alreadySaved) {
            entries.add(
               new CacheEntry(
                  node.sortKey,
                  node.providerId,
                  node.info.name,
                  node.info.number,
                  node.info.index,
                  node.info.key,
                  node.title,
                  node.icon,
                  node.info.tag
               )
            );
         }

         VodItem parent = node.parent;
         if (parent != null) {
            CopyOnWriteArrayList<VodItem> siblings = parent.children;
            if (siblings != null) {
               // following entries of the same show
               ArrayList<VodItem> neighbors = new ArrayList<>();

               for (VodItem other : siblings) {
                  boolean following;
                  if (StringsKt.equals(other.info.name, node.info.name, true) && other.info.number == node.info.number) {
                     String otherKey = other.info.key;
                     // A sibling follows when it has the same name (ignoring case) and number, and
                     // either its index is node's index + 1 or it has a non-null key that differs
                     // from node's key. Example: node index 4 makes index 5 qualify. Unlike
                     // saved-entry matching, the key comparison here is case-sensitive.
                     following = other.info.index == node.info.index + 1
                        || (otherKey != null && !otherKey.equals(node.info.key));
                  } else {
                     following = false;
                  }

                  if (following) {
                     neighbors.add(other);
                  }
               }

               ArrayList<VodItem> unsaved = new ArrayList<>();

               // Followers already saved, matched by the same rule as node, are left out.
               for (VodItem other : neighbors) {
                  boolean saved = false;

                  for (CacheEntry entry : this.selectedItems) {
                     if (StringsKt.equals(entry.name, other.info.name, true)
                        && entry.number == other.info.number
                        && entry.index == other.info.index
                        && (entry.key == null || StringsKt.equals(entry.key, other.info.key, true))) {
                        saved = true;
                        break;
                     }
                  }

                  if (!saved) {
                     unsaved.add(other);
                  }
               }

               // At most three unsaved followers are added, in sibling order. They carry node's
               // tag, not their own.
               for (Object item : CollectionsKt.take(unsaved, 3)) {
                  VodItem other = (VodItem) item;
                  if (other != null) {
                     CacheEntry entry = new CacheEntry(
                        other.sortKey,
                        other.providerId,
                        other.info.name,
                        other.info.number,
                        other.info.index,
                        other.info.key,
                        other.title,
                        other.icon,
                        node.info.tag
                     );
                     entries.add(entry);
                  }
               }
            }
         }

         // If node and its followers are all saved already, nothing is changed or saved.
         if (!entries.isEmpty()) {
            // Puts the last 50 − n saved entries in front of the n new ones, so the list holds at
            // most 50 with the newest at the end. Example: 50 saved and 2 new keeps the last 48
            // plus 2, giving 50.
            entries.addAll(0, CollectionsKt.takeLast(this.selectedItems, 50 - entries.size()));
            this.selectedItems = new ArrayList<>(entries);
            WorkerPool.scheduleWithDefaultDelay(new SaveCacheEntriesTask(entries));
         }
      }
   }

   @Override
   public final void onStart() {
      // The tree refresh starts after the delay from StringUtils.delayMillis(5), scheduled through
      // ThrottledExecutor.scheduleTask.
      long startDelay = StringUtils.delayMillis(5);
      this.scheduleTask(
         new VodTreeRefreshTask(this),
         startDelay, -1L
      );
      // Its own periodic refresh (the first commit's tasks.RefreshTask(2, this)) is not in the
      // repo; the channel refresh that stood here starts in ChannelRepository.onStart.
   }

   @Override
   public final void onStop() {
   }

   /**
    * Adds node's name to collapsedIds through a new set and persists it the same way expand does.
    * A name already present changes nothing.
    */
   public final void collapse(VodItem node) {
      if (!this.collapsedIds.contains(node.info.name)) {
         Set<String> old = this.collapsedIds;
         String name = node.info.name;
         LinkedHashSet<String> updated = new LinkedHashSet<>(MapsKt.mapCapacity(old.size() + 1));
         // LinkedHashSet keeps insertion order, so the new name comes last.
         updated.addAll(old);
         updated.add(name);
         this.collapsedIds = updated;
         final class PublishCollapsedTask extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
               Snapshot snapshot = new Snapshot(updated);
               WorkerPool.scheduleWithDefaultDelay(new FavoritesPublisher(snapshot));
               return Unit.INSTANCE;
            }

            PublishCollapsedTask() {
               super(0);
            }
         }
         WorkerPool.scheduleWithDefaultDelay(new PublishCollapsedTask());
      }
   }

   /**
    * Starts a full load run and returns its LoadState at once, while loaders finish on WorkerPool.
    * Sources, in order: restoring recent entries (not counted in the state), the MetaRoot loader,
    * direct playlists, the remaining playlists through enqueueLoad, and the configured providers.
    * Each counted source raises total under the lock before it is scheduled.
    */
   public final LoadState getStateItems(boolean isPriority) {
      LoadState state = new LoadState(0);
      // One extra count holds completion back until every loader below has been counted.
      state.total = 1;

      // restores the saved recent entries that belong to existing playlists
      final class RestoreSelectedTask extends Lambda implements Function0 {
         @Override
         public final Object invoke() {
            VodBrowser browser = VodBrowser.this;
            List<PlaylistItem> allPlaylists = PlaylistManager.getItems(true);
            ArrayList<Integer> validIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allPlaylists, 10));

            for (PlaylistItem playlist : allPlaylists) {
               validIds.add(Integer.valueOf(playlist.id));
            }

            ArrayList<CacheEntry> stored = new ArrayList<>();
            // Reads the stored entries through ReadListAction. Entries of playlists that no longer
            // exist are dropped; providerId 0 entries are always kept.
            FileStore.loadFile("vsgst", new ReadListAction(stored));
            ArrayList<CacheEntry> storedCopy = new ArrayList<>(stored);
            ArrayList<CacheEntry> kept = new ArrayList<>();

            for (CacheEntry entry : storedCopy) {
               int providerId = entry.providerId;
               if (providerId == 0 || validIds.contains(Integer.valueOf(providerId))) {
                  kept.add(entry);
               }
            }

            browser.selectedItems = new ArrayList<>(kept);
            return Unit.INSTANCE;
         }

         RestoreSelectedTask() {
            super(0);
         }
      }
      // Scheduled through AppConfig.schedule after delayMillis(10), separate from the counted
      // loaders, and it never calls markDone.
      AppConfig.schedule(StringUtils.delayMillis(10), new RestoreSelectedTask());
      // MetaRoot is loaded only when TimedCache is not ready and vodRecentLoad is on.
      if (!TimedCache.ready && AppSettings.vodRecentLoad.get(true)) {
         synchronized (state) {
            state.total++;
         }
         final class RecentLoadTask extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
               MetaRoot node = new MetaRoot();
               VodBrowser.loadNode(VodBrowser.this, node, state);
               return Unit.INSTANCE;
            }

            RecentLoadTask() {
               super(0);
            }
         }
         WorkerPool.scheduleWithDefaultDelay(new RecentLoadTask());
      }

      List<PlaylistItem> playlistItems = PlaylistManager.getItems(true);
      ArrayList<PlaylistItem> validPlaylists = new ArrayList<>();

      for (PlaylistItem playlist : playlistItems) {
         // Playlists whose "womvd" attribute equals "1" are skipped entirely and never counted.
         if (!Intrinsics.areEqual(playlist.attrs.get("womvd"), "1")) {
            validPlaylists.add(playlist);
         }
      }

      ArrayList<PlaylistItem> directPlaylists = new ArrayList<>();

      for (PlaylistItem playlist : validPlaylists) {
         // Playlists whose provider has flag bit 0x10000 set, or that are special, load at once
         // without enqueueLoad's checks.
         if ((playlist.getProvider().flags & 0x10000) == 65536 || playlist.isSpecial()) {
            directPlaylists.add(playlist);
         }
      }

      for (PlaylistItem playlist : directPlaylists) {
         synchronized (state) {
            state.total++;
         }
         final class PlaylistLoadTask extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
               PlaylistNode node = new PlaylistNode(playlist, isPriority);
               VodBrowser.loadNode(VodBrowser.this, node, state);
               return Unit.INSTANCE;
            }

            PlaylistLoadTask() {
               super(0);
            }
         }
         WorkerPool.scheduleWithDefaultDelay(new PlaylistLoadTask());
      }

      List<PlaylistItem> otherItems = PlaylistManager.getItems(true);
      ArrayList<PlaylistItem> otherValid = new ArrayList<>();

      for (PlaylistItem playlist : otherItems) {
         if (!Intrinsics.areEqual(playlist.attrs.get("womvd"), "1")) {
            otherValid.add(playlist);
         }
      }

      ArrayList<PlaylistItem> deferredPlaylists = new ArrayList<>();

      for (PlaylistItem playlist : otherValid) {
         // The remaining playlists go through enqueueLoad, which may drop them or wait before
         // loading.
         if (!((playlist.getProvider().flags & 0x10000) == 65536 || playlist.isSpecial())) {
            deferredPlaylists.add(playlist);
         }
      }

      for (PlaylistItem item : deferredPlaylists) {
         synchronized (state) {
            state.total++;
         }
         this.enqueueLoad(state, item, isPriority);
      }

      Iterable<String> providerValues = AppSettings.splitValues(AppSettings.providerList, ';');
      ArrayList<ProviderEntry> providers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(providerValues, 10));
      UpdateHelper updateHelper = UpdateHelper.INSTANCE;

      for (String value : providerValues) {
         // Each value has the form "name,key": the key is the text after the last comma (the whole
         // value when there is no comma) and the name is the text before it. Example: "News,abc"
         // gives name "News" and key "abc". For "abc", the name comes from nameFor("abc"), or is
         // "abc" if that returns null.
         String key = StringsKt.substringAfterLast(value, ',', value);
         String name = StringUtils.nullIfBlank(StringsKt.substringBeforeLast(value, ',', ""));
         if (name == null) {
            name = updateHelper.nameFor(key);
            if (name == null) {
               name = key;
            }
         }

         providers.add(new ProviderEntry(name, key));
      }

      int pi = 0;

      for (ProviderEntry provider : providers) {
         int number = pi + 1;
         String baseKey = StringUtils.nullIfBlank(provider.key);
         if (baseKey != null) {
            String validKey = UpdateHelper.withScheme(updateHelper, baseKey);
            // On a TV device every provider with a non-blank key is loaded; on other devices only
            // the first provider (pi 0) is.
            if (App2.AppContextHolder.get().isTvDevice() || pi <= 0) {
               synchronized (state) {
                  state.total++;
               }
               // number counts every provider, blank-key ones included, so labels follow list
               // position. Example: the second provider is labelled "№ 2 " plus its name and gets
               // sourceId 12 (index 1 + 11).
               String rootKey = "№ " + number + " " + provider.name;
               int providerIndex = pi;
               final class ProviderLoadTask extends Lambda implements Function0 {
                  @Override
                  public final Object invoke() {
                     int sourceId = providerIndex + 11;
                     MetaSource source = new MetaSource(validKey, sourceId, rootKey, rootKey, null, 48);
                     VodBrowser.loadNode(VodBrowser.this, source, state);
                     return Unit.INSTANCE;
                  }

                  ProviderLoadTask() {
                     super(0);
                  }
               }
               WorkerPool.scheduleWithDefaultDelay(new ProviderLoadTask());
            }
         }

         pi = number;
      }

      // Only now can completion fire, after every loader above has been counted in total.
      markDone(state, true);
      return state;
   }

   /**
    * Walks from rootGroup. For each non-blank segment between '/' characters it follows the first
    * child whose name equals the segment exactly. A null path or a segment with no matching child
    * gives null; a path with no non-blank segments returns rootGroup. Example: "a//b/" looks up
    * "a" and then "b".
    */
   public final VodItem findNodeByPath(String path) {
      if (path == null) {
         return null;
      } else {
         Iterable parts = StringsKt.split(path, new char[]{'/'}, false, 0);
         ArrayList<String> filtered = new ArrayList<>();

         for (String part : (Iterable<String>) parts) {
            String trimmed = StringUtils.nullIfBlank(part);
            if (trimmed != null) {
               filtered.add(trimmed);
            }
         }

         VodItem current = this.rootGroup;

         for (String part : filtered) {
            if (current == null) {
               return null;
            }

            VodItem search = null;

            for (VodItem child : current.children) {
               if (Intrinsics.areEqual(child.info.name, part)) {
                  search = child;
                  break;
               }
            }

            current = search;
            if (search == null) {
               return null;
            }
         }

         return current;
      }
   }

   /**
    * Combines tree groups from collectNodes (flags 1, HiddenChannelFilter) with saved symlink
    * groups read from the "vdfd" file. A symlink whose count is neither 0 nor a current playlist
    * id is dropped.
    */
   public final ArrayList getSourceGroups() {
      ArrayList<VodItem> groups = new ArrayList<>();
      groups.addAll(collectNodes(this, new HiddenChannelFilter(this), 1));
      List<PlaylistItem> playlists = PlaylistManager.getItems(true);
      ArrayList<Integer> validIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(playlists, 10));

      for (PlaylistItem playlist : playlists) {
         validIds.add(Integer.valueOf(playlist.id));
      }

      Set validIdSet = CollectionsKt.toSet(validIds);
      ArrayList<BackupEntry> allSymlinks = new ArrayList<>();
      FileStore.loadFile("vdfd", new ReadListTask(allSymlinks));
      ArrayList<BackupEntry> filtered = new ArrayList<>();

      for (BackupEntry symlink : allSymlinks) {
         int sourceId = symlink.count;
         if (sourceId == 0 || validIdSet.contains(Integer.valueOf(sourceId))) {
            filtered.add(symlink);
         }
      }

      ArrayList<VodItem> symlinks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));

      for (BackupEntry symlink : filtered) {
         VodItem node = new VodItem(null, GroupType.SymlinkGroup);
         node.setTitle(symlink.title);
         node.info.tag = symlink.label;
         // The saved items are joined with "/" and no length limit (-1), the form findNodeByPath
         // splits.
         node.path = CollectionsKt.joinToString(symlink.items, "/", "", "", -1, "...", null);
         symlinks.add(node);
      }

      groups.addAll(symlinks);
      return groups;
   }

   /**
    * Maps each saved recent entry to a node, in selectedItems order. One walk indexes the visible
    * Show nodes by name. Each entry then takes the first candidate with the same number, index,
    * key (exact) and provider, returned as a copy. If none matches, a standalone Show node is
    * built from the entry and linked to it through show.entry. Entries of removed playlists are
    * skipped.
    */
   public final List<VodItem> getSelectedNodes() {
      if (this.selectedItems.isEmpty()) {
         return EmptyList.INSTANCE;
      } else {
         boolean showLocked;
         if (AppSettings.Companion.isActive()) {
            Boolean cached = SettingCache.hideHidden;
            boolean hideHidden;
            if (cached != null) {
               hideHidden = cached;
            } else {
               hideHidden = AppSettings.hideHidden.get(true);
               SettingCache.hideHidden = hideHidden;
            }
            showLocked = !hideHidden;
         } else {
            showLocked = false;
         }

         ArrayList<VodItem> result = new ArrayList<>(this.selectedItems.size());
         List<PlaylistItem> playlists = PlaylistManager.getItems(true);
         ArrayList<Integer> validIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(playlists, 10));

         for (PlaylistItem playlist : playlists) {
            validIds.add(Integer.valueOf(playlist.id));
         }

         List<CacheEntry> entriesCopy = this.selectedItems;
         ArrayList<String> selectedNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entriesCopy, 10));

         for (CacheEntry entry : entriesCopy) {
            selectedNames.add(entry.name);
         }

         // Only nodes whose name some entry uses are indexed, which keeps the lookup map small.
         Set selectedNameSet = CollectionsKt.toSet(selectedNames);
         HashMap<String, ArrayList<VodItem>> nodeLookup = new HashMap<>();
         final class SelectedNodeCollector extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
               VodItem node = (VodItem) obj;
               // Hidden nodes are never indexed; locked ones only when showLocked is true.
               if (!node.hidden && (showLocked || !Intrinsics.areEqual(node.locked, Boolean.TRUE))) {
                  if (selectedNameSet.contains(node.info.name)) {
                     String key = node.info.name;
                     ArrayList<VodItem> list = nodeLookup.get(key);
                     if (list == null) {
                        list = new ArrayList<>();
                        nodeLookup.put(key, list);
                     }

                     list.add(node);
                  }
               }

               return Unit.INSTANCE;
            }

            SelectedNodeCollector() {
               super(1);
            }
         }
         forEachNode(this.rootGroup.children, true, new SelectedNodeCollector());

         for (CacheEntry entry : this.selectedItems) {
            int entryProviderId = entry.providerId;
            if (entryProviderId != 0 && !validIds.contains(entryProviderId)) {
               continue;
            }

            String selectedName = entry.name;
            ArrayList<VodItem> candidates = nodeLookup.get(selectedName);
            String selectedKey = entry.key;
            int selectedIndex = entry.index;
            int selectedNumber = entry.number;
            int selectedProviderId = entry.providerId;
            VodItem bestMatch;
            if (candidates != null) {
               bestMatch = null;

               for (VodItem candidate : candidates) {
                  if (candidate.info.number == selectedNumber
                     && candidate.info.index == selectedIndex
                     && Intrinsics.areEqual(candidate.info.key, selectedKey)
                     && candidate.providerId == selectedProviderId) {
                     bestMatch = candidate;
                     break;
                  }
               }
            } else {
               bestMatch = null;
            }

            if (bestMatch != null) {
               // A copy is returned instead of the tree node itself.
               result.add(bestMatch.copy(null));
            } else {
               VodItem show = new VodItem(null, GroupType.Show);
               show.sortKey = entry.sortIndex;
               show.providerId = selectedProviderId;
               show.info.name = selectedName;
               show.info.number = selectedNumber;
               show.info.index = selectedIndex;
               show.info.key = selectedKey;
               show.title = entry.title;
               show.icon = entry.icon;
               show.info.tag = entry.tag;
               show.entry = entry;
               result.add(show);
            }
         }

         return result;
      }
   }

   /**
    * True when a local group (providerId 0) has a child named like the movies folder (the
    * "vod-video" custom title, else the resource string), or when a provider group's stream
    * reports hasEpgArchive.
    */
   public final boolean hasMovies() {
      for (VodItem group : this.rootGroup.children) {
         if (group.providerId == 0) {
            for (VodItem sub : group.children) {
               String folderName = App2.customTitles.get("vod-video");
               if (folderName == null) {
                  folderName = App2.AppContextHolder.get().getString(R.string.vod_folder_movies);
               }

               if (Intrinsics.areEqual(sub.info.name, folderName)) {
                  return true;
               }
            }
         } else {
            ProviderBase stream = PlaylistManager.findStreamFor(group);
            if (stream != null && stream.hasEpgArchive()) {
               return true;
            }
         }
      }

      return false;
   }

   /**
    * Same test as hasMovies, with the "vod-series" title or series resource and the stream's
    * hasCatchup.
    */
   public final boolean hasSeries() {
      for (VodItem group : this.rootGroup.children) {
         if (group.providerId == 0) {
            for (VodItem sub : group.children) {
               String folderName = App2.customTitles.get("vod-series");
               if (folderName == null) {
                  folderName = App2.AppContextHolder.get().getString(R.string.vod_folder_series);
               }

               if (Intrinsics.areEqual(sub.info.name, folderName)) {
                  return true;
               }
            }
         } else {
            ProviderBase stream = PlaylistManager.findStreamFor(group);
            if (stream != null && stream.hasCatchup()) {
               return true;
            }
         }
      }

      return false;
   }

   /**
    * Builds the key from the parent's name and node's name. Example: parent "Drama" and node
    * "Lost" give "Drama/{Lost". A node without a parent gives "null/{Lost", since StringBuilder
    * appends null as that text. After every call a copy of the whole set goes to ListLoadAction on
    * WorkerPool, even when nothing changed.
    */
   public final void setPathExpanded(VodItem node, boolean expanded) {
      StringBuilder builder = new StringBuilder();
      VodItem parent = node.parent;
      String pathKey = builder.append(parent != null ? parent.info.name : null)
         .append("/{")
         .append(node.info.name)
         .toString();
      ConcurrentSkipListSet<String> paths = this.expandedPaths;
      if (expanded) {
         paths.add(pathKey);
      } else {
         paths.remove(pathKey);
      }

      ArrayList<String> pathsCopy = new ArrayList<>(paths);
      WorkerPool.scheduleWithDefaultDelay(new ListLoadAction(pathsCopy));
   }

   public final boolean isCollapsed(VodItem node) {
      return this.collapsedIds.contains(node.info.name);
   }

   /**
    * Must build the key exactly as setPathExpanded does, or stored keys will never match.
    */
   public final boolean isPathExpanded(VodItem node) {
      StringBuilder builder = new StringBuilder();
      VodItem parent = node.parent;
      String pathKey = builder.append(parent != null ? parent.info.name : null)
         .append("/{")
         .append(node.info.name)
         .toString();
      return this.expandedPaths.contains(pathKey);
   }

   /**
    * Builds the movie list from the sources under WorkerPool.hiddenChannels, not from this
    * browser's tree. For each provider that is allowed, it takes the movies folder's children with
    * visibility 0. Locked items are dropped unless showLocked is true. The result is sorted by
    * name, then the favorites, recently-added and unsorted groups are appended unless
    * favoritesOnly is set.
    */
   public final ArrayList getMoviesList(boolean favoritesOnly) {
      int[] enabledIds = AppInitializer.getEnabledIds();
      ArrayList<VodItem> collected = new ArrayList<>();

      for (VodItem provider : WorkerPool.hiddenChannels.rootGroup.children) {
         int providerId = provider.providerId;
         // providerId 0 is always allowed, and an empty enabled-id array allows every provider.
         if (providerId != 0 && enabledIds.length != 0 && !ArraysKt.contains(enabledIds, providerId)) {
            continue;
         }

         VodItem moviesFolder = null;

         for (VodItem group : provider.children) {
            String folderName = App2.customTitles.get("vod-video");
            if (folderName == null) {
               folderName = App2.AppContextHolder.get().getString(R.string.vod_folder_movies);
            }

            if (Intrinsics.areEqual(group.info.name, folderName)) {
               moviesFolder = group;
               break;
            }
         }

         CopyOnWriteArrayList<VodItem> groupChildren;
         Collection items;
         if (moviesFolder != null && (groupChildren = moviesFolder.children) != null) {
            ArrayList<VodItem> filtered = new ArrayList<>();

            for (VodItem child : groupChildren) {
               if (child.visibility == 0) {
                  filtered.add(child);
               }
            }

            items = filtered;
         } else {
            items = EmptyList.INSTANCE;
         }

         collected.addAll(items);
      }

      boolean showLocked;
      if (AppSettings.Companion.isActive()) {
         Boolean cached = SettingCache.hideHidden;
         boolean hideHidden;
         if (cached != null) {
            hideHidden = cached;
         } else {
            hideHidden = AppSettings.hideHidden.get(true);
            SettingCache.hideHidden = hideHidden;
         }
         showLocked = !hideHidden;
      } else {
         showLocked = false;
      }

      List collectedFiltered;
      if (showLocked) {
         collectedFiltered = collected;
      } else {
         ArrayList<VodItem> filtered = new ArrayList<>();

         for (VodItem item : collected) {
            if (!Intrinsics.areEqual(item.locked, Boolean.TRUE)) {
               filtered.add(item);
            }
         }

         collectedFiltered = new ArrayList<>(filtered);
      }

      VodItem[] extraGroups = new VodItem[3];
      // The extra groups come in the order favorites, recently-added, unsorted; filterNotNull
      // removes the ones not created.
      extraGroups[0] = !favoritesOnly && !this.collapsedIds.isEmpty() ? createFavoritesGroup() : null;
      extraGroups[1] = !favoritesOnly && this.hasFavorites ? createRecentlyAddedGroup() : null;
      VodItem unsorted = null;
      if (!favoritesOnly) {
         unsorted = createMoviesGroup();
         unsorted.setTitle(App2.AppContextHolder.get().getString(R.string.category_by_unsorted));
      }

      extraGroups[2] = unsorted;
      List extraList = ArraysKt.filterNotNull(extraGroups);
      return (ArrayList) CollectionsKt.plus(CollectionsKt.sortedWith(collectedFiltered, new NameOrderComparator<>()), extraList);
   }

   /**
    * Same as getMoviesList but reads the series folder ("vod-series") and sorts with
    * SortKeyComparator instead of by name.
    */
   public final ArrayList getSeriesList(boolean favoritesOnly) {
      int[] enabledIds = AppInitializer.getEnabledIds();
      ArrayList<VodItem> collected = new ArrayList<>();

      for (VodItem provider : WorkerPool.hiddenChannels.rootGroup.children) {
         int providerId = provider.providerId;
         if (providerId != 0 && enabledIds.length != 0 && !ArraysKt.contains(enabledIds, providerId)) {
            continue;
         }

         VodItem seriesFolder = null;

         for (VodItem group : provider.children) {
            String folderName = App2.customTitles.get("vod-series");
            if (folderName == null) {
               folderName = App2.AppContextHolder.get().getString(R.string.vod_folder_series);
            }

            if (Intrinsics.areEqual(group.info.name, folderName)) {
               seriesFolder = group;
               break;
            }
         }

         CopyOnWriteArrayList<VodItem> groupChildren;
         Collection items;
         if (seriesFolder != null && (groupChildren = seriesFolder.children) != null) {
            ArrayList<VodItem> filtered = new ArrayList<>();

            for (VodItem child : groupChildren) {
               if (child.visibility == 0) {
                  filtered.add(child);
               }
            }

            items = filtered;
         } else {
            items = EmptyList.INSTANCE;
         }

         collected.addAll(items);
      }

      boolean showLocked;
      if (AppSettings.Companion.isActive()) {
         Boolean cached = SettingCache.hideHidden;
         boolean hideHidden;
         if (cached != null) {
            hideHidden = cached;
         } else {
            hideHidden = AppSettings.hideHidden.get(true);
            SettingCache.hideHidden = hideHidden;
         }
         showLocked = !hideHidden;
      } else {
         showLocked = false;
      }

      List collectedFiltered;
      if (showLocked) {
         collectedFiltered = collected;
      } else {
         ArrayList<VodItem> filtered = new ArrayList<>();

         for (VodItem item : collected) {
            if (!Intrinsics.areEqual(item.locked, Boolean.TRUE)) {
               filtered.add(item);
            }
         }

         collectedFiltered = new ArrayList<>(filtered);
      }

      VodItem[] extraGroups = new VodItem[3];
      extraGroups[0] = !favoritesOnly && !this.collapsedIds.isEmpty() ? createFavoritesGroup() : null;
      extraGroups[1] = !favoritesOnly && this.hasFavorites ? createRecentlyAddedGroup() : null;
      VodItem unsorted = null;
      if (!favoritesOnly) {
         unsorted = createMoviesGroup();
         unsorted.setTitle(App2.AppContextHolder.get().getString(R.string.category_by_unsorted));
      }

      extraGroups[2] = unsorted;
      List extraList = ArraysKt.filterNotNull(extraGroups);
      return (ArrayList) CollectionsKt.plus(CollectionsKt.sortedWith(collectedFiltered, new SortKeyComparator<>()), extraList);
   }

   /**
    * Removes the nodes that SameIdPredicate matches for item. The removal runs on WorkerPool, not
    * on the caller's thread.
    */
   public final void removeItem(PlaylistItem item) {
      final class RemovePlaylistTask extends Lambda implements Function0 {
         @Override
         public final Object invoke() {
            SameIdPredicate filter = new SameIdPredicate(item);
            VodBrowser.this.removeNodesWhere(filter);
            return Unit.INSTANCE;
         }

         RemovePlaylistTask() {
            super(0);
         }
      }
      WorkerPool.scheduleWithDefaultDelay(new RemovePlaylistTask());
   }

   /** Progress of a load run: log lines, number of started loaders and number finished. */
   public static final class LoadState {
      /**
       * A concurrent queue, because loaders append their log lines from worker threads.
       */
      public final Queue<String> messages;
      /**
       * total and done are read and written under the LoadState's own monitor, as markDone and
       * getStateItems do.
       */
      public int total;
      public int done;

      /**
       * Every new state starts with an empty log and both counts at 0, whatever mask is passed.
       */
      public LoadState(int mask) {
         ConcurrentLinkedQueue<String> queue = new ConcurrentLinkedQueue<>();
         messages = queue;
         total = 0;
         done = 0;
      }
   }

   /** The tree's root (rootGroup). */
   public final VodItem root = rootGroup;

   /** True when the user hid the node (its path is stored in expandedPaths). */
   public final boolean isHidden(VodItem node) {
      // Same membership test as isPathExpanded, on the "parent/{name" key.
      return isPathExpanded(node);
   }

   public static List getDisplayItems$default(
      VodBrowser browser, VodItem parent, boolean showCount, AtomicInteger watchedCount, Integer pageLimit, int flags
   ) {
      // Forwards all arguments unchanged; getDisplayItems applies the flag bits itself.
      return getDisplayItems(browser, parent, showCount, watchedCount, pageLimit, flags);
   }

   /** True while the library holds movies or series. */
   public final boolean isEnabled() {
      // hasSeries runs only when hasMovies is false.
      return hasMovies() || hasSeries();
   }

   /**
    * Same result as isEnabled.
    */
   public final boolean isActive() {
      return isEnabled();
   }

   /** The node at the "/"-joined path id, or null. */
   public final VodItem findVod(String id) {
      // Forwards to findNodeByPath, so a null id gives null.
      return findNodeByPath(id);
   }
}
