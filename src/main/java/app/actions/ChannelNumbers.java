package app.actions;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.JsonReader;

import java.io.StringReader;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.actions4.StringBuilderWriter;
import app.catalog.Category;
import app.catalog.Channel;
import app.core.AppConfig;
import kc.StringMap;
import kotlin.jvm.internal.Intrinsics;
import studio.daldefen.ottnavigator.App2;

/**
 * The per-channel options store (WorkerPool.cleanupTask): the ChannelOptions of every channel by
 * channel name, and the per-category records (Category.records). Both are kept as JSON in the
 * shared preferences "chopt", one entry per channel or category, loaded on start and written by
 * saveTask a moment after a change.
 */
public final class ChannelNumbers extends ThrottledExecutor {
    private static final String PREFS = "chopt";

    public final StringMap<String, ChannelOptions> options = new StringMap<>(0, 3);
    /** Raised by changeSignal; a channel's cached options older than this are looked up again. */
    public volatile long version;
    public volatile long updatedAt;

    /** Writes the store a moment after the last change. */
    public final class ChangeTracker implements Runnable {
        private final AtomicBoolean pending = new AtomicBoolean();

        public final void schedule() {
            if (!this.pending.compareAndSet(false, true)) {
                return;
            }
            ScheduledThreadPoolExecutor service = executor != null ? executor : WorkerPool.executor;
            if (service == null || service.isShutdown()) {
                this.pending.set(false);
                save();
            } else {
                service.schedule(this, 1000L, TimeUnit.MILLISECONDS);
            }
        }

        public final void trigger() {
            schedule();
        }

        public final void request() {
            schedule();
        }

        public final void markChanged() {
            schedule();
        }

        public final void flush() {
            schedule();
        }

        /** The flush its callers name cache.clear() (the hide menu's toggle). */
        public final void clear() {
            schedule();
        }

        /** Writes at once; channels look their options up again (a restore removes entries first). */
        public final void save() {
            this.pending.set(false);
            saveNow();
            changeSignal.fire();
        }

        @Override
        public final void run() {
            save();
        }
    }

    public final ChangeTracker saveTask = new ChangeTracker();
    public final ChangeTracker saver = saveTask, pending = saveTask, store = saveTask, pendingSave = saveTask, changeTracker = saveTask, cache = saveTask;

    /** Tells that options changed outside update(): cached copies are looked up again. */
    public final class Signal {
        public final void fire() {
            version++;
        }
    }

    public final Signal changeSignal = new Signal();

    private static SharedPreferences prefs() {
        return App2.AppContextHolder.get().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @Override
    public final void onStart() {
        reload();
    }

    @Override
    public final void onStop() {
        this.saveTask.save();
    }

    /** Reads the stored options and category records, replacing what is held. */
    public final void reload() {
        Map<String, ?> all = prefs().getAll();
        this.options.clear();
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (!(value instanceof String)) {
                continue;
            }
            try {
                if (key.startsWith("o:")) {
                    ChannelOptions parsed = parseOptions(key.substring(2), (String) value);
                    this.options.put(parsed.channelId, parsed);
                } else if (key.startsWith("c:")) {
                    ChannelRecord record = parseRecord(key.substring(2), (String) value);
                    Category.records.put(record.id, record);
                }
            } catch (Exception e) {
                AppConfig.report(null, e);
            }
        }
        refresh();
    }

    /** Channels read their options again; the change is saved a moment later. */
    public final void refresh() {
        this.version++;
        this.updatedAt = System.currentTimeMillis() + AppConfig.timeOffset;
        this.saveTask.schedule();
    }

    public final void runNow() {
        refresh();
        this.saveTask.save();
    }

    public final void saveCategories() {
        this.saveTask.schedule();
    }

    /** Writes every non-default entry and drops the others. */
    public final synchronized void saveNow() {
        SharedPreferences.Editor editor = prefs().edit();
        editor.clear();
        StringBuilderWriter buffer = new StringBuilderWriter();
        for (ChannelOptions entry : this.options.values()) {
            if (!entry.isDefault()) {
                editor.putString("o:" + entry.channelId, entry.toJson(buffer));
            }
        }
        for (ChannelRecord record : Category.records.values()) {
            if (!record.isDefault()) {
                editor.putString("c:" + record.id, record.toJson(buffer));
            }
        }
        editor.apply();
    }

    private static ChannelOptions parseOptions(String name, String json) throws Exception {
        ChannelOptions result = new ChannelOptions(name);
        HashMap<String, Object> extras = new HashMap<>();
        JsonReader reader = new JsonReader(new StringReader(json));
        try {
            ChannelFieldParser parser = new ChannelFieldParser(result, reader, extras);
            reader.beginObject();
            while (reader.hasNext()) {
                parser.invoke(reader.nextName());
            }
            reader.endObject();
        } finally {
            reader.close();
        }
        for (Map.Entry<String, Object> extra : extras.entrySet()) {
            result.putExtra(extra.getValue(), extra.getKey());
        }
        return result;
    }

    private static ChannelRecord parseRecord(String id, String json) throws Exception {
        ChannelRecord record = new ChannelRecord(id);
        JsonReader reader = new JsonReader(new StringReader(json));
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                String key = reader.nextName();
                switch (key) {
                    case "type": record.type = reader.nextString(); break;
                    case "hide": record.hidden = reader.nextBoolean(); break;
                    case "cnt": record.count = reader.nextInt(); break;
                    case "order": record.order = reader.nextInt(); break;
                    case "sort": record.sort = reader.nextInt(); break;
                    case "folder": record.folder = reader.nextString(); break;
                    case "restricted": record.restricted = reader.nextBoolean(); break;
                    default: reader.skipValue(); break;
                }
            }
            reader.endObject();
        } finally {
            reader.close();
        }
        return record;
    }

    /** True when the user moved the channel to another category. */
    public final boolean hasOverrideCategory(Channel channel) {
        return channel.getCachedEntry().category != null;
    }

    /** A number of 0 or less is no number. */
    public final void setNumber(Channel channel, int number) {
        channel.getCachedEntry().num = number > 0 ? Integer.valueOf(number) : null;
        this.saveTask.schedule();
    }

    public static boolean isFavorite(Channel channel) {
        return Intrinsics.areEqual(channel.getCachedEntry().favorite, Boolean.TRUE);
    }

    /** The favourite setter: its callers (favourite on/off, the favourites list) name it setHidden. */
    public static void setHidden(Channel channel, boolean hidden) {
        channel.getCachedEntry().favorite = hidden ? Boolean.TRUE : null;
        WorkerPool.cleanupTask.saveTask.schedule();
    }

    public static boolean isRestricted(Channel channel) {
        return Intrinsics.areEqual(channel.getCachedEntry().restricted, Boolean.TRUE);
    }

    public static boolean isDuplicate(Channel channel) {
        return Intrinsics.areEqual(channel.getCachedEntry().dup1, Boolean.TRUE);
    }

    /** How often the channel was opened. */
    public static int getCount(Channel channel) {
        Integer count = channel.getCachedEntry().count;
        return count != null ? count.intValue() : 0;
    }

    public static double getRating(Channel channel) {
        return getCount(channel);
    }

    /** The number the user gave the channel, or null. */
    public static Integer channelNumber(Channel channel) {
        return channel.getCachedEntry().num;
    }

    public static boolean isNumbered(Channel channel) {
        return channelNumber(channel) != null;
    }

    /** The channel's number; without one, 0, or its position in category when one is passed (mask bit 2 clear). */
    public static int getNumber(ChannelNumbers store, Channel channel, Category category, int mask) {
        Integer number = channelNumber(channel);
        return number != null ? number.intValue() : (mask & 2) != 0 ? 0 : channel.getPosition(category);
    }

    /** The user's sort position of the channel (0 when none). */
    public static int rank(ChannelNumbers store, Channel channel, Category category, int mask) {
        Integer order = channel.getCachedEntry().order;
        return order != null ? order.intValue() : 0;
    }

    /** The channel numbered number, in category when given. */
    public static Channel findByNumber(int number, boolean showHidden, boolean onlyArchive, Category category) {
        for (Channel channel : ChannelRepository.getChannels(WorkerPool.channelIndex, category, onlyArchive, showHidden, true, true, 0)) {
            Integer own = channelNumber(channel);
            if (own != null && own.intValue() == number) {
                return channel;
            }
        }
        return null;
    }

    /** The ids of the playlists the indexed channels come from. */
    public static int[] getAnyChannelNumbers() {
        LinkedHashSet<Integer> ids = new LinkedHashSet<>();
        for (Channel channel : WorkerPool.channelIndex.channelList) {
            ids.add(Integer.valueOf(channel.number));
        }
        int[] result = new int[ids.size()];
        int i = 0;
        for (Integer id : ids) {
            result[i++] = id.intValue();
        }
        return result;
    }
}
