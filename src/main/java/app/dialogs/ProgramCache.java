package app.dialogs;

import android.app.Activity;
import android.util.LruCache;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.actions.ChannelRepository;
import app.actions.EpgLoader;
import app.actions.WorkerPool;
import app.actions2.ChannelMenus;
import app.actions2.CategoryMenus;
import app.actions4.DateUtils;
import app.catalog.Categories;
import app.catalog.Category;
import app.catalog.Channel;
import app.core.AppConfig;
import app.epg.CacheEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import settings.AppSettings;

import app.catalog.Programme;
import kotlin.Pair;
import kotlin.Unit;

/**
 * The programmes looked up per channel for the lists (channel name to the lookup time and the
 * programme found), cleared when new guide data is stored or old data deleted.
 */
public final class ProgramCache {
    public static final LruCache<String, Pair<Long, Programme>> entries = new LruCache<>(500);

    public static void clear() {
        entries.evictAll();
    }

    // The instance side: the Live screen's category, channel and programme lists, built into the
    // list holder, with the description of the focused item below them.

    /** The shown category and channel; the same pair under both names. */
    public Pair<Category, Channel> currentPair = new Pair<>(null, null);
    public Pair<Category, Channel> selection = currentPair;
    /** A programme to focus instead of the channel's current one (cleared on every refocus). */
    public Programme programmeOverride;
    public final State state = new State();
    public final Activity activity;
    public final boolean archive;
    public final boolean showGuide;
    public final Function1 showDescription;
    public final Function4 play;
    /** Keeps only the channels it returns true for (null: all). */
    public final Function1 filter;
    public final ListView categoryList;
    public final ListView channelList;
    public final ListView programmeList;
    public final TextView descriptionView;
    public List<Category> categories = new ArrayList<>();
    public List<Channel> channels = new ArrayList<>();
    public List<Programme> programmes = new ArrayList<>();
    /** The list that has the focus: 0 categories, 1 channels, 2 programmes. */
    public int column = 1;
    /** The channel or category its menu's rearrange row picked: the next click in its list puts it there. */
    public Object moving;

    /** Whether a load of the lists is running. */
    public static final class State {
        public boolean loading;
    }

    /**
     * Builds the lists into holder and shows category and channel (focused unless focus names a
     * channel or programme). archive lists past programmes only; showGuide adds the programme
     * column. showDescription gets a programme on a long click (a channel or a category opens its
     * menu), play(category, channel, programme, position) a click; filter limits the channels shown
     * (a pinned category tile).
     */
    public ProgramCache(Activity activity, ViewGroup holder, boolean archive, Category category, Object focus, Channel channel,
            Function1 showDescription, Function4 play, Function1 filter, boolean showGuide) {
        this.activity = activity;
        this.archive = archive;
        this.showGuide = showGuide;
        this.showDescription = showDescription;
        this.play = play;
        this.filter = filter;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout columns = new LinearLayout(activity);
        columns.setOrientation(LinearLayout.HORIZONTAL);
        this.categoryList = newList(activity, columns, 1f);
        this.channelList = newList(activity, columns, 1.5f);
        this.programmeList = newList(activity, columns, 2f);
        this.programmeList.setVisibility(showGuide ? View.VISIBLE : View.GONE);
        root.addView(columns, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        this.descriptionView = new TextView(activity);
        root.addView(this.descriptionView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (holder != null) {
            holder.removeAllViews();
            holder.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // A long press opens the channel's or category's menu; its rearrange row picks the item to move.
        Function1<Object, Unit> rearrange = item -> {
            this.moving = item;
            return Unit.INSTANCE;
        };
        this.categoryList.setOnItemLongClickListener((parent, view, position, id) -> {
            CategoryMenus.showEditMenu(activity, null, rearrange, this.categories.get(position));
            return true;
        });
        this.categoryList.setOnItemClickListener((parent, view, position, id) -> {
            if (this.moving instanceof Category) {
                move(this.categories, position);
                return;
            }
            this.column = 1;
            Category clicked = this.categories.get(position);
            // A restricted category opens only after the PIN (Categories.tryPlay asks it).
            Function1<Object, Object> open = opened -> {
                update(this, (Category) opened, null, null, null, 0);
                return Unit.INSTANCE;
            };
            if (!Categories.tryPlay(activity, clicked, false, open, null, 0)) {
                open.invoke(clicked);
            }
        });
        this.channelList.setOnItemClickListener((parent, view, position, id) -> {
            if (this.moving instanceof Channel) {
                move(this.channels, position);
                return;
            }
            Channel clicked = this.channels.get(position);
            this.play.invoke(this.currentPair.getFirst(), clicked, null, 0L);
        });
        this.channelList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Moving to another channel shows its programmes and description.
                Channel selected = ProgramCache.this.channels.get(position);
                if (selected != ProgramCache.this.currentPair.getSecond()) {
                    update(ProgramCache.this, ProgramCache.this.currentPair.getFirst(), selected, null, null, 0);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        this.channelList.setOnItemLongClickListener((parent, view, position, id) -> {
            ChannelMenus.showChannelMenu(activity, null, rearrange, null, this.channels.get(position));
            return true;
        });
        this.programmeList.setOnItemClickListener((parent, view, position, id) -> {
            Programme programme = this.programmes.get(position);
            // A programme that has started plays from its start in the archive; a later one plays
            // the channel live.
            boolean started = programme.getStartMillis() <= System.currentTimeMillis() + AppConfig.timeOffset;
            this.play.invoke(this.currentPair.getFirst(), this.currentPair.getSecond(), started ? programme : null, 0L);
        });
        this.programmeList.setOnItemLongClickListener((parent, view, position, id) -> {
            this.showDescription.invoke(this.programmes.get(position));
            return true;
        });
        this.categoryList.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                this.column = 0;
            }
        });
        this.channelList.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                this.column = 1;
            }
        });
        this.programmeList.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                this.column = 2;
            }
        });
        update(this, category, channel, focus, null, 0);
    }

    /** Puts the item being moved at position of the shown list (ChannelInsertAction stores the order). */
    private void move(List<?> shown, int position) {
        ArrayList<Object> items = new ArrayList<>(shown);
        items.remove(this.moving);
        Object item = this.moving;
        this.moving = null;
        new ChannelInsertAction(items, item, this).invoke(position);
    }

    private static ListView newList(Activity activity, LinearLayout columns, float weight) {
        ListView list = new ListView(activity);
        columns.addView(list, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, weight));
        return list;
    }

    private void setPair(Category category, Channel channel) {
        this.currentPair = new Pair<>(category, channel);
        this.selection = this.currentPair;
    }

    /**
     * Shows category (null: the channel's group, else the first category) with channel selected
     * (null: the first channel). focus, a Channel or a Programme, is selected and described; then
     * callback gets it.
     */
    public static void update(ProgramCache cache, Category category, Channel channel, Object focus, Function1 callback, int mask) {
        cache.state.loading = true;
        try {
            if (focus instanceof Channel) {
                channel = (Channel) focus;
            }
            boolean withAdult = AppSettings.Prefs.isUnlocked();
            cache.categories = ChannelRepository.getCategories$default(WorkerPool.channelIndex, cache.archive, false, withAdult, 0);
            if (cache.filter != null) {
                ArrayList<Category> kept = new ArrayList<>();
                for (Category c : cache.categories) {
                    for (Channel ch : ChannelRepository.getChannels(WorkerPool.channelIndex, c, cache.archive, false, withAdult, false, 0)) {
                        if (Boolean.TRUE.equals(cache.filter.invoke(ch))) {
                            kept.add(c);
                            break;
                        }
                    }
                }
                cache.categories = kept;
            }
            if (category == null && channel != null) {
                category = channel.group;
            }
            if ((category == null || !cache.categories.contains(category)) && !cache.categories.isEmpty()) {
                category = cache.categories.get(0);
            }
            cache.channels = ChannelRepository.getChannels(WorkerPool.channelIndex, category, cache.archive, false, withAdult, false, 0);
            if (cache.filter != null) {
                ArrayList<Channel> kept = new ArrayList<>();
                for (Channel ch : cache.channels) {
                    if (Boolean.TRUE.equals(cache.filter.invoke(ch))) {
                        kept.add(ch);
                    }
                }
                cache.channels = kept;
            }
            if (channel == null || !cache.channels.contains(channel)) {
                channel = cache.channels.isEmpty() ? null : cache.channels.get(0);
            }
            cache.setPair(category, channel);
            ArrayList<String> categoryTitles = new ArrayList<>();
            for (Category c : cache.categories) {
                categoryTitles.add(c.name);
            }
            ArrayList<String> channelTitles = new ArrayList<>();
            for (Channel c : cache.channels) {
                channelTitles.add(c.getTitle());
            }
            cache.categoryList.setAdapter(new ArrayAdapter<>(cache.activity, android.R.layout.simple_list_item_1, categoryTitles));
            cache.channelList.setAdapter(new ArrayAdapter<>(cache.activity, android.R.layout.simple_list_item_1, channelTitles));
            cache.categoryList.setSelection(Math.max(0, cache.categories.indexOf(category)));
            cache.channelList.setSelection(Math.max(0, cache.channels.indexOf(channel)));
            Object shown = channel;
            if (focus instanceof Programme) {
                cache.programmeOverride = (Programme) focus;
            }
            if (cache.showGuide) {
                cache.programmes = loadProgrammes(cache, channel);
                ArrayList<String> programmeTitles = new ArrayList<>();
                for (Programme p : cache.programmes) {
                    programmeTitles.add(DateUtils.formatTime(p.getStartMillis()) + " " + p.getDisplayTitle());
                }
                cache.programmeList.setAdapter(new ArrayAdapter<>(cache.activity, android.R.layout.simple_list_item_1, programmeTitles));
                int index = cache.programmeOverride != null ? cache.programmes.indexOf(cache.programmeOverride) : -1;
                if (index >= 0) {
                    cache.programmeList.setSelection(index);
                    shown = cache.programmes.get(index);
                }
            }
            cache.describe(shown);
            if (callback != null && focus != null) {
                callback.invoke(focus);
            }
        } finally {
            cache.state.loading = false;
        }
    }

    /** Reloads the lists with the shown category and channel (after a change of the data). */
    public static void update(ProgramCache cache, int column, boolean animate, boolean reload, int mask) {
        update(cache, cache.currentPair.getFirst(), cache.currentPair.getSecond(), null, null, 0);
    }

    /** Shows the pair's category and channel. */
    public final void load(Pair pair) {
        update(this, (Category) pair.getFirst(), (Channel) pair.getSecond(), null, null, 0);
    }

    /**
     * A back step inside the lists: from the programmes to the channels, from the channels to the
     * categories. Returns false when the categories have the focus already (the screen goes back).
     */
    public static boolean handleBack(ProgramCache cache, int column, boolean animate, boolean focusList, int mask) {
        if (cache.column <= 0) {
            return false;
        }
        cache.column--;
        ListView target = cache.column == 0 ? cache.categoryList : cache.channelList;
        target.requestFocus();
        return true;
    }

    /** The programmes of the channel from a day back to a day ahead (archive: ended ones only). */
    private static List<Programme> loadProgrammes(ProgramCache cache, Channel channel) {
        ArrayList<Programme> result = new ArrayList<>();
        if (channel == null) {
            return result;
        }
        long now = System.currentTimeMillis() + AppConfig.timeOffset;
        long day = 24L * 60 * 60 * 1000;
        for (Object entry : EpgLoader.queryEvents(WorkerPool.itemLoader, channel, now - day, cache.archive ? now : now + day, 200, true, 0)) {
            Programme programme = new Programme((CacheEntry) entry);
            if (!cache.archive || programme.getEndMillis() <= now) {
                result.add(programme);
            }
        }
        return result;
    }

    /** Shows the title and times of a channel's current programme or of a programme below the lists. */
    public final void describe(Object item) {
        Programme programme = null;
        StringBuilder text = new StringBuilder();
        if (item instanceof Channel) {
            text.append(((Channel) item).getTitle());
            programme = ChannelRepository.findProgramme(WorkerPool.channelIndex, (Channel) item, false, 0L, 4);
        } else if (item instanceof Programme) {
            programme = (Programme) item;
        }
        if (programme != null) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(DateUtils.formatTime(programme.getStartMillis())).append(" - ").append(DateUtils.formatTime(programme.getEndMillis()))
                    .append(' ').append(programme.getDisplayTitle());
        }
        this.descriptionView.setText(text);
    }
}
