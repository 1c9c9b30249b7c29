/*
 * Turns app state into a portable backup string and back. createBackup packs settings, extra
 * values, playlists, VOD lists and sync data with MessagePack through BackupSnapshot, compresses
 * the bytes, optionally encrypts them with a key, Base64-encodes them and prefixes a header of
 * flag letters ending in "0>". restoreBackup reverses these steps, reading the five sections in
 * the order they were written, and applies only the sections its boolean arguments select. Both
 * return early while WorkerPool's scheduled or started flag is set.
 */
package app.backup;

import org.msgpack.core.MessageBufferPacker;

import java.util.Iterator;

import kotlin.LazyKt;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import app.actions.ExtraFieldsCollector;
import app.actions.AppInitializer;
import app.actions.ProfileManager;
import app.actions.UnitAction;
import app.actions.VodBrowser;
import app.actions.WorkerPool;

import app.actions4.BitmapCache;
import app.actions4.CipherUtils;
import app.actions4.DateUtils;
import app.actions4.LocaleHelper;

import app.playlist2.PlaylistManager;

import kotlin.Lazy;
import kotlin.Unit;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

import settings.AppSettings;

import studio.daldefen.ottnavigator.App2;
import studio.daldefen.ottnavigator.TimedCache;

import app.core.AppConfig;
import app.core.BackupReader;
import kc.BackupWriter;
import kc.CompressionKind;
import kc.Compressor;
import kc.StringMap;

import storage.AppContext;
import storage.Analytics;
import sync.EntryRestorer;
import sync.RestoreEntryFilter;
import sync.RestoreTypeFilter;
import mc.SyncRegistry;
import sync.TypeRestorer;

import profiles.ChannelItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;



import strings.LookupStrings;


import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import org.msgpack.core.MessageUnpacker;
import org.msgpack.core.MessagePacker;
import org.msgpack.core.MessagePack;

public final class BackupManager {

	/**
	 * Returns 0 on success. Returns 1 for an empty or unreadable string, a 'w' header mismatch, or
	 * while WorkerPool is scheduled or started. Returns 2 when the header marks encryption but key
	 * is null, and 3 when decryption throws. title selects playlists, body selects settings and
	 * extra values, and flag selects VOD lists and sync data. copy changes how settings and
	 * playlists are applied, skips extra values and skips the profile reload at the end.
	 */
	public static int restoreBackup(String data, boolean title, boolean body, boolean flag, boolean copy, String key) {
		LookupStrings.get(-65455634484479L);
		// An empty string is rejected before any state is read.
		if (data.length() == 0) {
				return 1;
		}
		// Ids of all non-default profiles, as strings, are gathered here so per-profile sync
		// entries can be restored once per id further down.
		CopyOnWriteArrayList<ChannelItem> profiles = ProfileManager.profiles;
		ArrayList items = new ArrayList<>();
		for (Object profile : profiles) {
				if (!((ChannelItem) profile).isDefault) {
						items.add(profile);
				}
		}
		ArrayList players = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
		for (ChannelItem item : (ArrayList<ChannelItem>) items) {
				players.add(String.valueOf(item.id));
		}
		// Restore runs only when both WorkerPool flags are clear; otherwise control falls through
		// to the final return 1.
		if (!WorkerPool.scheduled && !WorkerPool.started) {
				// Header parsing example: "pw0>QUJD" gives favIds "pw0", then subDir "pw", so enc
				// and z are both true. If there is no '>', both substringBefore and substringAfter
				// return the whole string.
				String favIds = StringsKt.substringBefore(data, '>', data);
				// The result is not kept. An empty header, as in ">QUJD", makes last throw
				// NoSuchElementException.
				StringsKt.last(favIds);
				// Drops the trailing version character ('0' in headers written by createBackup),
				// leaving only the flag letters.
				String subDir = StringsKt.dropLast(favIds, 1);
				boolean enc = StringsKt.contains(subDir, 'p', false);
				boolean z = StringsKt.contains(subDir, 'w', false);
				// createBackup writes 'w' exactly when TimedCache.ready is true, so a backup taken
				// in one ready state is refused in the other.
				if (z != TimedCache.ready) {
						return 1;
				}
				String value_2 = StringsKt.substringAfter(data, '>', data);
				// Uses the same Base64 flags (11) that createBackup encodes with, so the text
				// round-trips.
				byte[] lruCache = Base64.decode(value_2, 11);
				if (enc) {
						// An encrypted payload with no key cannot be read, so the caller gets 2
						// and can ask for one.
						if (key == null) {
								return 2;
						}
						try {
								// lets javac accept the catch below
								if (false) {
										throw (GeneralSecurityException) null;
								}
								Lazy lst = CipherUtils.keyLazy;
								LookupStrings.get(-65477109320959L);
								// If decrypt throws GeneralSecurityException the result is 3; a
								// null result is caught as 1 just below.
								lruCache = CipherUtils.decrypt(key, lruCache);
						} catch (GeneralSecurityException exception) {
								LookupStrings.get(-65520058993919L);
								return 3;
						}
				}
				if (lruCache == null) {
						return 1;
				}
				// Uses the same CompressionKind as createBackup; a null result means the bytes did
				// not decompress and yields 1.
				byte[] bytes = Compressor.decompress(CompressionKind.DEFAULT, lruCache);
				if (bytes == null) {
						return 1;
				}
				// Reads the sections in BackupSnapshot's write order: settings map, extras map,
				// playlist string, VOD string, sync string. Each section is read even when its
				// flag is off, so later reads stay aligned with the stream.
				final class Restorer extends Lambda implements Function1 {
						@Override
						public final Object invoke(Object o3) {
								try {
										BackupReader reader = (BackupReader) o3;
										LookupStrings.get(-64858634030335L);
										reader.getClass();
										Unit result = null;
										Map map = reader.readMap(new ReadFieldTask(reader));
										if (map != null && body) {
												Lazy editor = LazyKt.lazy(PreferencesEditorTask.INSTANCE);
												AppSettings.Companion.getClass();
												AppSettings[] settings = (AppSettings[]) AppSettings.allValues.getValue();
												ArrayList changed = new ArrayList<>();
												// Keeps only exportable settings that appear in the
												// backup with a value different from the current
												// one, so unchanged settings are not rewritten.
												for (AppSettings setting : settings) {
														if (setting.exportable && map.containsKey(setting.key)
																		&& !Intrinsics.areEqual(map.get(setting.key), setting.currentValue())) {
																changed.add(setting);
														}
												}
												for (AppSettings setting : (ArrayList<AppSettings>) changed) {
														// Each setting has its own try, so one bad value is
														// logged and the rest are still applied.
														try {
																String value = (String) map.get(setting.key);
																if (value == null) {
																		continue;
																}
																// In copy mode each setting goes through
																// PrefsGroup.putAll one at a time. Otherwise it goes
																// into the lazily created editor, and parseBoolean
																// turns any text other than "true" (any case) into
																// false.
																if (copy) {
																		AppSettings.Companion.getClass();
																		LookupStrings.get(-37529757125887L);
																		AppSettings.PrefsGroup.putAll(Collections.singletonMap(setting, value), true);
																} else if (setting.isBoolean) {
																		((SharedPreferences.Editor) editor.getValue())
																						.putBoolean(setting.key, Boolean.parseBoolean(value));
																} else {
																		((SharedPreferences.Editor) editor.getValue()).putString(setting.key, value);
																}
																// The locale is applied right away, but only when
																// replacing and only for a non-blank value.
																if (!copy && setting == AppSettings.LOCALE && !StringsKt.isBlank(value)) {
																		App2 app = App2.instance;
																		LocaleHelper.applyLocale(App2.AppContextHolder.get(), value, true);
																}
														} catch (Exception e) {
																AppConfig.log(null, e);
														}
												}
												// A single commit after the loop writes every queued
												// put at once, and then listeners are notified.
												if (!copy) {
														((SharedPreferences.Editor) editor.getValue()).commit();
														AppSettings.Companion.getClass();
														AppSettings.PrefsGroup.notifyChanged();
												}
												if (!copy) {
														// ExtraFieldsCollector receives the same restored
														// settings map, and listeners are notified again
														// afterwards.
														new ExtraFieldsCollector().applyValues(new ArrayList<>(), map);
														AppSettings.Companion.getClass();
														AppSettings.PrefsGroup.notifyChanged();
												}
										}
										Map extras = reader.readMap(new ReadFieldTask(reader));
										if (extras != null && body) {
												// Copy mode leaves extra values untouched. Replace
												// mode stores each backed-up key and value in
												// AppContext.
												if (copy) {
														LookupStrings.get(-64875813899519L);
												} else {
														for (Map.Entry entry : (Set<Map.Entry>) extras.entrySet()) {
																AppInitializer extraValues = WorkerPool.extraValues;
																String extraKey = (String) entry.getKey();
																String extraValue = (String) entry.getValue();
																extraValues.getClass();
																AppContext.put(extraKey, extraValue);
														}
												}
										}
										String playlistJson = reader.readString();
										// Blank playlist text counts as absent and is ignored.
										if (playlistJson != null && title && !StringsKt.isBlank(playlistJson)) {
												if (copy) {
														// Copy mode: if parsing yields nothing, current
														// playlists stay as they are. Otherwise every
														// current playlist is deactivated, and each parsed
														// one is added with a date prefix taken from current
														// time plus AppConfig.timeOffset, so a playlist
														// "News" becomes "<date> News".
														ArrayList parsed = PlaylistManager.parseItems(playlistJson);
														if (!parsed.isEmpty()) {
																Format format = new SimpleDateFormat(LookupStrings.get(-64905878670591L),
																				Locale.getDefault());
																String prefix = format.format(Long.valueOf(System.currentTimeMillis() + AppConfig.timeOffset));
																for (PlaylistManager.PlaylistItem item : (List<PlaylistManager.PlaylistItem>) PlaylistManager.getItems(true)) {
																		item.active = false;
																		PlaylistManager manager = PlaylistManager.INSTANCE;
																		AppSettings.Companion.getClass();
																		manager.updateItem(item, AppSettings.PrefsGroup.getPreferences());
																}
																for (PlaylistManager.PlaylistItem item : (ArrayList<PlaylistManager.PlaylistItem>) parsed) {
																		item.name = prefix + " " + item.name;
																		PlaylistManager manager = PlaylistManager.INSTANCE;
																		manager.initItem(item);
																		AppSettings.Companion.getClass();
																		manager.updateItem(item, AppSettings.PrefsGroup.getPreferences());
																}
														}
												} else {
														// Replace mode stores the encoded text and then
														// reloads the manager from the same preferences.
														PlaylistManager manager = PlaylistManager.INSTANCE;
														AppSettings.Companion.getClass();
														SharedPreferences preferences = AppSettings.PrefsGroup.getPreferences();
														PlaylistManager.storeEncoded(playlistJson, preferences);
														manager.loadFromPrefs(preferences);
												}
										}
										String vodJson = reader.readString();
										if (vodJson != null && flag) {
												VodBrowser vod = WorkerPool.vodBrowser;
												vod.getClass();
												// An empty VOD string leaves VOD state as is.
												// Otherwise expandedPaths is cleared and refilled
												// from the "hidden" array, and stays empty if that
												// array is missing.
												if (vodJson.length() != 0) {
														vod.expandedPaths.clear();
														JSONObject object = new JSONObject(vodJson);
														JSONArray hidden = object.optJSONArray("hidden");
														if (hidden != null) {
																int length = hidden.length();
																for (int n = 0; n < length; n++) {
																		vod.expandedPaths.add(hidden.getString(n));
																}
														}
														JSONArray fav = object.optJSONArray("fav");
														if (fav != null) {
																ArrayList favorites = new ArrayList<>();
																int length = fav.length();
																for (int n = 0; n < length; n++) {
																		favorites.add(fav.getString(n));
																}
																// The "fav" array replaces collapsedIds. A Snapshot
																// of it is posted to WorkerPool, where
																// FavoritesPublisher saves it to the "f_vodfav"
																// file.
																Set set = vod.collapsedIds = CollectionsKt.toSet(favorites);
																Snapshot snapshot = new Snapshot(set);
																WorkerPool.post(new FavoritesPublisher(snapshot));
														}
												}
										}
										String syncJson = reader.readString();
										if (syncJson != null && flag) {
												Iterable iterable = players;
												Context context = AppContext.context;
												JSONObject object = new JSONObject(syncJson);
												Sequence types = SequencesKt.filter(ArraysKt.asSequence(Analytics.values()), RestoreTypeFilter.INSTANCE);
												Iterator typeIterator = types.iterator();
												while (typeIterator.hasNext()) {
														Analytics type = (Analytics) typeIterator.next();
														TypeRestorer restorer = new TypeRestorer(object, type);
														restorer.invoke("<none>");
														if (type.perProfile) {
																for (Object profileId : iterable) {
																		restorer.invoke(profileId);
																}
														}
												}
												Map<String, SyncRegistry> registry = SyncRegistry.registry;
												for (SyncRegistry entry : (List<SyncRegistry>) SyncRegistry.Companion.select(RestoreEntryFilter.INSTANCE)) {
														EntryRestorer entryRestorer = new EntryRestorer(object, entry);
														entryRestorer.invoke("<none>");
														if (entry.perProfile) {
																for (Object profileId : iterable) {
																		entryRestorer.invoke(profileId);
																}
														}
												}
												AppContext.cache.evictAll();
												AppContext.store.clear();
												// The result is non-null only when the sync section
												// ran; the caller ignores it.
												result = Unit.INSTANCE;
										}
										return result;
								} catch (Throwable undeclared) {
										// rethrow lets checked exceptions such as JSONException
										// leave invoke unchanged.
										throw rethrow(undeclared);
								}
						}

						public Restorer() {
								super(1);
						}

						// throws checked exceptions without declaring them
						private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
								throw (T) thrown;
						}
				}
				Restorer function = new Restorer();
				// The unpacker is closed through closeFinally on both paths. On failure the
				// original exception is rethrown, with any close failure added to it as
				// suppressed.
				MessageUnpacker app2_1 = MessagePack.newDefaultUnpacker(new ByteArrayInputStream(bytes));
				try {
						function.invoke(new BackupReader(app2_1));
				} catch (Throwable dataItems) {
						try {
								throw dataItems;
						} finally {
								CloseableKt.closeFinally(app2_1, dataItems);
						}
				}
				CloseableKt.closeFinally(app2_1, null);
				// Copy mode only refreshes settings (when body is set) and returns without
				// reloading profiles or switching profile.
				if (copy) {
						if (body) {
								WorkerPool.extraValues.getClass();
								AppInitializer.refreshSettings(true);
						}
						return 0;
				}
				// Replace mode reloads profiles, refreshes settings and clears cached bitmaps and
				// unit suffixes when body is set, reloads VOD when flag is set, and always ends on
				// the default profile.
				profiles = ProfileManager.profiles;
				ProfileManager.loadProfiles();
				if (body) {
						AppSettings.Companion.getClass();
						AppSettings.PrefsGroup.notifyChanged();
						WorkerPool.extraValues.getClass();
						AppInitializer.refreshSettings(true);
						BitmapCache.cache.evictAll();
						Arrays.fill(DateUtils.unitSuffixes, null);
				}
				if (flag) {
						WorkerPool.vodReload.run();
				}
				ProfileManager.switchProfile(ProfileManager.defaultProfile, UnitAction.INSTANCE);
				return 0;
		}
		// Reached only when WorkerPool's scheduled or started flag is set.
		return 1;
	}

	/**
	 * conditionCheck is the encryption key, with null meaning plain output. bundleType becomes
	 * BackupSnapshot's rawValues. changes drops playlists and VOD lists and sets skipValues.
	 * Returns null when there is nothing worth saving, encryption fails, or WorkerPool is busy.
	 */
	public static String createBackup(String conditionCheck, boolean bundleType, boolean changes) {
		boolean includePlaylists = !changes;
		boolean includeHidden = !changes;
		// When playlists are included and every playlist isFile, including an empty list, there is
		// nothing to back up and null is returned.
		if (includePlaylists) {
				PlaylistManager manager = PlaylistManager.INSTANCE;
				List playlists = PlaylistManager.getItems(false);
				boolean onlyFiles = true;
				for (Object playlist : playlists) {
						if (!((PlaylistManager.PlaylistItem) playlist).isFile()) {
								onlyFiles = false;
								break;
						}
				}
				if (onlyFiles) {
						return null;
				}
		}
		// The same non-default profile id list that restoreBackup builds, so per-profile data is
		// written under the ids it will later be read back under.
		CopyOnWriteArrayList<ChannelItem> profiles = ProfileManager.profiles;
		ArrayList keys = new ArrayList<>();
		for (Object profile : profiles) {
				if (!((ChannelItem) profile).isDefault) {
						keys.add(profile);
				}
		}
		int m = CollectionsKt.collectionSizeOrDefault(keys, 10);
		ArrayList profileIds = new ArrayList<>(m);
		for (ChannelItem item : (ArrayList<ChannelItem>) keys) {
				profileIds.add(String.valueOf(item.id));
		}
		if (!WorkerPool.scheduled && !WorkerPool.started) {
				BackupSnapshot writer = new BackupSnapshot(profileIds, includePlaylists, bundleType, includeHidden, changes);
				// The buffer packer collects the whole snapshot in memory and is closed through
				// closeFinally on both paths.
				MessageBufferPacker fileio = MessagePack.newDefaultBufferPacker();
				byte[] cmd2Pb;
				try {
						writer.invoke(new BackupWriter(fileio));
						cmd2Pb = fileio.toByteArray();
				} catch (Throwable throwable) {
						try {
								throw throwable;
						} finally {
								CloseableKt.closeFinally(fileio, throwable);
						}
				}
				CloseableKt.closeFinally(fileio, null);
				// Packed output under 50 bytes is treated as an empty backup and yields null.
				if (cmd2Pb.length < 50) {
						return null;
				}
				byte[] binaryOutput = Compressor.compress(CompressionKind.DEFAULT, cmd2Pb);
				if (conditionCheck != null) {
						Lazy keyLazy = CipherUtils.keyLazy;
						LookupStrings.get(-217789534539007L);
						LookupStrings.get(-217811009375487L);
						try {
								// The padded key's UTF-8 bytes serve as both the secret key and
								// the IV. Mode 1 is Cipher.ENCRYPT_MODE, and the transformation
								// comes from CipherUtils.keyLazy. Any exception is logged and
								// results in null.
								String pad_1 = CipherUtils.padKey(conditionCheck);
								Charset charset = Charsets.UTF_8;
								byte[] keyBytes = pad_1.getBytes(charset);
								LookupStrings.get(-217875433884927L);
								String algorithm = LookupStrings.get(-218064412445951L);
								SecretKeySpec keySpec = new SecretKeySpec(keyBytes, algorithm);
								byte[] ivBytes = pad_1.getBytes(charset);
								LookupStrings.get(-218081592315135L);
								IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
								Cipher cipher = Cipher.getInstance((String) CipherUtils.keyLazy.getValue());
								cipher.init(1, keySpec, ivSpec);
								binaryOutput = cipher.doFinal(binaryOutput);
						} catch (Exception e) {
								AppConfig.log(null, e);
								binaryOutput = null;
						}
						if (binaryOutput == null) {
								return null;
						}
				}
				// These Base64 flags (11) must match the decode in restoreBackup.
				String backupStringB64 = Base64.encodeToString(binaryOutput, 11);
				StringBuilder sb = new StringBuilder(backupStringB64.length() + 5);
				// Header examples: an encrypted backup with TimedCache ready gives "pw0>...", and
				// a plain one with it not ready gives "0>...". The capacity of length + 5 leaves
				// room for this four-character header.
				if (conditionCheck != null) {
						sb.append('p');
				}
				if (TimedCache.ready) {
						sb.append('w');
				}
				return sb.append("0>").append(backupStringB64).toString();
		}
		return null;
	}
}
