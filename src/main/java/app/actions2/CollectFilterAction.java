package app.actions2;

import app.actions.ChannelNumbers;
import app.catalog.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

/**
 * Per-channel visitor that appends a channel to the shared results only when
 * ChannelNumbers.isFavorite flags it.
 */
public final class CollectFilterAction extends Lambda implements Function1 {
  @Override public final Object invoke(Object value) {
    Channel channel = (Channel) value;
    if (ChannelNumbers.isFavorite(channel)) {
      this.results.add(channel);
    }

    return Unit.INSTANCE;
  }

  public CollectFilterAction(ArrayList<Channel> results) {
  super(1);
    this.results = results;
  }

  public final ArrayList<Channel> results;
}
