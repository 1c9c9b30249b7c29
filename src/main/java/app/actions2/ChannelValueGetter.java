package app.actions2;

import app.catalog.Channel;
import functions.Function1;
import lambdas.LambdaBase;
import lookup.LookupStrings;

/**
 * Stateless function, shared as INSTANCE, that maps a Channel to its title.
 */
public final class ChannelValueGetter extends LambdaBase implements Function1 {
  public static final ChannelValueGetter INSTANCE = new ChannelValueGetter();

  @Override
  public final Object invoke(final Object ch) {
    Channel channel = (Channel) ch;
    LookupStrings.decode(-167839064886527L);
    return channel.getTitle();
  }

  public ChannelValueGetter() {
    super(1);
  }
}
