/*
 * Runs one local search pass over the channel cache with a ChannelFilterAction. That callback
 * hands whole-word hits to until itself and gathers the other matches into a fresh list. After the
 * walk, if the list is not empty and this search is still the current generation, the gathered
 * programmes go to until in list order until it answers false.
 */
package app.actions4;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.actions.CacheCleaner;
import app.catalog.Programme;
import settings.AppRuntime;
import studio.daldefen.ottnavigator.App2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChannelSearchAction extends Lambda implements Function0 {
	public final Function1<Object, Boolean> $until;
	public final int $version;
	public final List<String> $words;

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		CopyOnWriteArrayList<Programme> copyOnWriteArrayList = new CopyOnWriteArrayList<>();
		CacheCleaner cacheCleaner = CacheCleaner.INSTANCE;
		// The fourth argument is true only when the feature switch is on and the app context
		// reports ready. The callback decides what each entry contributes.
		CacheCleaner.processChannels$default(cacheCleaner, null, ExcludeFilter.INSTANCE, 0, AppRuntime.features.isEnabled() && App2.AppContextHolder.getInstance().isReady(), new ChannelFilterAction(this.$version, this.$words, this.$until, copyOnWriteArrayList), 5);
		if (!copyOnWriteArrayList.isEmpty()) {
			// Checked again after the walk, because a newer search may have started meanwhile. In
			// that case the gathered results are dropped.
			if (this.$version == ChannelSearchUtils.currentGeneration.get()) {
				Iterator<Programme> it = copyOnWriteArrayList.iterator();
				// The empty body is intended: the loop condition itself delivers each programme
				// and stops at the first false from until.
				while (it.hasNext() && this.$until.invoke(it.next()).booleanValue()) {
				}
			}
		}
		return Unit.INSTANCE;
	}

	public ChannelSearchAction(int i, List<String> list, Function1 function1) {
		super(0);
		this.$version = i;
		this.$until = function1;
		this.$words = list;
	}
}
