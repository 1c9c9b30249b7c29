/*
 * Inserts an item into a list at a given position, renumbers the stored order of the list's
 * entries, then redraws the owning ProgramCache with its current selection. invoke takes the
 * position as a Number. For a Channel item, each entry is numbered together with its linked
 * channels and saved through WorkerPool.cleanupTask. For a Category item, each record is numbered
 * and the categories are saved. Entries before the insert point take their 1-based position, and
 * later entries move down by one where their order lags behind their position.
 */
package app.dialogs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.NoSuchElementException;

import app.catalog.Category;
import app.catalog.Channel;
import app.actions.ArchiveUrls;
import app.actions.ChannelNumbers;
import app.actions.ChannelRecord;
import app.actions.WorkerPool;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * items is changed in place and must hold only the same kind of object as item, because every
 * entry is cast to Channel or Category.
 */
public final class ChannelInsertAction extends Lambda implements Function1 {
    public final ArrayList<Object> items;
    public final Object item;
    public final ProgramCache owner;

    public ChannelInsertAction(ArrayList<Object> arrayList, Object obj, ProgramCache programCache) {
        super(1);
        this.items = arrayList;
        this.item = obj;
        this.owner = programCache;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        // A position at or past the end appends the item. A negative position makes ArrayList.add
        // throw IndexOutOfBoundsException.
        if (intValue >= this.items.size()) {
            this.items.add(this.item);
        } else {
            this.items.add(intValue, this.item);
        }
        // number entries by position up to the inserted one, then push later ones down
        if (this.item instanceof Channel) {
            ChannelNumbers channelNumbers = WorkerPool.cleanupTask;
            Object obj2 = this.item;
            int index = 0;
            Channel channel = (Channel) obj2;
            channelNumbers.getClass();
            ArrayList<Object> arrayList = this.items;
            // The size is read after the insert, so the new item is visited as well.
            int size1 = arrayList.size();
            int passed = 0;
            while (index < size1) {
                Channel channel2 = (Channel) arrayList.get(index);
                ArchiveUrls.ResolverState resolverState = ArchiveUrls.resolver;
                Iterable iterable = ArchiveUrls.linkedChannels(channel2);
                if (iterable == null) {
                    // A channel with no linked group is handled as a group of one. An empty group
                    // makes the iterator check below throw NoSuchElementException.
                    iterable = Collections.singletonList(channel2);
                }
                if (passed == 0) {
                    Iterator it = iterable.iterator();
                    if (!it.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    Integer num = ((Channel) it.next()).getCachedEntry().order;
                    // A group's order is the smallest order among its channels, with null counting
                    // as Integer.MAX_VALUE. An unnumbered group therefore always differs from its
                    // position and gets renumbered.
                    int intValue2 = num != null ? num.intValue() : Integer.MAX_VALUE;
                    while (it.hasNext()) {
                        Integer num2 = ((Channel) it.next()).getCachedEntry().order;
                        int intValue3 = num2 != null ? num2.intValue() : Integer.MAX_VALUE;
                        if (intValue2 > intValue3) {
                            intValue2 = intValue3;
                        }
                    }
                    int position = index + 1;
                    if (intValue2 != position) {
                        for (Channel channel3 : (Iterable<Channel>) iterable) {
                            channel3.getCachedEntry().order = position;
                            ChannelNumbers channelNumbers2 = WorkerPool.cleanupTask;
                            channelNumbers2.getClass();
                            channelNumbers2.saveTask.trigger();
                        }
                    }
                    if (Intrinsics.areEqual(channel2, channel)) {
                        // The comparison uses equals, so the shift starts at the first entry equal
                        // to the item. The item itself has already been numbered above.
                        passed = 1;
                    }
                } else {
                    Iterator it2 = iterable.iterator();
                    if (!it2.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    Integer num = ((Channel) it2.next()).getCachedEntry().order;
                    int intValue2 = num != null ? num.intValue() : Integer.MAX_VALUE;
                    while (it2.hasNext()) {
                        Integer num3 = ((Channel) it2.next()).getCachedEntry().order;
                        int intValue3 = num3 != null ? num3.intValue() : Integer.MAX_VALUE;
                        if (intValue2 > intValue3) {
                            intValue2 = intValue3;
                        }
                    }
                    // Example: with [A=1, B=2, C=3], inserting X at 1 gives [A, X, B, C]. A stays
                    // 1 and X becomes 2. B's 2 is below 3, so it becomes 3, and C's 3 becomes 4.
                    // An order already at or past its position is left alone.
                    if (intValue2 < index + 1) {
                        for (Channel linked : (Iterable<Channel>) iterable) {
                            // Every channel in the group gets the group minimum plus one, so
                            // differing orders inside a group become equal.
                            linked.getCachedEntry().order = intValue2 + 1;
                            ChannelNumbers numbers = WorkerPool.cleanupTask;
                            numbers.getClass();
                            numbers.saveTask.trigger();
                        }
                    }
                }
                index++;
            }
        } else if (this.item instanceof Category) {
            ChannelNumbers channelNumber = WorkerPool.cleanupTask;
            Object category = this.item;
            int index = 0;
            Category category2 = (Category) category;
            channelNumber.getClass();
            ArrayList<Object> arrayList2 = this.items;
            int size2 = arrayList2.size();
            int passed = 0;
            while (index < size2) {
                Category category3 = (Category) arrayList2.get(index);
                if (passed == 0) {
                    // Categories up to and including the inserted one are always renumbered, and
                    // each one triggers a save even when its order did not change.
                    category3.getRecord().order = index + 1;
                    WorkerPool.cleanupTask.saveCategories();
                    if (Intrinsics.areEqual(category3, category2)) {
                        passed = 1;
                    }
                } else {
                    ChannelRecord channelRecord = category3.getRecord();
                    Integer order = channelRecord.order;
                    // After the insert point a null order stays null. Only orders below the
                    // position are raised by one.
                    if (order != null && order.intValue() < index + 1) {
                        channelRecord.order = order.intValue() + 1;
                        WorkerPool.cleanupTask.saveCategories();
                    }
                }

                index++;
            }
        }
        ProgramCache programCache = this.owner;
        Pair selection = programCache.selection;
        // The selection pair is read as (Category, Channel) and passed back unchanged, together
        // with the inserted item, to ProgramCache.update.
        Category category = (Category) selection.getFirst();
        Channel channel = (Channel) selection.getSecond();

        ProgramCache.update(programCache, category, channel, this.item, null, 24);
        return Unit.INSTANCE;
    }
}
