/*
 * Holds the shared matching helpers and the generation counters for channel and programme search.
 * A search captures a counter value and later compares it with get(), so a newer search makes the
 * running one stale. matchScore grades a text by whole-word versus in-word hits. matchesAny and
 * both matchesAnyField overloads do case-insensitive substring tests over one string or over an
 * item's text fields. loadChannels collects cache entries into programmes and can report an
 * analytics event with a bucketed count and the elapsed seconds.
 */
package app.actions4;

import strings.LookupStrings;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import app.actions.CacheCleaner;
import app.catalog.Programme;
import app.core.AppConfig;
import app.epg.CacheEntry;
import tracking.EventTracker;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

public final class ChannelSearchUtils {
	/**
	 * Bumped by each loadChannels call. A call whose value is no longer the latest returns an
	 * empty list.
	 */
	public static final AtomicInteger loadCounter = new AtomicInteger();
	/**
	 * Compared by ChannelMatchFilterAction with the version it was built with.
	 */
	public static final AtomicInteger filterCounter = new AtomicInteger();
	/**
	 * Compared by ChannelFilterAction and ChannelSearchAction with their captured version.
	 */
	public static final AtomicInteger currentGeneration = new AtomicInteger();
	public static final AtomicInteger pendingCounter = new AtomicInteger();
	// Generation of the provider-side (server) search: the search that starts an AddSearchGroupsAction
	// takes a new value, and a running action stops once it is no longer the current one.
	public static final AtomicInteger sortKey = new AtomicInteger();
	/**
	 * Characters that count as word boundaries in matchScore. The start and the end of the text
	 * count as boundaries too.
	 */
	public static final List<Character> separators = CollectionsKt.listOf(new Character[]{' ', '.', ',', '?', '!', '/', '-'});

	// 1: a word matches as a whole word, 2: a word only matches inside another word, 0: no match
	public static final int matchScore(List<String> list, String str) {
		int i = 0;
		// A null text scores 0, and so does an empty word list.
		if (str != null) {
			int i2 = 0;
			for (String str2 : list) {
				// Only the first case-insensitive occurrence of each word is checked. For the word
				// news in "Newsroom news", the hit at 0 is followed by r, so it scores 2, and the
				// later whole-word occurrence is never tested.
				Integer indexOf$default = StringsKt.indexOf(str, str2, 0, true);
				if (!(indexOf$default.intValue() != -1)) {
					indexOf$default = null;
				}
				if (indexOf$default != null) {
					int intValue = indexOf$default;
					List<Character> list2 = separators;
					boolean z = intValue == 0 || list2.contains(Character.valueOf(str.charAt(intValue - 1)));
					// Example: tv in "My TV-show" is found at 3, with a space before it and '-'
					// after it, so both boundaries hold and the method returns 1.
					boolean z2 = intValue + str2.length() >= str.length() || list2.contains(Character.valueOf(str.charAt(intValue + str2.length())));
					if (z && z2) {
						return 1;
					}
					// A partial hit is remembered, but the loop goes on because a later word may
					// still match whole.
					i2 = 2;
				}
			}
			i = i2;
		}
		return i;
	}

	public static boolean matchesAny(String str, List<String> list) {
		if (str != null) {
			// A null text or an empty list gives false. An empty string among the words matches
			// any non-null text, since every string contains it.
			if (!(list instanceof Collection) || !list.isEmpty()) {
				Iterator<String> it = list.iterator();
				while (true) {
					if (!it.hasNext()) {
						break;
					} else if (StringsKt.contains(str, it.next(), true)) {
						return true;
					}
				}
			} else {
				return false;
			}
		}
		return false;
	}

	/**
	 * Tests names, then aliases, groups and tags, and returns true at the first hit. Null or empty
	 * lists are skipped, and a null entry gives false.
	 */
	public static boolean matchesAnyField(List<String> list, CacheEntry cacheEntry) {
		if (cacheEntry == null) {
			return false;
		}
		List<String> names = cacheEntry.getNames();
		if (names != null && !names.isEmpty()) {
			for (String t : names) {
				if (matchesAny(t, list)) {
					return true;
				}
			}
		}
		List<String> aliases = cacheEntry.getAliases();
		if (aliases != null && !aliases.isEmpty()) {
			for (String t2 : aliases) {
				if (matchesAny(t2, list)) {
					return true;
				}
			}
		}
		List<String> groups = cacheEntry.getGroups();
		if (groups != null && !groups.isEmpty()) {
			for (String t3 : groups) {
				if (matchesAny(t3, list)) {
					return true;
				}
			}
		}
		List<String> tags = cacheEntry.getTags();
		if (tags == null || tags.isEmpty()) {
			return false;
		}
		for (String t4 : tags) {
			if (matchesAny(t4, list)) {
				return true;
			}
		}
		return false;
	}

	public static List loadChannels(String str, boolean z) {
		// Taking a new value here makes any earlier call that is still running stale.
		int incrementAndGet = loadCounter.incrementAndGet();
		// Seconds since the epoch on the app's offset clock, truncated to int.
		int currentTimeMillis = (int) ((System.currentTimeMillis() + AppConfig.clockOffset) / ((long) 1000));
		CopyOnWriteArrayList<CacheEntry> copyOnWriteArrayList = new CopyOnWriteArrayList<>();
		// SearchResultFilter gets this call's counter value, the list to fill and the query
		// string.
		CacheCleaner.processChannels$default(CacheCleaner.INSTANCE, null, ChannelNotHiddenFilter.INSTANCE, 0, false, new SearchResultFilter(incrementAndGet, copyOnWriteArrayList, str), 13);
		// If another loadChannels started during the walk, this call's results are discarded.
		if (incrementAndGet != loadCounter.get()) {
			return EmptyList.INSTANCE;
		}
		if (z) {
			int size = copyOnWriteArrayList.size();
			// Whole seconds between the two clock reads. For example, 1000 and 1003 give 3.
			int currentTimeMillis2 = (int) ((System.currentTimeMillis() + AppConfig.clockOffset) / ((long) 1000)) - currentTimeMillis;
			HashMap hashMap = new HashMap();
			// The result count is bucketed. Up to 3, the exact count is appended to the value.
			// Above that, the ranges are up to 5, 10, 20, 30, 40, 50 and more; for example, 17
			// entries fall into the up-to-20 bucket.
			if (size <= 3) {
				hashMap.put(LookupStrings.get(-243202856029439L), LookupStrings.get(-243237215767807L) + size);
			} else if (size <= 5) {
				hashMap.put(LookupStrings.get(-243241510735103L), LookupStrings.get(-243275870473471L));
			} else if (size <= 10) {
				hashMap.put(LookupStrings.get(-243293050342655L), LookupStrings.get(-243327410081023L));
			} else if (size <= 20) {
				hashMap.put(LookupStrings.get(-243348884917503L), LookupStrings.get(-243383244655871L));
			} else if (size <= 30) {
				hashMap.put(LookupStrings.get(-243409014459647L), LookupStrings.get(-243443374198015L));
			} else if (size <= 40) {
				hashMap.put(LookupStrings.get(-243469144001791L), LookupStrings.get(-243503503740159L));
			} else if (size <= 50) {
				hashMap.put(LookupStrings.get(-243529273543935L), LookupStrings.get(-243563633282303L));
			} else {
				hashMap.put(LookupStrings.get(-243589403086079L), LookupStrings.get(-243623762824447L));
			}
			hashMap.put(LookupStrings.get(-243640942693631L), LookupStrings.get(-243675302431999L) + currentTimeMillis2);
			hashMap.put(LookupStrings.get(-243679597399295L), "ArchiveByName");
			EventTracker.track(LookupStrings.get(-243701072235775L), hashMap);
		}
		// Each collected entry becomes a Programme, and the result is returned as a new list.
		ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(copyOnWriteArrayList, 10));
		for (CacheEntry entry : copyOnWriteArrayList) {
			arrayList.add(new Programme(entry));
		}
		return CollectionsKt.toList(arrayList);
	}
	/**
	 * The same test for a VOD item's info: its name, then its categories (the groups), then its
	 * tags.
	 */
	public static boolean matchesAnyField(List<String> list, app.vod.VodInfo info) {
		if (info == null) {
			return false;
		}
		if (info.name != null && matchesAny(info.name, list)) {
			return true;
		}
		// A null categories or tags list is skipped. An empty one simply loops zero times.
		if (info.categories != null) {
			for (String t : info.categories) {
				if (matchesAny(t, list)) {
					return true;
				}
			}
		}
		if (info.tags != null) {
			for (String t2 : info.tags) {
				if (matchesAny(t2, list)) {
					return true;
				}
			}
		}
		return false;
	}
}
