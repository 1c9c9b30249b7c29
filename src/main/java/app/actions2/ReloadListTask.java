/*
 * Wraps the reload of one channel as a Kotlin Function0, so it can be passed to code that invokes
 * callbacks later; it always returns Unit.
 */
package app.actions2;

import app.catalog.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadListTask extends Lambda implements Function0 {
  public final Channel channel;

  @Override
  public final Object invoke() {
    // Updates the channel's cached entry through ChannelReloadCallback, then saves it.
    channel.getCachedEntry().update(new ChannelReloadCallback(channel));
    return Unit.INSTANCE;
  }

  public ReloadListTask(Channel channel) {
    super(0);
    this.channel = channel;
  }
}
