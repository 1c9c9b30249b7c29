package app.actions2;

import strings.LookupStrings;
import app.catalog.Channel;
import functions.Function1;
import lambdas.LambdaBase;

/**
 * Stateless function, shared as INSTANCE, that maps a Channel to its title.
 */
public final class ChannelValueGetter extends LambdaBase implements Function1 {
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
