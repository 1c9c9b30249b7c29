/*
 * Builds the built-in provider table that PlaylistManager.providersByName loads lazily. Each
 * SettingItem pairs a provider name with a title (a string resource or a configured text), a
 * factory that turns a PlaylistItem into its stream object, flag bits and optional default
 * attributes. The result is a LinkedHashMap keyed by name, so iteration follows the order of the
 * array.
 */
package app.playlist2;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.actions4.SupportSettings;

public final class ProviderTable extends Lambda implements Function0 {
    public static final ProviderTable INSTANCE = new ProviderTable();

    public ProviderTable() {
        super(0);
    }

    @Override
    public final Object invoke() {
        int capacity;

        // The array size must match the nine entries filled below; an unfilled slot would add a
        // null entry that fails on the cast in the map-building loop.
        SettingItem[] items = new SettingItem[9];
        // The first three entries are the generic types (_playlist, _file, _ottporg); they take
        // their title from a string resource instead of a text title.
        items[0] = new SettingItem("_playlist", null, wl.dair.iptv.R.string.provider_generic, 0, MediaInfoFactory.INSTANCE, 0x1, null, null, null, null, null, null, 0xFFCA);
        items[1] = new SettingItem("_file", null, wl.dair.iptv.R.string.provider_generic, 0, EmptyStateFactory.INSTANCE, 0x10, null, null, null, null, null, null, 0xFFCA);
        items[2] = new SettingItem("_ottporg", null, wl.dair.iptv.R.string.provider_generic, 0, EmptyRouteFactory.INSTANCE, 0x5, null, null, null, null, null, null, 0xFFCA);

        String xcTitle = (String) SupportSettings.lazyConfig03.getValue();
        Map xcMap = Collections.singletonMap("server", SupportSettings.lazyConfig06.getValue());
        String[] xcVersions = new String[]{"v2", "v1"};
        String[] xcIds = new String[]{"2", "1"};
        // "_xc" and "_xc1" share the configured server default and the version lists, but are
        // built by different factories; the second title just adds " v1".
        items[3] = new SettingItem("_xc", xcTitle, 0, 0, XtreamProviderFactory.INSTANCE, 0xB, xcVersions, xcIds, null, xcMap, null, null, 0xF70C);

        items[4] = new SettingItem("_stalker", (String) SupportSettings.lazyConfig20.getValue(), 0, 0, PortalProviderFactory.INSTANCE, 0x23, null, null, null, null, null, null, 0xFFCC);
        items[5] = new SettingItem("_stalkermac", (String) SupportSettings.lazyConfig05.getValue(), 0, 0, FallbackSettingsFactory.INSTANCE, 0x21, null, null, null, null, null, null, 0xFFCC);

        String xc1Title = new StringBuilder().append((String) SupportSettings.lazyConfig03.getValue()).append(" v1").toString();
        Map xc1Map = Collections.singletonMap("server", SupportSettings.lazyConfig06.getValue());
        String[] xc1Versions = new String[]{"v2", "v1"};
        String[] xc1Ids = new String[]{"2", "1"};
        items[6] = new SettingItem("_xc1", xc1Title, 0, 0, ZeroValueFactory.INSTANCE, 0xB, xc1Versions, xc1Ids, null, xc1Map, null, null, 0xF70C);

        // This entry is the one PlaylistManager.initItem switches "portal::" playlists to by
        // looking up the name "vportal".
        items[7] = new SettingItem("vportal", "vportal", 0, 0x8000, BasicProviderFactory.INSTANCE, 0x1, null, null, null, null, null, null, 0xFFC4);
        items[8] = new SettingItem("_ms", (String) SupportSettings.lazyConfig04.getValue(), 0, 0, DefaultItemFactory.INSTANCE, 0x3, null, null, null, null, null, null, 0xFFCC);

        Iterable iterable = CollectionsKt.listOf(items);
        // Nine entries give mapCapacity(9) = 13 (9 / 0.75 + 1), which is then raised to the floor
        // of 16.
        capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        Map map = new LinkedHashMap(capacity);
        // Keys are stored as written. PlaylistManager normalises the type with Slugs before
        // lookup, so an entry is found only when its name equals that normalised form. A duplicate
        // name would keep the later entry.
        for (Object item : iterable) {
            Object key = ((SettingItem) item).name;
            map.put(key, item);
        }
        return map;
    }
}
