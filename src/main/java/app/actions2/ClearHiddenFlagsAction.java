/*
 * Clears the hidden flag on channel categories and then opens a new ChannelHideMenu. When the
 * lazily supplied selection is empty, every listed category is considered. Otherwise only
 * categories containing at least one channel whose number is in the selection are considered. Each
 * considered category whose record is hidden has its flag set to false, and each such change
 * refreshes the cleanup task. The new menu is built from the previous menu's activity and dismiss
 * callback.
 */
package app.actions2;

import app.actions.ChannelRecord;
import app.actions.ChannelRepository;
import app.actions.WorkerPool;
import app.catalog.Category;
import app.catalog.Channel;

import java.util.ArrayList;
import java.util.List;

public final class ClearHiddenFlagsAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ChannelHideMenu manager;
    public final kotlin.Lazy<int[]> selectedIds;

    @Override
    public final Object invoke() {
        Iterable categories = ChannelRepository.listCategories(WorkerPool.channelIndex, false, true, false, 5);

        ArrayList visibleCategories = new ArrayList<>();
        for (Object element : categories) {
            Category category = (Category) element;
            kotlin.Lazy<int[]> selectedIds = this.selectedIds;
            boolean include;
            // The Lazy value is read for each category, but Lazy computes it only once, so every
            // category is checked against the same array.
            if (selectedIds.getValue().length != 0) {
                // with a selection, only categories holding a selected channel number count
                include = false;
                List channels = ChannelRepository.listChannels(WorkerPool.channelIndex, category, false, true, false, false, 58);
                if (!channels.isEmpty()) {
                    for (Object item : channels) {
                        Channel channel = (Channel) item;
                        // Example: with selection {5, 12}, a category holding channels 3 and 12 is
                        // kept. One holding 3 and 4 is dropped, and so is a category with no
                        // channels.
                        if (kotlin.collections.ArraysKt.contains(selectedIds.getValue(), channel.number)) {
                            include = true;
                            break;
                        }
                    }
                }
            } else {
                include = true;
            }

            if (include) {
                visibleCategories.add(element);
            }
        }

        ArrayList records = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(visibleCategories, 10));
        for (Category category : (ArrayList<Category>) visibleCategories) {
            records.add(category.getRecord());
        }

        for (ChannelRecord channelRecord : (ArrayList<ChannelRecord>) records) {
            // areEqual against TRUE treats a null flag like false, so records with no flag set are
            // left unchanged and trigger no refresh.
            if (kotlin.jvm.internal.Intrinsics.areEqual(channelRecord.hidden, Boolean.TRUE)) {
                channelRecord.hidden = Boolean.FALSE;
                // The refresh runs once for every record that changes, so three hidden categories
                // cause three refreshes.
                WorkerPool.cleanupTask.refresh();
            }
        }

        ChannelHideMenu channelManager = manager;
        // The new menu gets the old one's activity and onDismiss callback. The created instance is
        // not stored here.
        new ChannelHideMenu(channelManager.activity, null, null, channelManager.onDismiss, true, null, 32);
        return kotlin.Unit.INSTANCE;
    }

    public ClearHiddenFlagsAction(final ChannelHideMenu channelManager, final kotlin.Lazy valueHolder) {
        super(0);
        this.manager = channelManager;
        this.selectedIds = valueHolder;
    }
}
