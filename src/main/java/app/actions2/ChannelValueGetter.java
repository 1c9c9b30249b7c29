/*
 * Single-argument function that takes a Channel and returns its title; the shared INSTANCE serves
 * wherever a channel-to-title mapping is needed.
 */
package app.actions2;

import strings.LookupStrings;
import app.catalog.Channel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChannelValueGetter extends Lambda implements Function1 {
  public static final ChannelValueGetter INSTANCE = new ChannelValueGetter();

  @Override
  public final Object invoke(final Object ch) {
    Channel channel = (Channel) ch;
    LookupStrings.get(-167839064886527L);
    return channel.getTitle();
  }

  public ChannelValueGetter() {
    super(1);
  }
}
