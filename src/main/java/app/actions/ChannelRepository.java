package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import java.util.HashSet;

import app.catalog.Channel;

public final class ChannelRepository {
  /**
   * Keeps strings not in ids. The set is held by reference, so later changes to it affect
   * filtering.
   */
  public static final class NotInSetFilter extends Lambda implements Function1 {
    public NotInSetFilter(final HashSet<String> ids) {
      super(1);
      this.ids = ids;
    }

    public final HashSet<String> ids;

    @Override
    public final Object invoke(final Object item) {
      String s = (String) item;
      return !this.ids.contains(s);
    }
  }

  /**
   * Builds a key from the channel name and a number. For example, "News" and 3 give "News_3".
   */
  public static final class ChannelKeyMapper extends Lambda implements Function1 {
    public ChannelKeyMapper(final Channel channel) {
      super(1);
      this.channel = channel;
    }

    public final Channel channel;

    @Override
    public final Object invoke(final Object item) {
      int num = ((Number) item).intValue();
      return channel.name + "_" + num;
    }
  }
}
