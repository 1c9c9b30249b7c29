/*
 * Handles a click on a playlist slot. It resolves the slot's registry id to a category of
 * WorkerPool.channels and opens a LiveFragment filtered to that category under a looked-up tag. An
 * id with no matching category leaves the click without effect.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import strings.LookupStrings;
import android.app.Activity;

import app.actions.ChannelRepository;
import app.actions.WorkerPool;

import mc.SyncRegistry;

import app.actions3.LiveFragment;

import studio.daldefen.ottnavigator.ChannelListFragment;

import app.catalog.Category;

public final class PlaylistClick extends Lambda implements Function2 {
    public final SyncRegistry registry;

    @Override
    public final Object invoke(Object o, Object o1) {
        Activity activity = (Activity) o;
        ChannelListFragment mainHost = (ChannelListFragment) o1;
        LookupStrings.get(-161869060345087L);
        LookupStrings.get(-161972139560191L);
        // The category is looked up on each click, so what opens follows the registry id at click
        // time.
        Category category = ChannelRepository.findCategory(WorkerPool.channels, registry.getId(), null, 2);
        if (category != null) {
            String tag = LookupStrings.get(-162010794265855L);
            LiveFragment fragment = new LiveFragment();
            // The filter is assigned before openFragment receives the fragment.
            fragment.filter = new CategoryFilter(category);
            mainHost.openFragment(tag, fragment, true, FlagSetCheck.instance);
        }
        return Unit.INSTANCE;
    }

    public PlaylistClick(SyncRegistry registry) {
        super(2);
        this.registry = registry;
    }
}
