/*
 * Marks every channel in the menu's category as hidden, then opens a fresh hide menu for the same
 * category.
 */
package app.actions2;

import java.util.ArrayList;
import java.util.Iterator;

import app.actions.ChannelNumbers;
import app.actions.ChannelOptions;
import app.actions.ChannelRepository;
import app.actions.WorkerPool;
import app.catalog.Category;
import app.catalog.Channel;

public final class ResetFavoritesAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ChannelHideMenu filter;

    @Override
    public final Object invoke() {
        ChannelHideMenu state = this.filter;
        ChannelRepository channelRepository = WorkerPool.channelIndex;
        Category category = state.group;
        Iterable channels = ChannelRepository.query(channelRepository, category, false, true, false, false, 58);
        // The option entries are gathered into a list sized to the query result, defaulting to 10
        // when the size is unknown. They are updated in a separate second pass.
        ArrayList favorites = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(channels, 10));
        Iterator it = channels.iterator();
        while (it.hasNext()) {
            favorites.add(((Channel) it.next()).getCachedEntry());
        }
        Iterator it2 = favorites.iterator();
        while (it2.hasNext()) {
            ChannelOptions item = (ChannelOptions) it2.next();
            // Only entries whose flag is not already TRUE are changed, which covers false and
            // null. Each change calls the numbers saver's schedule, while channels that are
            // already hidden trigger nothing.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(item.hidden, Boolean.TRUE)) {
                item.hidden = Boolean.TRUE;
                ChannelNumbers channelNumbers = WorkerPool.numbers;
                channelNumbers.saver.schedule();
            }
        }
        // The new menu reuses the activity, the category and the dismiss callback, so the user
        // sees the updated flags in place of the old menu.
        new ChannelHideMenu(state.activity, state.group, null, state.onDismiss, true, null, 32);
        return kotlin.Unit.INSTANCE;
    }

    public ResetFavoritesAction(ChannelHideMenu channelFilterState) {
        super(0);
        this.filter = channelFilterState;
    }
}
