package oc;

import android.util.LruCache;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.msgpack.core.MessageFormat;
import org.msgpack.core.MessagePack;
import org.msgpack.core.MessagePackException;
import org.msgpack.core.MessagePacker;
import org.msgpack.core.MessageUnpacker;

import app.epg.CacheEntry;
import k0.KeyCodec;
import m4.KeyHolder;
import studio.daldefen.ottnavigator.App2;

/**
 * The programme store: one msgpack file per channel and day under cache/epg, named by KeyCodec,
 * with the days read recently kept in memory (programs). EpgCleanup deletes the old files.
 */
public final class EpgCache {
    public final KeyHolder keyHolder = new KeyHolder(null);
    public final LruCache<String, List<CacheEntry>> programs = new LruCache<>(200);
    public boolean fastMode;

    public EpgCache() {
        // EpgCleanup reads keyHolder.value directly: it is filled before any guide access
        codec();
    }

    private synchronized KeyCodec codec() {
        if (keyHolder.value == null) {
            keyHolder.value = new KeyCodec(new File(App2.instance.getCacheDir(), "epg"), 36);
        }
        return (KeyCodec) keyHolder.value;
    }

    private static final Comparator<CacheEntry> BY_START = new Comparator<CacheEntry>() {
        @Override
        public int compare(CacheEntry a, CacheEntry b) {
            return Long.compare(a.start, b.start);
        }
    };

    /**
     * Stores the programmes of one channel. Stored programmes that overlap the new ones' time
     * range are replaced; the rest of each day is kept. A replace (ReloadTask, after a time shift
     * moved the channel's stored programmes) first clears every stored day of the channel, so the
     * old window goes with the new.
     */
    public synchronized void store(String name, List<CacheEntry> list, boolean selected, boolean replace) {
        if (list.isEmpty()) {
            return;
        }
        long from = Long.MAX_VALUE;
        long to = Long.MIN_VALUE;
        for (CacheEntry entry : list) {
            from = Math.min(from, entry.start);
            to = Math.max(to, entry.end);
        }
        KeyCodec codec = codec();
        String key = codec.encode(name);
        if (replace) {
            File[] files = codec.fileFor(key, "").getParentFile().listFiles();
            for (int i = 0; files != null && i < files.length; i++) {
                if (files[i].getName().startsWith(key + ".")) {
                    files[i].delete();
                }
            }
            for (String memoryKey : programs.snapshot().keySet()) {
                if (memoryKey.startsWith(key + ".")) {
                    programs.remove(memoryKey);
                }
            }
        }
        // An old programme that overlaps from the day before is stored on its start day.
        for (String day : dayCodes(codec, from - 86400000L, to)) {
            List<CacheEntry> kept = new ArrayList<>();
            for (CacheEntry old : readDay(codec, key, day)) {
                if (old.end <= from || old.start >= to) {
                    kept.add(old);
                }
            }
            for (CacheEntry entry : list) {
                if (day.equals(dayCodeOf(codec, entry.start))) {
                    kept.add(entry);
                }
            }
            Collections.sort(kept, BY_START);
            writeDay(codec, key, day, kept);
        }
    }

    public void replaceEvents(String name, List<CacheEntry> list, boolean selected, boolean replace) {
        store(name, list, selected, replace);
    }

    /**
     * The channel's programmes that overlap [from, to), ordered by start.
     */
    public synchronized List<CacheEntry> eventsBetween(long from, long to, String name) {
        KeyCodec codec = codec();
        String key = codec.encode(name);
        ArrayList<CacheEntry> result = new ArrayList<>();
        // A programme that starts the day before and runs past midnight is stored on its start day.
        for (String day : dayCodes(codec, from - 86400000L, to)) {
            for (CacheEntry entry : readDay(codec, key, day)) {
                if (entry.end > from && entry.start < to) {
                    result.add(entry);
                }
            }
        }
        Collections.sort(result, BY_START);
        return result;
    }

    private static String dayCodeOf(KeyCodec codec, long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return codec.dayCode(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    private static List<String> dayCodes(KeyCodec codec, long from, long to) {
        ArrayList<String> days = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(from);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        while (calendar.getTimeInMillis() < to && days.size() < 62) {
            days.add(codec.dayCode(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    private List<CacheEntry> readDay(KeyCodec codec, String key, String day) {
        String memoryKey = key + "." + day;
        List<CacheEntry> cached = programs.get(memoryKey);
        if (cached != null) {
            return cached;
        }
        ArrayList<CacheEntry> entries = new ArrayList<>();
        File file = codec.fileFor(key, day);
        if (file.isFile()) {
            try (MessageUnpacker unpacker = MessagePack.newDefaultUnpacker(new BufferedInputStream(new FileInputStream(file)))) {
                int count = unpacker.unpackArrayHeader();
                for (int i = 0; i < count; i++) {
                    CacheEntry entry = new CacheEntry(unpacker.unpackLong(), unpacker.unpackLong(), readString(unpacker));
                    entry.title = readString(unpacker);
                    entry.subtitle = readString(unpacker);
                    entry.description = readString(unpacker);
                    entry.icon = readString(unpacker);
                    entry.season = unpacker.unpackInt();
                    entry.episode = unpacker.unpackInt();
                    entry.year = unpacker.unpackInt();
                    entry.rating = unpacker.unpackDouble();
                    entry.genres = readList(unpacker);
                    entry.actors = readList(unpacker);
                    entry.directors = readList(unpacker);
                    entry.countries = readList(unpacker);
                    entries.add(entry);
                }
            } catch (IOException | MessagePackException e) {
                // A damaged file reads as an empty day; the next store rewrites it.
                entries.clear();
            }
        }
        programs.put(memoryKey, entries);
        return entries;
    }

    private void writeDay(KeyCodec codec, String key, String day, List<CacheEntry> entries) {
        File file = codec.fileFor(key, day);
        file.getParentFile().mkdirs();
        File swap = new File(file.getPath() + ".swp");
        try (MessagePacker packer = MessagePack.newDefaultPacker(new BufferedOutputStream(new FileOutputStream(swap)))) {
            packer.packArrayHeader(entries.size());
            for (CacheEntry entry : entries) {
                packer.packLong(entry.start);
                packer.packLong(entry.end);
                writeString(packer, entry.channelName);
                writeString(packer, entry.title);
                writeString(packer, entry.subtitle);
                writeString(packer, entry.description);
                writeString(packer, entry.icon);
                packer.packInt(entry.season);
                packer.packInt(entry.episode);
                packer.packInt(entry.year);
                packer.packDouble(entry.rating);
                writeList(packer, entry.genres);
                writeList(packer, entry.actors);
                writeList(packer, entry.directors);
                writeList(packer, entry.countries);
            }
        } catch (IOException e) {
            swap.delete();
            return;
        }
        swap.renameTo(file);
        programs.put(key + "." + day, new ArrayList<>(entries));
    }

    private static void writeString(MessagePacker packer, String value) throws IOException {
        if (value == null) {
            packer.packNil();
        } else {
            packer.packString(value);
        }
    }

    private static String readString(MessageUnpacker unpacker) throws IOException {
        if (unpacker.getNextFormat() == MessageFormat.NIL) {
            unpacker.unpackNil();
            return null;
        }
        return unpacker.unpackString();
    }

    private static void writeList(MessagePacker packer, List<String> list) throws IOException {
        if (list == null) {
            packer.packNil();
            return;
        }
        packer.packArrayHeader(list.size());
        for (String value : list) {
            writeString(packer, value);
        }
    }

    private static List<String> readList(MessageUnpacker unpacker) throws IOException {
        if (unpacker.getNextFormat() == MessageFormat.NIL) {
            unpacker.unpackNil();
            return null;
        }
        int size = unpacker.unpackArrayHeader();
        ArrayList<String> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            list.add(readString(unpacker));
        }
        return list;
    }
}
