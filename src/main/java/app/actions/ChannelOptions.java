/*
 * Holds one channel's user settings, with each field null while unset, plus an extras map for the
 * keys listed in extraKeys. Changes made through update are followed by a save scheduled on
 * WorkerPool.cleanupTask. toJson writes only the set fields, then hands each extra key's FieldSpec
 * the writer. isDefault tells whether anything worth storing remains, and equality and hashing
 * rest on channelId alone.
 */
package app.actions;

import kotlin.LazyKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import kotlin.Lazy;

import android.util.JsonWriter;

import app.actions4.StringBuilderWriter;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ChannelOptions {

    /**
     * Key for equals, hashCode and the "id" JSON entry; hashCode needs it non-null.
     */
    public String channelId;

    public String channelName;

    public Integer audioDelay;

    public Integer audioTrack;

    public String category;

    public Integer subTrack;

    public Boolean child;

    public Integer order;

    public Integer num;

    public Boolean restricted;

    public Boolean soundSoft;

    public String logoFile;

    /**
     * Written to JSON under the key "tz".
     */
    public Integer timeZone;

    public String resize;

    public Integer zoom;

    public Boolean dup1;

    public Integer codec;

    /**
     * Starts false. Only TRUE is written (as "fav") or makes isDefault false, so false and null
     * mean the same here.
     */
    public Boolean favorite;

    /**
     * Starts false. Only TRUE is written (as "hide") or makes isDefault false.
     */
    public Boolean hidden;

    /**
     * Written as "cnt"; isDefault ignores only values below 10.
     */
    public Integer count;

    /**
     * Never changed in place: putExtra swaps in a new map, so a reference held elsewhere keeps the
     * old contents.
     */
    public Map<String, ? extends Object> extras;
    /** The EPG name EpgNameResolver picked for the channel; not stored. */
    public String resolvedName;

    /**
     * Maps each extra key to its FieldSpec in the order epg, sx, sy, tun, epgl, vtrk.
     * ExtraKeysProvider builds it once, on the first getValue.
     */
    public static final Lazy extraKeys = LazyKt.lazy(ExtraKeysProvider.instance);

    public ChannelOptions(String channelId) {
        this.channelId = channelId;
        this.channelName = null;
        this.audioDelay = null;
        this.audioTrack = null;
        this.category = null;
        this.subTrack = null;
        this.child = null;
        this.order = null;
        this.num = null;
        this.restricted = null;
        this.soundSoft = null;
        this.logoFile = null;
        this.timeZone = null;
        this.resize = null;
        this.zoom = null;
        this.dup1 = null;
        this.codec = null;
        this.favorite = false;
        this.hidden = false;
        this.count = null;
        this.extras = MapsKt.emptyMap();
    }

    /**
     * func changes this object in place; the save is only scheduled here, not run.
     */
    public final void update(Function1<? super ChannelOptions, Unit> func) {
        func.invoke(this);
        WorkerPool.cleanupTask.saveTask.schedule();
    }

    /**
     * Splits the "epgl" extra at its first colon: "src:news" gives (src, news), and "a:b:c" gives
     * (a, b:c). A value with no colon comes back as both halves, so "news" gives (news, news).
     * Returns null when the extra is missing.
     */
    public final Pair<String, String> splitEpg() {
        String value = (String) this.extras.get("epgl");
        if (value == null) {
            return null;
        } else {
            String before = StringsKt.substringBefore(value, ':', value);
            String after = StringsKt.substringAfter(value, ':', value);
            return new Pair<>(before, after);
        }
    }

    /**
     * Returns the "tun" extra, or 0 when it is absent.
     */
    public final int getTuner() {
        Integer tuner = (Integer) this.extras.get("tun");
        return tuner != null ? tuner : 0;
    }

    /**
     * True when nothing would need storing: all sixteen nullable fields unset, neither flag TRUE,
     * count below 10 (null counts as 0) and no extras. Example: count 9 alone still counts as
     * default, while count 10 does not.
     */
    public final boolean isDefault() {
        Object[] fields = new Object[]{
                this.channelName,
                this.audioDelay,
                this.audioTrack,
                this.category,
                this.subTrack,
                this.child,
                this.order,
                this.num,
                this.restricted,
                this.soundSoft,
                this.logoFile,
                this.timeZone,
                this.resize,
                this.zoom,
                this.dup1,
                this.codec
        };
        boolean allNull = true;

        for (Object field : fields) {
            boolean present;
            if (field != null) {
                present = true;
            } else {
                present = false;
            }

            if (present) {
                allNull = false;
                break;
            }
        }

        if (allNull) {
            Object[] flags = new Object[]{this.favorite, this.hidden};
            boolean noneSet = true;

            for (Object flag : flags) {
                if (Intrinsics.areEqual(flag, Boolean.TRUE)) {
                    noneSet = false;
                    break;
                }
            }

            if (noneSet) {
                Integer count = this.count;
                if ((count != null ? count : 0) < 10 && this.extras.isEmpty()) {
                    return true;
                }
            }

            return false;
        } else {
            return false;
        }
    }

    /**
     * Replaces extras with a changed copy instead of editing it. A null value removes the key, and
     * a value equal to the current one (including null for a missing key) changes nothing.
     */
    public final void putExtra(Object value, String key) {
        if (!Intrinsics.areEqual(value, this.extras.get(key))) {
            Map<String, Object> copy = new HashMap<>(this.extras);
            if (value == null) {
                copy.remove(key);
            } else {
                copy.put(key, value);
            }
            extras = copy;
        }
    }

    /**
     * Reuses buf, whose builder is emptied first, so the returned string holds only this object's
     * JSON and the buffer's earlier text is lost. Any failure, checked or not, leaves through
     * sneakyThrow without being declared.
     */
    public final String toJson(final StringBuilderWriter buf) {
        try {
            buf.builder.setLength(0);
            JsonWriter writer = new JsonWriter(buf);
            final JsonWriter jsonWriter = writer;
            try {
                writer.beginObject();
                // id is always written and every other field only when set, giving output like
                // {"id":"x","tz":3,"fav":true}.
                writer.name("id").value(channelId);
                final String name = channelName;
                if (name != null) {
                    writer.name("name").value(name);
                }
                final Number audioDelay = this.audioDelay;
                if (audioDelay != null) {
                    int it = audioDelay.intValue();
                    writer.name("audioDelay").value(Integer.valueOf(it));
                }
                final Number audioTrack = this.audioTrack;
                if (audioTrack != null) {
                    int it = audioTrack.intValue();
                    writer.name("audioTrack").value(Integer.valueOf(it));
                }
                final String category = this.category;
                if (category != null) {
                    writer.name("category").value(category);
                }
                final Number subTrack = this.subTrack;
                if (subTrack != null) {
                    int it = subTrack.intValue();
                    writer.name("subTrack").value(Integer.valueOf(it));
                }
                final Boolean child = this.child;
                if (child != null) {
                    boolean it = child;
                    writer.name("child").value(it);
                }
                final Number order = this.order;
                if (order != null) {
                    int it = order.intValue();
                    writer.name("order").value(Integer.valueOf(it));
                }
                final Number num = this.num;
                if (num != null) {
                    int it = num.intValue();
                    writer.name("num").value(Integer.valueOf(it));
                }
                final Boolean restricted = this.restricted;
                if (restricted != null) {
                    boolean it = restricted;
                    writer.name("restricted").value(it);
                }
                final Boolean soundSoft = this.soundSoft;
                if (soundSoft != null) {
                    boolean it = soundSoft;
                    writer.name("soundSoft").value(it);
                }
                final String logoFile = this.logoFile;
                if (logoFile != null) {
                    writer.name("logoFile").value(logoFile);
                }
                final Number timeZone = this.timeZone;
                if (timeZone != null) {
                    int it = timeZone.intValue();
                    writer.name("tz").value(Integer.valueOf(it));
                }
                final String resize = this.resize;
                if (resize != null) {
                    writer.name("resize").value(resize);
                }
                final Number zoom = this.zoom;
                if (zoom != null) {
                    int it = zoom.intValue();
                    writer.name("zoom").value(Integer.valueOf(it));
                }
                final Boolean dup1 = this.dup1;
                if (dup1 != null) {
                    boolean it = dup1;
                    writer.name("dup1").value(it);
                }
                final Number codec = this.codec;
                if (codec != null) {
                    int it = codec.intValue();
                    writer.name("codec").value(Integer.valueOf(it));
                }
                final Boolean favorite = this.favorite;
                if (Intrinsics.areEqual(favorite, Boolean.TRUE)) {
                    writer.name("fav").value(true);
                }
                if (Intrinsics.areEqual(hidden, Boolean.TRUE)) {
                    writer.name("hide").value(true);
                }
                final Number count = this.count;
                if (count != null) {
                    int it = count.intValue();
                    writer.name("cnt").value(Integer.valueOf(it));
                }
                // Extras come last: each FieldSpec writer, in extraKeys order, is given this
                // object and the JSON writer.
                for (Map.Entry<String, FieldSpec> entry : ((Map<String, FieldSpec>) extraKeys.getValue()).entrySet()) {
                    entry.getValue().writer.invoke(this, jsonWriter);
                }
                writer.endObject();
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    CloseableKt.closeFinally(jsonWriter, error);
                }
            }
            CloseableKt.closeFinally(jsonWriter, null);

            return buf.toString();
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Two options are equal when their channelIds are equal, whatever their settings.
     */
    @Override
    public boolean equals(Object other) {
        String id = this.channelId;
        ChannelOptions options = other instanceof ChannelOptions ? (ChannelOptions) other : null;
        String otherId = options != null ? options.channelId : null;
        return Intrinsics.areEqual(id, otherId);
    }

    @Override
    public int hashCode() {
        return this.channelId.hashCode();
    }

    /**
     * Uses a fresh buffer, so the result is exactly toJson's output.
     */
    @Override
    public String toString() {
        StringBuilderWriter buffer = new StringBuilderWriter();
        return this.toJson(buffer);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Builds the extraKeys map, keyed by each FieldSpec's name in a LinkedHashMap so that
     * iteration keeps the list order.
     */
    public static final class ExtraKeysProvider extends Lambda implements Function0 {
        public static final ChannelOptions.ExtraKeysProvider instance = new ChannelOptions.ExtraKeysProvider();

        public ExtraKeysProvider() {
            super(0);
        }

        @Override
        public final Map invoke() {
            Iterable specs = CollectionsKt.listOf(new FieldSpec[]{
                    new StringField("epg"),
                    new IntFieldSpec("sx"),
                    new IntFieldSpec("sy"),
                    new IntFieldSpec("tun"),
                    new StringField("epgl"),
                    new IntFieldSpec("vtrk")
            });
            // Six specs give mapCapacity 8, under the floor, so the map starts at 16.
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(specs, 10));
            int size = capacity < 16 ? 16 : capacity;
            Map map = new LinkedHashMap<>(size);

            for (Object spec : specs) {
                map.put(((FieldSpec) spec).name, spec);
            }

            return map;
        }
    }

    /**
     * Returns the same pair as splitEpg.
     */
    public final Pair<String, String> epgSource() {
        return splitEpg();
    }

    /** TRUE: no guide is loaded for the channel. */
    public Boolean epgDisabled;
}
