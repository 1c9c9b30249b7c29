/*
 * Handles a long click on a playlist slot. It resolves the registry id to a category the same way
 * PlaylistClick does and, when one is found, shows that category's edit menu over the activity
 * through CategoryMenus.showEditMenuOptional$default. An unmatched id does nothing.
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

import app.actions2.CategoryMenus;

import studio.daldefen.ottnavigator.ChannelListFragment;

import app.catalog.Category;

public final class PlaylistLongClick extends Lambda implements Function2 {
    /**
     * PlaylistItem builds this handler, PlaylistClick and PlaylistVisible from one registry.
     */
    public final SyncRegistry registry;

    @Override
    public final Object invoke(Object o, Object o1) {
        Activity activity = (Activity) o;
        ChannelListFragment mainHost = (ChannelListFragment) o1;
        LookupStrings.get(-162032269102335L);
        LookupStrings.get(-162049448971519L);
        Category category = ChannelRepository.findCategory(WorkerPool.channels, registry.getId(), null, 2);
        if (category != null) {
            CategoryMenus.showEditMenuOptional$default(category, activity, null, 12);
        }
        return Unit.INSTANCE;
    }

    public PlaylistLongClick(SyncRegistry registry) {
        super(2);
        this.registry = registry;
    }
}
