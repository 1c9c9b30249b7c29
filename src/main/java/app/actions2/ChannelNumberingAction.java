/*
 * Gives a lazily supplied list of channels consecutive numbers, starting from startIndex, and
 * writes each number into the channel's cached options. Before writing, it maps every number
 * already held in the repository to the channel holding it. A channel outside the renumbered list
 * that held a reused number then has its number cleared. Each write calls the shared change
 * tracker, and the optional onDone callback runs once at the end.
 */
package app.actions2;

import app.actions.ChannelNumbers;
import app.actions.ChannelOptions;
import app.actions.ChannelRepository;
import app.actions.WorkerPool;
import app.catalog.Channel;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ChannelNumberingAction extends Lambda implements Function0 {
  @Override public final Object invoke() {
    Iterable channelList = CategoryMenus.unwrapList(this.channels);
    int capacity;
    // The map is presized from the list size, or from 10 when the size is unknown, with a floor of
    // 16. A LinkedHashMap keeps list order so numbers follow position: with startIndex 51 and
    // three channels, they get 51, 52 and 53.
    LinkedHashMap numbers = new LinkedHashMap<>((capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(channelList, 10))) < 16 ? 16 : capacity);
    Iterator iterator = channelList.iterator();
    int number = this.startIndex;
    while (iterator.hasNext()) {
      Object channel = iterator.next();
      numbers.put(channel, number);
      number++;
    }

    // Only channels that already carry a non-null number go into the lookup built below.
    Iterable allChannels = ChannelRepository.getChannels(WorkerPool.channelRepository, null, false, false, false, false, 63);
    ArrayList numbered = new ArrayList<>();
    Iterator allIterator = allChannels.iterator();
    while (allIterator.hasNext()) {
      Channel channel = (Channel) allIterator.next();
      Integer current = channel.getCachedEntry().num;
      if (current != null) {
        numbered.add(new Pair<>(current, channel));
      }
    }
    // toMap keeps the last pair for a duplicate key, so if two channels share a number, the later
    // one in repository order is found. The map holds the numbers as they were before any write
    // below.
    Map byNumber = MapsKt.toMap(numbered);

    for (Map.Entry entry : (Set<Map.Entry>) numbers.entrySet()) {
      Channel channel = (Channel) entry.getKey();
      int value = ((Number) entry.getValue()).intValue();
      ChannelOptions options = channel.getCachedEntry();
      options.num = value;
      ChannelNumbers.ChangeTracker tracker = WorkerPool.cleanupTask.changeTracker;
      tracker.markChanged();
      // another channel that held this number loses it
      Channel previous = (Channel) byNumber.get(value);
      // The previous holder is cleared only when it is a different channel that is not in the
      // renumbered list, because channels in the list get their own new number. For example, if
      // channel X outside the list held 52 and 52 now goes to channel B, X's number becomes null.
      if (previous != null && !Intrinsics.areEqual(previous, channel) && !numbers.containsKey(previous)) {
        ChannelOptions previousOptions = previous.getCachedEntry();
        previousOptions.num = null;
        tracker.markChanged();
      }
    }

    // onDone may be null; when present, it runs after every number has been written.
    Function0<Unit> onDone = this.onDone;
    if (onDone != null) {
      onDone.invoke();
    }
    return Unit.INSTANCE;
  }

  public ChannelNumberingAction(int startIndex, Function0<Unit> onDone, Lazy<? extends List<Channel>> channels) {
  super(0);
    this.startIndex = startIndex;
    this.onDone = onDone;
    this.channels = (Lazy<List<Channel>>) (Lazy) channels;
  }

  public final int startIndex;
  public final Function0<Unit> onDone;
  public final Lazy<List<Channel>> channels;
}
