package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import app.actions4.ChannelSorter;
import app.catalog.Programme;
import app.core.AppConfig;
import app.util.StringUtils;
import app.epg.CacheEntry;
import playback.FailureTracker;

import app.catalog.Categories;
import app.catalog.Category;
import app.catalog.Channel;
import app.channels.sync.ChannelSyncTask;
import app.playlist2.ChannelCategory;
import app.playlist2.PlaylistManager.PlaylistItem;
import settings.AppSettings;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ChannelRepository extends ThrottledExecutor {
  /** The channels of the active playlists, in the order the last sync gave them. */
  public volatile List<Channel> channelList = Collections.emptyList();
  /** Channels by name (the channel key). */
  public volatile Map<String, Channel> byName = Collections.emptyMap();
  /** The categories of channelList, in first-seen order. */
  public volatile List<Category> categoryList = Collections.emptyList();

  @Override
  public final void onStart() {
    // The channel refresh is wrapped in a ScheduledTask and repeats (the timing VodBrowser gave it).
    Integer interval = 1;
    long refreshDelay = StringUtils.delayMillis(interval);
    long refreshPeriod = StringUtils.periodMillis(interval);
    this.scheduleTask(new ScheduledTask(true, RefreshTask.INSTANCE, this), refreshDelay, refreshPeriod);
  }

  @Override
  public final void onStop() {
  }

  /**
   * Replaces the index with channels. preview marks the cached list shown before a sync finishes;
   * the index is rebuilt the same way.
   */
  public final void saveChannels(List<Channel> channels, boolean preview) {
    ArrayList<Channel> list = new ArrayList<>(channels);
    LinkedHashMap<String, Channel> names = new LinkedHashMap<>(MapsKt.mapCapacity(list.size()));
    LinkedHashSet<Category> groups = new LinkedHashSet<>();
    LinkedHashMap<String, Category> byName = new LinkedHashMap<>();
    for (Channel channel : list) {
      if (channel.group != null) {
        byName.putIfAbsent(channel.group.name, channel.group);
      }
    }
    for (Channel channel : list) {
      // A channel the user moved to another category (rename keeps that category's name in its options).
      String moved = channel.getCachedEntry().category;
      if (moved != null && (channel.group == null || !moved.equals(channel.group.name))) {
        Category target = byName.get(moved);
        if (target == null) {
          target = new Category(moved.toLowerCase(Locale.getDefault()), moved);
          byName.put(moved, target);
        }
        channel.group = target;
      }
    }
    for (Channel channel : list) {
      names.put(channel.name, channel);
      if (channel.group != null) {
        groups.add(channel.group);
      }
    }
    this.byName = names;
    this.categoryList = new ArrayList<>(groups);
    this.channelList = Collections.unmodifiableList(list);
    this.cache.fill(list);
  }

  /** Runs action on every channel of group (every channel for null). */
  public final void forEachChannel(Category group, Function1 action) {
    for (Channel channel : this.channelList) {
      if (group == null || Intrinsics.areEqual(channel.group, group)) {
        action.invoke(channel);
      }
    }
  }

  public final void forEach(Category group, Function1 action) {
    forEachChannel(group, action);
  }

  public final void collect(Category group, Function1 action) {
    forEachChannel(group, action);
  }

  public static Channel findChannel(ChannelRepository repository, String name) {
    if (name == null) {
      return null;
    }
    return repository.byName.get(name);
  }

  /** True when the channel's group is a virtual category (favourites, recent, ...). */
  public static boolean isVirtual(Channel channel) {
    return channel.group != null && channel.group.isVirtual();
  }

  public static Channel findById(ChannelRepository repository, String name) {
    return findChannel(repository, name);
  }

  public static Channel findChannelById(ChannelRepository repository, String name) {
    return findChannel(repository, name);
  }

  public static Channel find(ChannelRepository repository, String name) {
    return findChannel(repository, name);
  }

  public static Channel resolveChannel(ChannelRepository repository, String name) {
    return findChannel(repository, name);
  }

  /**
   * The category whose key (or name) is key; with key null (mask bit 0), the one whose name (or
   * key) is name.
   */
  public static Category findCategory(ChannelRepository repository, String key, String name, int mask) {
    String wanted = (mask & 1) != 0 || key == null ? name : key;
    if (wanted == null) {
      return null;
    }
    for (Category category : repository.categoryList) {
      if (Intrinsics.areEqual(category.key, wanted) || Intrinsics.areEqual(category.name, wanted)) {
        return category;
      }
    }
    for (Category category : new Category[]{(Category) Categories.favorites.getValue(), (Category) Categories.all.getValue()}) {
      if (Intrinsics.areEqual(category.key, wanted) || Intrinsics.areEqual(category.name, wanted)) {
        return category;
      }
    }
    return null;
  }

  /**
   * The channels of group (all for null), through ChannelFilterPredicate: onlyArchive keeps
   * channels with archive, showHidden keeps hidden ones, withAdult keeps adult ones, allSources
   * ignores the selected-playlist filter. Each bit of mask (1 group, 2 onlyArchive, 4 showHidden,
   * 8 withAdult, 16 allSources) leaves that argument at its default (null / false).
   */
  public static List<Channel> getChannels(ChannelRepository repository, Category group, boolean onlyArchive, boolean showHidden, boolean withAdult, boolean allSources, int mask) {
    if ((mask & 1) != 0) {
      group = null;
    }
    if ((mask & 2) != 0) {
      onlyArchive = false;
    }
    if ((mask & 4) != 0) {
      showHidden = false;
    }
    if ((mask & 8) != 0) {
      withAdult = false;
    }
    if ((mask & 16) != 0) {
      allSources = false;
    }
    Ref.BooleanRef filterSources = new Ref.BooleanRef();
    filterSources.element = !allSources;
    ChannelFilterPredicate filter = new ChannelFilterPredicate(withAdult, onlyArchive, filterSources, LazyKt.lazy(EnabledIdsSupplier.INSTANCE), showHidden);
    ArrayList<Channel> result = new ArrayList<>();
    // Favourites holds the channels marked favourite, All channels every channel.
    ChannelCategory kind = group != null ? group.channelCategory : null;
    for (Channel channel : repository.channelList) {
      boolean member = group == null || kind == ChannelCategory.All
          || (kind == ChannelCategory.Favorite ? ChannelNumbers.isFavorite(channel) : Intrinsics.areEqual(channel.group, group));
      if (member && filter.invoke(channel).booleanValue()) {
        result.add(channel);
      }
    }
    // The group's own sort mode (the category menu's choice, keys in SortMode order), else the global one.
    Integer sort = group != null ? group.getSettings().sort : null;
    Collections.sort(result, new ChannelSorter.ChannelComparator(sort != null ? ChannelSorter.SortMode.values()[sort.intValue()] : null));
    return result;
  }

  public static List<Channel> load(ChannelRepository repository, Category group, boolean a, boolean b, boolean c, boolean d, int mask) {
    return getChannels(repository, group, a, b, c, d, mask);
  }

  public static List<Channel> loadChannels(ChannelRepository repository, Category group, boolean a, boolean b, boolean c, boolean d, int mask) {
    return getChannels(repository, group, a, b, c, d, mask);
  }

  public static List<Channel> listChannels(ChannelRepository repository, Category group, boolean a, boolean b, boolean c, boolean d, int mask) {
    return getChannels(repository, group, a, b, c, d, mask);
  }

  public static List<Channel> channels(ChannelRepository repository, Category group, boolean a, boolean b, boolean c, boolean d, int mask) {
    return getChannels(repository, group, a, b, c, d, mask);
  }

  public static List<Channel> query(ChannelRepository repository, Category group, boolean a, boolean b, boolean c, boolean d, int mask) {
    return getChannels(repository, group, a, b, c, d, mask);
  }

  public static List<Channel> query$default(ChannelRepository repository, Category group, boolean a, boolean b, boolean c, boolean d, int mask) {
    return getChannels(repository, group, a, b, c, d, mask);
  }

  /**
   * The categories that hold at least one channel getChannels would list with the same flags;
   * hidden categories only with showHidden. Mask bits 1, 2, 4 leave the flags at false.
   */
  public static List<Category> getCategories$default(ChannelRepository repository, boolean onlyArchive, boolean showHidden, boolean withAdult, int mask) {
    if ((mask & 1) != 0) {
      onlyArchive = false;
    }
    if ((mask & 2) != 0) {
      showHidden = false;
    }
    if ((mask & 4) != 0) {
      withAdult = false;
    }
    LinkedHashSet<Category> present = new LinkedHashSet<>();
    for (Channel channel : getChannels(repository, null, onlyArchive, showHidden, withAdult, false, 0)) {
      if (channel.group != null) {
        present.add(channel.group);
      }
    }
    ArrayList<Category> result = new ArrayList<>();
    for (Category category : repository.categoryList) {
      if (present.contains(category) && (showHidden || !Intrinsics.areEqual(category.getRecord().hidden, Boolean.TRUE))) {
        result.add(category);
      }
    }
    // The browsing lists also get the app's own categories: Favourites (switched on as the quick
    // switch reads it, and only with channels) and All channels, placed by their kinds' priority.
    if (!showHidden && !result.isEmpty()) {
      Category favorites = (Category) Categories.favorites.getValue();
      if (AppSettings.getInt(AppSettings.extraCategoryMode) >= 0 && !getChannels(repository, favorites, onlyArchive, false, withAdult, false, 0).isEmpty()) {
        result.add(favorites);
      }
      result.add((Category) Categories.all.getValue());
      Collections.sort(result, new PriorityComparator());
    }
    return result;
  }

  /**
   * The app's own categories by their kind's priority (lowest first; the playlists' groups count
   * 0), then the position the user gave them (ChannelInsertAction's order, unset last), in their
   * own order otherwise.
   */
  public static final class PriorityComparator implements Comparator<Category> {
    @Override
    public final int compare(Category a, Category b) {
      int byPriority = Integer.compare(a.channelCategory.isSpecial() ? a.channelCategory.priority : 0, b.channelCategory.isSpecial() ? b.channelCategory.priority : 0);
      Integer first = a.getRecord().order;
      Integer second = b.getRecord().order;
      return byPriority != 0 ? byPriority : Integer.compare(first != null ? first.intValue() : Integer.MAX_VALUE, second != null ? second.intValue() : Integer.MAX_VALUE);
    }
  }

  public static List<Category> getCategories() {
    return getCategories$default(WorkerPool.channelIndex, false, false, false, 7);
  }

  public static List<Category> listCategories(ChannelRepository repository, boolean a, boolean b, boolean c, int mask) {
    return getCategories$default(repository, a, b, c, mask);
  }

  public static List<Category> listCategories$default(ChannelRepository repository, boolean a, boolean b, boolean c, int mask) {
    return getCategories$default(repository, a, b, c, mask);
  }

  public static List<Category> categories(ChannelRepository repository, boolean a, boolean b, boolean c, int mask) {
    return getCategories$default(repository, a, b, c, mask);
  }

  public static List<Category> getGroups(ChannelRepository repository, boolean a, boolean b, boolean c, int mask) {
    return getCategories$default(repository, a, b, c, mask);
  }

  /**
   * Starts a channel sync in the background: of provider alone, or of every active playlist.
   * full reloads even playlists whose reload time has not come; logger gets the progress lines.
   * Mask bits 1, 2, 4 leave full (false), provider and logger at their defaults (null). Returns
   * true once the sync is started.
   */
  public static boolean refresh(ChannelRepository repository, boolean full, PlaylistItem provider, Function1<String, Unit> logger, int mask) {
    if ((mask & 1) != 0) {
      full = false;
    }
    if ((mask & 2) != 0) {
      provider = null;
    }
    if ((mask & 4) != 0) {
      logger = null;
    }
    ChannelSyncTask task = new ChannelSyncTask(logger, full, logger == null, provider, 0);
    ScheduledThreadPoolExecutor service = WorkerPool.executor;
    if (service != null && !service.isShutdown()) {
      service.execute(task);
    } else {
      new Thread(task, "channel-sync").start();
    }
    return true;
  }

  /** The same start with the arguments in the order (provider, logger, full). */
  public static void refresh$default(ChannelRepository repository, PlaylistItem provider, Function1<String, Unit> logger, boolean full, int mask) {
    refresh(repository, (mask & 4) == 0 && full, (mask & 1) != 0 ? null : provider, (mask & 2) != 0 ? null : logger, 0);
  }

  /** The playlist ids the user selected for the channel list (empty: all). */
  public static final class EnabledIdsSupplier extends Lambda implements Function0 {
    public static final EnabledIdsSupplier INSTANCE = new EnabledIdsSupplier();

    public EnabledIdsSupplier() {
      super(0);
    }

    @Override
    public final Object invoke() {
      return AppInitializer.getEnabledIds();
    }
  }

  /**
   * Keeps strings not in ids. The set is held by reference, so later changes to it affect
   * filtering.
   */
  public static final class NotInSetFilter extends Lambda implements Function1 {
    public NotInSetFilter(final HashSet<String> ids) {
      super(1);
      this.ids = ids;
    }

    public final HashSet<String> ids;

    @Override
    public final Object invoke(final Object item) {
      String s = (String) item;
      return !this.ids.contains(s);
    }
  }

  /**
   * Builds a key from the channel name and a number. For example, "News" and 3 give "News_3".
   */
  public static final class ChannelKeyMapper extends Lambda implements Function1 {
    public ChannelKeyMapper(final Channel channel) {
      super(1);
      this.channel = channel;
    }

    public final Channel channel;

    @Override
    public final Object invoke(final Object item) {
      int num = ((Number) item).intValue();
      return channel.name + "_" + num;
    }
  }

  /** Channels and categories by lower-cased category name, filled on each saveChannels. */
  public final IndexCache cache = new IndexCache();
  /** Tells whether a channel is hidden by the user. */
  public final HiddenFilter filter = new HiddenFilter();
  /** Set while the index waits for a rebuild (cleared once the rebuild time is stored). */
  public volatile boolean rebuild;
  /** Channels whose last playback failed. */
  public final Set<Channel> badChannels = ConcurrentHashMap.newKeySet();
  /** Playback failures per channel. */
  public final FailureTracker failureTracker = new FailureTracker();

  public static final class IndexCache {
    public final ConcurrentHashMap<String, CopyOnWriteArraySet<Channel>> groups = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, Category> categories = new ConcurrentHashMap<>();

    public final void fill(List<Channel> channels) {
      this.groups.clear();
      this.categories.clear();
      for (Channel channel : channels) {
        if (channel.group == null || channel.group.name == null) {
          continue;
        }
        String name = channel.group.name;
        String key = name.length() == 0 ? name : name.toLowerCase(Locale.getDefault());
        this.categories.putIfAbsent(key, channel.group);
        CopyOnWriteArraySet<Channel> set = this.groups.get(key);
        if (set == null) {
          set = new CopyOnWriteArraySet<>();
          this.groups.put(key, set);
        }
        set.add(channel);
      }
    }
  }

  public static final class HiddenFilter {
    public final boolean isHidden(Channel channel) {
      return Intrinsics.areEqual(channel.getCachedEntry().hidden, Boolean.TRUE);
    }
  }

  /** Bumps the options version so channels read their options again; save also stores them. */
  public final void markChanged(boolean save) {
    WorkerPool.cleanupTask.refresh();
    if (save) {
      WorkerPool.cleanupTask.saveTask.schedule();
    }
  }

  /**
   * The programme of channel at time (now for 0 or mask bit 4); strict takes the first one
   * starting after time instead of the one running at it (mask bit 2 leaves it false).
   */
  public static Programme findProgramme(ChannelRepository repository, Channel channel, boolean strict, long time, int mask) {
    if ((mask & 2) != 0) {
      strict = false;
    }
    if ((mask & 4) != 0 || time == 0L) {
      time = System.currentTimeMillis() + AppConfig.timeOffset;
    }
    CacheEntry entry = EpgLoader.findEntryExact(time, channel, strict);
    return entry != null ? new Programme(entry) : null;
  }

  public static Programme findProgramme$default(ChannelRepository repository, Channel channel, boolean strict, long time, int mask) {
    return findProgramme(repository, channel, strict, time, mask);
  }

  /** The programme running on channel, or the "no guide" placeholder slot when there is none. */
  public static Programme findCurrentProgramme(ChannelRepository repository, Channel channel, boolean strict, long time, int mask) {
    Programme programme = findProgramme(repository, channel, strict, time, mask);
    return programme != null ? programme : EpgLoader.createPlaceholder(System.currentTimeMillis() + AppConfig.timeOffset, channel);
  }

  public static Programme getCurrentProgramme(ChannelRepository repository, Channel channel, boolean strict, long time, int mask) {
    return findCurrentProgramme(repository, channel, strict, time, mask);
  }

  public static Programme currentProgramme(ChannelRepository repository, Channel channel, boolean strict, long time, int mask) {
    return findCurrentProgramme(repository, channel, strict, time, mask);
  }

  public static List<Channel> listCategoryChannels(ChannelRepository repository, Category group, boolean a, boolean b, boolean c, boolean d, int mask) {
    return getChannels(repository, group, a, b, c, d, mask);
  }

  public static List<Channel> buildMenu$default(ChannelRepository repository, Category group, boolean a, boolean b, boolean c, boolean d, int mask) {
    return getChannels(repository, group, a, b, c, d, mask);
  }

  /** The channels of every category; mask bits 1, 2, 4 leave the flags at false. */
  public static List<Channel> listVisibleChannels(ChannelRepository repository, boolean onlyArchive, boolean showHidden, boolean withAdult, int mask) {
    return getChannels(repository, null, (mask & 1) == 0 && onlyArchive, (mask & 2) == 0 && showHidden, (mask & 4) == 0 && withAdult, false, 0);
  }

  /**
   * Hides (or shows) a category and/or a channel and stores the choice. Mask bit 1 leaves
   * category null, bit 2 channel.
   */
  public static void setHidden(ChannelRepository repository, Category category, Channel channel, boolean hidden, int mask) {
    if ((mask & 1) != 0) {
      category = null;
    }
    if ((mask & 2) != 0) {
      channel = null;
    }
    if (category != null) {
      category.getRecord().hidden = hidden ? Boolean.TRUE : null;
      WorkerPool.cleanupTask.saveCategories();
    }
    if (channel != null) {
      channel.getCachedEntry().hidden = hidden ? Boolean.TRUE : null;
      WorkerPool.cleanupTask.saveTask.schedule();
    }
    repository.markChanged(false);
  }

  public static void showCategory(ChannelRepository repository, Category category, Channel channel, boolean hidden, int mask) {
    setHidden(repository, category, channel, hidden, mask);
  }

  /**
   * The hide (true) and show (false) items of the channel menu call this: the same as setHidden.
   */
  public static void remove$default(ChannelRepository repository, Category category, Channel channel, boolean hidden, int mask) {
    setHidden(repository, category, channel, hidden, mask);
  }

  /** Takes channel out of the index. */
  public final void removeChannel(Channel channel) {
    ArrayList<Channel> kept = new ArrayList<>();
    for (Channel item : this.channelList) {
      if (!Intrinsics.areEqual(item, channel)) {
        kept.add(item);
      }
    }
    saveChannels(kept, false);
    markChanged(true);
  }

  /**
   * Moves channel to the category named name (its callers: move to category, move several
   * channels), made when there is none yet; the name is stored with the channel's options.
   */
  public final void rename(Channel channel, String name) {
    channel.getCachedEntry().category = name;
    Category category = findCategory(this, null, name, 1);
    if (category == null) {
      category = new Category(name.toLowerCase(Locale.getDefault()), name);
      ArrayList<Category> categories = new ArrayList<>(this.categoryList);
      categories.add(category);
      this.categoryList = categories;
    }
    channel.group = category;
    WorkerPool.cleanupTask.saveTask.schedule();
    markChanged(true);
  }

  /** Marks channel bad (SwitchSourceTask, as it leaves the failing source), for its "bad" icon. */
  public final void markOpened(Channel channel) {
    this.badChannels.add(channel);
  }

  /** Loads the channels of one playlist again. */
  public final void refreshChannels(PlaylistItem provider) {
    refresh(this, true, provider, null, 0);
  }

  /** Takes a newly added playlist into the index by loading its channels. */
  public final void addItem(PlaylistItem provider) {
    refreshChannels(provider);
  }

  /** Runs action on every channel of the playlist numbered providerId. */
  public final void forEachChannel(int providerId, Function1 action) {
    for (Channel channel : this.channelList) {
      if (channel.number == providerId) {
        action.invoke(channel);
      }
    }
  }
}
