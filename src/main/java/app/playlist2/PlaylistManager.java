/*
 * Holds the user's configured playlist sources and keeps them in SharedPreferences. loadFromPrefs
 * decodes the stored text and parses it through parseItems and EntryFieldParser. It drops entries
 * whose type has no provider and attaches a provider, default attributes and a stream object to
 * the rest. Every change (load, update, remove) goes through saveItems. saveItems sorts the list,
 * publishes it in the static items field, optionally writes it back encoded, and rebuilds
 * activeItems. Lookups by id, channel or VOD item read those static lists without locking.
 */
package app.playlist2;

import java.io.StringReader;

import kotlin.collections.CollectionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import android.content.SharedPreferences;
import android.util.Base64;
import android.util.JsonReader;
import android.util.JsonWriter;

import java.io.File;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.actions.WorkerPool;
import app.actions4.SupportSettings;
import app.backup.CacheFiles;
import app.backup.DeleteSlotTask;
import app.catalog.Channel;
import app.solravio.VodItem;
import studio.daldefen.ottnavigator.App2;
import unnamed.Slugs;

import app.core.AppConfig;
import kc.CipherOne;
import kc.CipherTwo;
import kc.Compressor;
import app.core.JsonStreamUtils;
import kc.StringMap;

public final class PlaylistManager {
    public static final PlaylistManager INSTANCE = new PlaylistManager();

    /**
     * Replaced as a whole by saveItems, never mutated in place by this class; volatile, so readers
     * outside the lock see the latest published list.
     */
    public static volatile List<PlaylistItem> items = EmptyList.INSTANCE;
    /**
     * Subset of items whose active flag is set, rebuilt on every saveItems; lookups with
     * active=true search only this list.
     */
    public static List<PlaylistItem> activeItems = items;
    /**
     * Provider table keyed by provider name, built once by ProviderTable on first use.
     */
    public static final Lazy providersByName = LazyKt.lazy(ProviderTable.INSTANCE);

    /**
     * Rebuilds the in-memory list from preferences without writing back (saveItems gets null
     * prefs). Missing or undecodable data yields an empty list.
     */
    public final void loadFromPrefs(final SharedPreferences prefs) {
        String text = prefs.getString((String) SupportSettings.lazyConfig38.getValue(), null);
        // plain JSON arrays are stored as they are, anything else is encoded
        if (text != null && !StringsKt.startsWith(text, '[', false)) {
            // Decoding runs in the reverse order of storeEncoded (Base64, then CipherTwo, then
            // CipherOne). A null from either stage makes text null, which later clears the list.
            byte[] outer = Compressor.decode(CipherTwo.INSTANCE, Base64.decode(text, 11));
            byte[] inner = outer != null ? Compressor.decode(CipherOne.INSTANCE, outer) : null;
            text = inner != null ? new String(inner, Charsets.UTF_8) : null;
        }

        synchronized (this) {
            if (text != null) {
                List<PlaylistItem> parsed = parseItems(text);
                ArrayList<PlaylistItem> filtered = new ArrayList<PlaylistItem>();
                // Fallback map for types absent from providersByName; being lazy, it is built only
                // if some item needs it.
                Lazy defaultProviders = LazyKt.lazy(DefaultProviderSupplier.instance);
                for (PlaylistItem item : parsed) {
                    String type = item.type;
                    SettingItem provider;
                    if (type == null) {
                        provider = null;
                    } else {
                        String key = Slugs.INSTANCE.normalize(type);
                        provider = (SettingItem) ((Map) providersByName.getValue()).get(key);
                        if (provider == null) {
                            provider = (SettingItem) ((Map) defaultProviders.getValue()).get(key);
                        }
                    }
                    // Items whose type is null or matches no provider are dropped here, so they
                    // disappear from the list; nothing is persisted, because prefs is null.
                    if (provider == null) {
                        continue;
                    }
                    item.provider = provider;
                    // Defaults are merged before the factory runs, so the stream is built from the
                    // complete attribute set; the stream then gets a back reference to its
                    // settings item.
                    applyDefaults(item);
                    item.stream = provider.factory.invoke(item);
                    item.getStream().settings = item;
                    filtered.add(item);
                }
                saveItems(filtered, null);
            } else {
                saveItems(new ArrayList<PlaylistItem>(), null);
            }
        }
    }

    /**
     * Stores an item that is new or changed. An item equal by id to an existing one takes its
     * place; otherwise it is appended. Items whose type has no provider are ignored without any
     * change.
     */
    public final synchronized void updateItem(PlaylistItem item, SharedPreferences prefs) {
        SettingItem provider = findProvider(this, item.type);
        if (provider == null) {
            return;
        }

        item.provider = provider;
        applyDefaults(item);
        item.stream = provider.factory.invoke(item);
        item.getStream().settings = item;

        ArrayList<PlaylistItem> newList = new ArrayList<PlaylistItem>();
        List<PlaylistItem> currentItems = items;
        // Position is kept only until saveItems re-sorts the list with OrderComparator.
        for (PlaylistItem existing : currentItems) {
            if (Intrinsics.areEqual(existing, item)) {
                newList.add(item);
            } else {
                newList.add(existing);
            }
        }
        // True only when no existing item shares the id, so the item is appended as new.
        if (!newList.contains(item)) {
            newList.add(item);
        }

        saveItems(newList, prefs);
    }

    /**
     * updateItem, telling whether the item was stored (false when its type has no provider).
     */
    public final synchronized boolean applyFrom(PlaylistItem item, SharedPreferences prefs) {
        if (findProvider(this, item.type) == null) {
            return false;
        }
        updateItem(item, prefs);
        return true;
    }

    /**
     * Returns false and saves nothing when no item with the same id is present. Otherwise it
     * schedules DeleteSlotTask for the id and deletes the item's cache files, then saves the
     * reduced list.
     */
    public final synchronized boolean removeItem(PlaylistItem item, SharedPreferences prefs) {
        ArrayList<PlaylistItem> newList = new ArrayList<PlaylistItem>();
        newList.addAll(items);

        if (!newList.remove(item)) {
            return false;
        }

        WorkerPool.scheduleWithDefaultDelay(new DeleteSlotTask(item.id));
        CacheFiles.ScopedCache scopedCache = new CacheFiles.ScopedCache(item.id);
        new File(App2.AppContextHolder.getContext().getCacheDir(), scopedCache.key).delete();
        // The playlist cache file name is "plml" followed by the id, e.g. "plml42" for id 42.
        String playlistCacheName = "plml" + item.id;
        new CacheFiles.PlaylistCache.PlaylistCacheType(playlistCacheName);
        new File(App2.AppContextHolder.getContext().getCacheDir(), playlistCacheName).delete();

        saveItems(newList, prefs);
        return true;
    }

    /**
     * Prepares an item that has not been stored yet; unlike updateItem it is not synchronized and
     * does not save anything.
     */
    public final void initItem(PlaylistItem item) {
        SettingItem provider = findProvider(this, item.type);
        if (provider == null) {
            return;
        }

        boolean isNew = true;
        // Checks the full list, not only active items, so an id already stored with active=false
        // still counts as existing.
        List<PlaylistItem> currentList = getItems(false);
        for (PlaylistItem existing : currentList) {
            if (existing.id == item.id) {
                isNew = false;
                break;
            }
        }

        if (Intrinsics.areEqual(item.type, "_playlist")) {
            String url = item.url;
            // A generic playlist whose URL has the "portal::" prefix is switched to the "vportal"
            // provider. Its name swaps the old provider's display title for vportal's, and the
            // method returns before any stream is built.
            if (url != null && StringsKt.startsWith(url, "portal::", false)) {
                SettingItem hls = findProvider(this, "vportal");
                if (hls != null) {
                    item.type = hls.name;
                    item.provider = hls;
                    item.name = StringsKt.replace(item.name, provider.getDisplayTitle(), hls.getDisplayTitle(), false);
                    return;
                }
            }
        }

        // A stream is built here only when bit 0x40 is set in the provider's flags and the id is
        // not yet in the list.
        if ((provider.flags & 0x40) == 0) {
            return;
        }
        if (!isNew) {
            return;
        }
        item.provider = provider;
        applyDefaults(item);
        item.stream = provider.factory.invoke(item);
        item.getStream().settings = item;
        // canHandle is called with null once the new stream has been set up.
        item.getStream().canHandle(null);
    }

    /**
     * The caller's list is sorted in place and becomes the published list itself, so the caller
     * must not change it afterwards.
     */
    public final synchronized void saveItems(ArrayList<PlaylistItem> items, SharedPreferences prefs) {
        CollectionsKt.sortWith(items, new OrderComparator());
        PlaylistManager.items = items;

        if (prefs != null) {
            // Persistence is skipped for a null prefs, as during loadFromPrefs.
            storeEncoded(serialize(items), prefs);
        }

        ArrayList<PlaylistItem> active = new ArrayList<PlaylistItem>();
        for (PlaylistItem item : items) {
            if (item.active) {
                active.add(item);
            }
        }
        // activeItems gets a separate list of its own, so the active subset is not affected by
        // later changes to the working list.
        activeItems = CollectionsKt.toList(active);
    }

    /**
     * Encodes in the order UTF-8 bytes, CipherOne, CipherTwo, Base64, and writes the result with
     * apply(), so the write to disk is asynchronous.
     */
    public static void storeEncoded(String data, SharedPreferences prefs) {
        byte[] bytes = data.getBytes(Charsets.UTF_8);
        byte[] inner = Compressor.encode(CipherOne.INSTANCE, bytes);
        String encoded = Base64.encodeToString(Compressor.encode(CipherTwo.INSTANCE, inner), 11);
        prefs.edit().putString((String) SupportSettings.lazyConfig38.getValue(), encoded).apply();
    }

    /**
     * Writes the items as a JSON array. id, type, added and name are always present. The string
     * fields that are null, an active flag of false and an empty attrs map are all left out, and
     * parsing restores those as defaults.
     */
    public static String serialize(List items) {
        try {
            StringWriter sw = new StringWriter();
            JsonWriter writer = new JsonWriter(sw);
            try {
                writer.beginArray();
                for (PlaylistItem item : (List<PlaylistItem>) items) {
                    writer.beginObject();
                    writer.name("id").value(Integer.valueOf(item.id));
                    writer.name("type").value(item.type);
                    // stored in seconds, relative to the same base as the ids
                    writer.name("added").value(Integer.valueOf((int) (item.addedTime / 1000L) - 1562871850));
                    writer.name("name").value(item.name);
                    if (item.url != null) {
                        writer.name("url").value(item.url);
                    }
                    if (item.login != null) {
                        writer.name("login").value(item.login);
                    }
                    if (item.pass != null) {
                        writer.name("pass").value(item.pass);
                    }
                    if (item.token != null) {
                        writer.name("token").value(item.token);
                    }
                    if (item.server != null) {
                        writer.name("server").value(item.server);
                    }
                    if (item.active) {
                        writer.name("active").value(item.active);
                    }
                    if (item.attrs.count != 0) {
                        writer.name("attrs");
                        writer.beginObject();
                        for (StringMap.Entry pair : item.attrs.entries()) {
                            String key = (String) pair.key;
                            String value = (String) pair.value;
                            writer.name(key).value(value);
                        }
                        writer.endObject();
                    }
                    writer.endObject();
                }
                writer.endArray();
            } catch (Throwable t) {
                try {
                    throw t;
                } finally {
                    CloseableKt.closeFinally(writer, t);
                }
            }
            CloseableKt.closeFinally(writer, null);
            return sw.toString();
        } catch (Throwable thrown) {
            // Checked exceptions from the JSON writer reach the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds one fresh PlaylistItem per array element, filling it field by field through
     * EntryFieldParser. Nothing is validated against providers here; that filtering happens in
     * loadFromPrefs.
     */
    public static ArrayList parseItems(String data) {
        ArrayList<PlaylistItem> items = new ArrayList<PlaylistItem>();
        JsonReader reader = JsonStreamUtils.open(new StringReader(data));
        try {
            final JsonReader finalReader = reader;
            Object items2 = JsonStreamUtils.readList(reader, new Function0() {
                @Override
                public final Object invoke() {
                    PlaylistItem item = new PlaylistItem();
                    Ref.LongRef addedRef = new Ref.LongRef();
                    JsonStreamUtils.readObject(finalReader, new EntryFieldParser(item, finalReader, addedRef));
                    long added = addedRef.element;
                    // Any "added" time below the base, including a missing field that left 0, is
                    // raised to 1562871850000 ms.
                    if (added < 1562871850000L) {
                        added = 1562871850000L;
                    }
                    item.addedTime = added;
                    return item;
                }
            });
            items.addAll((Collection) items2);
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                // The reader is closed on both the failure and the success path, as in serialize.
                CloseableKt.closeFinally(reader, t);
            }
        }
        CloseableKt.closeFinally(reader, null);
        return items;
    }

    public static boolean hasActiveItems() {
        return !activeItems.isEmpty();
    }

    public static boolean hasMultipleActive() {
        return activeItems.size() > 1;
    }

    public static List getItems(boolean active) {
        return active ? activeItems : items;
    }

    public static boolean anyStreamActive() {
        List<PlaylistItem> items = activeItems;
        boolean result = false;
        // The isEmpty shortcut returns early; the loop then reports true as soon as any active
        // item's stream has a score.
        if (items instanceof Collection) {
            if (items.isEmpty()) {
                return false;
            }
        }
        for (PlaylistItem item : items) {
            if (item.getStream().hasScore()) {
                return true;
            }
        }
        return result;
    }

    /**
     * Returns true when more than one item is active. With zero or one active item, it returns
     * true only when that item's stream has a connection limit above 1; otherwise it returns
     * false.
     */
    public static boolean isSingleItem() {
        boolean result = true;
        if (activeItems.size() <= 1) {
            result = false;
            List<PlaylistItem> items = activeItems;
            if (items instanceof Collection) {
                if (items.isEmpty()) {
                    return false;
                }
            }
            for (PlaylistItem item : items) {
                if (item.getStream().getConnectionLimit() > 1) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * The name is normalised with Slugs before lookup; ProviderTable entries are checked first,
     * then the map from ConfigSupplier. A null name returns null. The manager argument is not
     * used.
     */
    public static SettingItem findProvider(PlaylistManager manager, String name) {
        if (name == null) {
            return null;
        }
        String key = Slugs.INSTANCE.normalize(name);
        SettingItem item = (SettingItem) ((Map) providersByName.getValue()).get(key);
        if (item != null) {
            return item;
        }
        return (SettingItem) ((Map) ConfigSupplier.instance.invoke()).get(key);
    }

    /**
     * The channel's number is matched against item ids among active items only.
     */
    public static ProviderBase findStream(Channel channel) {
        if (channel == null) {
            return null;
        }
        PlaylistItem item = findItemById(channel.number, true);
        return item != null ? item.getStream() : null;
    }

    /**
     * Matches the VOD item's providerId against active items, like findStream.
     */
    public static ProviderBase findStreamFor(VodItem vod) {
        if (vod == null) {
            return null;
        }
        PlaylistItem item = findItemById(vod.providerId, true);
        return item != null ? item.getStream() : null;
    }

    /**
     * Linear search returning the first item whose id matches, or null when none does.
     */
    public static PlaylistItem findItemById(int id, boolean active) {
        List<PlaylistItem> items = getItems(active);
        Iterator<PlaylistItem> it = items.iterator();
        while (it.hasNext()) {
            PlaylistItem item = it.next();
            if (id == item.id) {
                return item;
            }
        }
        return null;
    }

    public static PlaylistItem findItem(Channel channel) {
        if (channel == null) {
            return null;
        }
        return findItemById(channel.number, true);
    }

    /**
     * Adds each provider default whose key is absent or null in attrs, so values already set by
     * the user or by parsing are never overwritten. The item's provider must be set before this is
     * called.
     */
    public static void applyDefaults(PlaylistItem item) {
        for (Map.Entry<String, String> entry2 : item.getProvider().defaultsSupplier.invoke().entrySet()) {
            String key = entry2.getKey();
            String value = entry2.getValue();
            if (item.attrs.count == 0 || item.attrs.get(key) == null) {
                item.attrs.put(key, value);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * One configured source. Equality and hashCode use only id, so list operations such as
     * contains and remove match by id whatever the other fields hold.
     */
    public static final class PlaylistItem {
        public boolean active;
        /**
         * Defaults to the current time plus AppConfig.timeOffset, in milliseconds.
         */
        public long addedTime = System.currentTimeMillis() + AppConfig.timeOffset;
        public final StringMap<String, String> attrs = new StringMap<>(0, 3);
        /**
         * provider and stream are transient runtime links, rebuilt after parsing; they are not
         * written by serialize.
         */
        public transient SettingItem provider;
        public transient ProviderBase stream;
        public String type = "";
        public int id;
        public boolean visible;
        public String url;
        public String login;
        public String pass;
        public String token;
        public String server;
        public String name = "?";

        public PlaylistItem() {
        }

        public PlaylistItem(String type, String name, SettingItem provider) {
            this();
            // The id is the number of seconds since the same base serialize uses; e.g. 1562871950
            // s now (offset included) gives id 100. Two items created within the same second get
            // the same id.
            this.id = Math.abs((int) ((System.currentTimeMillis() + AppConfig.timeOffset) / 1000) - 1562871850);
            this.type = type;
            this.name = name;
            this.url = null;
            this.login = null;
            this.pass = null;
            this.token = null;
            this.server = null;
            if (provider != null) {
                this.provider = provider;
            }
        }

        public final SettingItem getProvider() {
            SettingItem provider = this.provider;
            if (provider != null) {
                return provider;
            }
            return null;
        }

        /**
         * False only when attrs has "noed" set to "1" and the item is already in the full list.
         */
        public final boolean isAllowed() {
            return !(Intrinsics.areEqual(this.attrs.get("noed"), "1") && getItems(false).contains(this));
        }

        public final boolean isSpecial() {
            return Intrinsics.areEqual(this.attrs.get("womlv"), "1") || getProvider().isPremium();
        }

        public final ProviderBase getStream() {
            ProviderBase stream = this.stream;
            if (stream != null) {
                return stream;
            }
            return null;
        }

        public final boolean isFile() {
            return Intrinsics.areEqual(this.type, "_file");
        }

        @Override
        public final int hashCode() {
            return this.id;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            Class<?> cls = other != null ? other.getClass() : null;
            // An exact class match is required, so subclasses and other types never compare equal.
            if (!Intrinsics.areEqual(PlaylistItem.class, cls)) {
                return false;
            }
            return this.id == ((PlaylistItem) other).id;
        }

        @Override
        public final String toString() {
            String name = this.name;
            String str = this.type;
            // Renders as name {type;id}, e.g. "Home {_xc;100}".
            return name + " {" + str + ";" + this.id + "}";
        }
    }
}
