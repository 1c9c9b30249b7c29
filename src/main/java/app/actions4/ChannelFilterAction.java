/*
 * Decides, for each cache entry in a search walk, where a match goes. It returns 2 once a newer
 * search generation has started. Otherwise it grades the entry's title and subtitle against the
 * search words. A whole-word hit goes straight to until, and a false answer from until also gives
 * 2. Partial hits, and entries whose other fields match, are added to the shared result list, and
 * the callback returns 1.
 */
package app.actions4;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.catalog.Programme;
import app.epg.CacheEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChannelFilterAction extends Lambda implements Function1 {
	public final Function1<Object, Boolean> $until;
	public final int $version;
	public final List<String> $words;
	public final CopyOnWriteArrayList<Programme> $result;

	@Override // kotlin.jvm.functions.Function1
	public final Object invoke(Object o) {
		CacheEntry entry = (CacheEntry) o;
		// A later search bumps currentGeneration, so a stale callback returns 2 without reading
		// the entry.
		if (this.$version != ChannelSearchUtils.currentGeneration.get()) {
			return 2;
		}
		// Math.max prefers 2 over 1. If the title scores 1 (whole word) and the subtitle scores 2
		// (inside a word), the result is 2, so the entry goes to the list rather than to until.
		int matchScore = Math.max(ChannelSearchUtils.matchScore(this.$words, entry.title), ChannelSearchUtils.matchScore(this.$words, entry.subtitle));
		if (matchScore == 1) {
			Programme programme = new Programme(entry);
			return this.$until.invoke(programme).booleanValue() ? 1 : 2;
		} else if (matchScore != 2) {
			if (ChannelSearchUtils.matchesAnyField(this.$words, entry)) {
				this.$result.add(new Programme(entry));
			}
			return 1;
		} else {
			this.$result.add(new Programme(entry));
			return 1;
		}
	}

	public ChannelFilterAction(int i, List<String> list, Function1<Object, Boolean> function1, CopyOnWriteArrayList<Programme> copyOnWriteArrayList) {
		super(1);
		this.$version = i;
		this.$words = list;
		this.$until = function1;
		this.$result = copyOnWriteArrayList;
	}
}
