package app.backup;

import java.util.Iterator;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.actions.ChannelIdMapper;
import app.actions.VodBrowser;
import app.actions.WorkerPool;

import app.playlist2.PlaylistManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import settings.AppSettings;

import kotlin.Pair;
import kotlin.Unit;


import kc.BackupWriter;
import kc.StringMap;

import strings.LookupStrings;

import storage.AppContext;
import storage.Analytics;
import sync.BackupEntryFilter;
import sync.BackupTypeFilter;
import sync.EntryWriter;
import mc.SyncRegistry;
import sync.TypeWriter;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class BackupSnapshot extends Lambda implements Function1 {
	public final boolean includePlaylists;
	public final boolean rawValues;
	public final boolean includeHidden;
	public final List<String> channelIds;
	public final boolean skipValues;

	@Override
	public final Object invoke(Object p2) {
		try {
			BackupWriter writer = (BackupWriter) p2;
			LookupStrings.get(-65438454615295L);
			AppSettings.Companion.getClass();
			AppSettings[] settings = (AppSettings[]) AppSettings.allValues.getValue();
			ArrayList list = new ArrayList<>();
			// Only exportable settings with a non-null value that differs from the default are
			// kept, so the backup carries changes only.
			for (AppSettings setting : settings) {
				if (setting.exportable && setting.currentValue() != null
						&& !Intrinsics.areEqual(setting.currentValue(), setting.defaultValue())) {
					list.add(setting);
				}
			}
			// The LinkedHashMap is sized so it need not grow, with a floor of 16 (for example, 30
			// settings give mapCapacity 41).
			int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10));
			int initialSize = capacity < 16 ? 16 : capacity;
			Map<String, String> map = new LinkedHashMap<>(initialSize);
			for (AppSettings setting : (ArrayList<AppSettings>) list) {
				map.put(setting.key, setting.currentValue());
			}
			writer.writeMap(map);
			WorkerPool.extraValues.getClass();
			// Six fixed keys are mapped through ChannelIdMapper, and keys it maps to null are
			// dropped.
			Sequence pairs = SequencesKt.mapNotNull(SequencesKt.sequenceOf(new String[]{"117", "118", "119", "125", "126", "127"}), ChannelIdMapper.INSTANCE);
			LinkedHashMap map1 = new LinkedHashMap<>();
			Map map2 = map1;
			Iterator pairIterator = pairs.iterator();
			while (pairIterator.hasNext()) {
				Pair pair = (Pair) pairIterator.next();
				map2.put(pair.getFirst(), pair.getSecond());
			}
			int size = map2.size();
			// Zero pairs give emptyMap and one pair gives singletonMap; otherwise the
			// LinkedHashMap keeps insertion order, and a repeated key keeps its last value.
			if (size != 0) {
				if (size == 1) {
					Map.Entry entry = (Map.Entry) map1.entrySet().iterator().next();
					map2 = Collections.singletonMap(entry.getKey(), entry.getValue());
				}
			} else {
				map2 = MapsKt.emptyMap();
			}
			writer.writeMap(map2);
			String vodJson = null;
			String playlistJson;
			// A null string is still written when playlists are excluded, so the section keeps its
			// slot in the stream.
			if (!includePlaylists) {
				playlistJson = null;
			} else if (rawValues) {
				playlistJson = PlaylistManager.serialize(PlaylistManager.items);
			} else {
				playlistJson = PlaylistManager.serialize(PlaylistManager.getItems(true));
			}
			writer.writeString(playlistJson);
			// The "hidden" key holds expandedPaths and "fav" holds collapsedIds, matching the keys
			// restoreBackup reads.
			if (includeHidden) {
				VodBrowser vod = WorkerPool.vodBrowser;
				vod.getClass();
				JSONObject object = new JSONObject();
				object.put("hidden", new JSONArray(vod.expandedPaths));
				object.put("fav", new JSONArray(vod.collapsedIds));
				vodJson = object.toString();
			}
			writer.writeString(vodJson);
			Context context = AppContext.context;
			Iterable ids = this.channelIds;
			FieldSerializer serializer = new FieldSerializer(skipValues, rawValues);
			JSONObject object = new JSONObject();
			Sequence types = SequencesKt.filter(ArraysKt.asSequence(Analytics.values()), BackupTypeFilter.INSTANCE);
			Iterator typeIterator = types.iterator();
			while (typeIterator.hasNext()) {
				Analytics type = (Analytics) typeIterator.next();
				TypeWriter typeWriter = new TypeWriter(type, serializer, object);
				typeWriter.invoke("<none>");
				if (type.perProfile) {
					for (Object id : ids) {
						typeWriter.invoke(id);
					}
				}
			}
			Map<String, SyncRegistry> registry = SyncRegistry.registry;
			for (SyncRegistry entry : (List<SyncRegistry>) SyncRegistry.Companion.select(BackupEntryFilter.INSTANCE)) {
				EntryWriter entryWriter = new EntryWriter(object, entry);
				entryWriter.invoke("<none>");
				if (entry.perProfile) {
					for (Object id : ids) {
						entryWriter.invoke(id);
					}
				}
			}
			// The whole sync object is written as one string, the fifth and last section.
			writer.writeString(object.toString());
			return Unit.INSTANCE;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * value is the list of non-default profile ids as strings, as built by createBackup.
	 */
	public BackupSnapshot(ArrayList value, boolean includePlaylists, boolean rawValues, boolean includeHidden, boolean skipValues) {
		super(1);
		this.includePlaylists = includePlaylists;
		this.rawValues = rawValues;
		this.includeHidden = includeHidden;
		this.channelIds = value;
		this.skipValues = skipValues;
	}

	// throws checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
