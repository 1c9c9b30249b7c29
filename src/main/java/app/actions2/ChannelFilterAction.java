/*
 * Unhides channels in a ChannelHideMenu's group and then opens a new ChannelHideMenu for that
 * group. The channel index is queried for the group, and a channel is kept only if its number is
 * in the lazily supplied selection, or in every case when the selection is empty. For each kept
 * channel, the hidden flag on its cached ChannelOptions is cleared and the change is saved.
 */
package app.actions2;

import java.util.ArrayList;
import java.util.Iterator;

import app.actions.ChannelNumbers;
import app.actions.ChannelOptions;
import app.actions.ChannelRepository;
import app.actions.WorkerPool;
import app.catalog.Channel;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelFilterAction extends Lambda implements Function0 {
    public final ChannelHideMenu source;
    public final Lazy<int[]> selectedIds;

    public ChannelFilterAction(ChannelHideMenu channelHideMenu, Lazy valueSource) {
        super(0);
        this.source = channelHideMenu;
        this.selectedIds = valueSource;
    }

    @Override
    public final Object invoke() {
        Iterable iterableQuery = ChannelRepository.query$default(WorkerPool.channelIndex, this.source.group, false, true, false, false, 58);
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterableQuery) {
            Channel channel = (Channel) obj;
            Lazy<int[]> valueSource = this.selectedIds;
            int length = valueSource.getValue().length;
            // An empty selection keeps every channel.
            boolean matches = true;
            // Example: with a selection of {3, 7}, channel 5 is dropped and channel 7 is kept.
            // ArraysKt.contains scans the array linearly.
            if (length != 0 && !ArraysKt.contains(valueSource.getValue(), channel.number)) {
                matches = false;
            }
            if (matches) {
                arrayList.add(obj);
            }
        }
        // Maps each kept channel to its cached ChannelOptions. The list is pre-sized to the number
        // of kept channels.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((Channel) it.next()).getCachedEntry());
        }
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            ChannelOptions channelOptions = (ChannelOptions) it2.next();
            // Only options whose hidden is exactly Boolean.TRUE change, while null and FALSE are
            // left alone. So a save runs once for each channel that was actually hidden.
            if (Intrinsics.areEqual(channelOptions.hidden, Boolean.TRUE)) {
                channelOptions.hidden = Boolean.FALSE;
                ChannelNumbers channelNumbers = WorkerPool.cleanupTask;
                // getClass throws NullPointerException if cleanupTask is null, before any save is
                // attempted.
                channelNumbers.getClass();
                channelNumbers.saver.save();
            }
        }
        // The new menu reuses the source's activity, group and onDismiss, and passes true as its
        // fifth argument. The object is not kept, so only its constructor's side effects matter
        // here.
        new ChannelHideMenu(this.source.activity, this.source.group, null, this.source.onDismiss, true, null, 32);
        return Unit.INSTANCE;
    }
}
