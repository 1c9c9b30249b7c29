/*
 * Single stateless function that maps a Channel to its title. FavoritesCategoryAction gives it to
 * MultiSelectDialog as the text function for each channel.
 */
package app.actions2;

import app.catalog.Channel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.LookupStrings;

public final class ChannelNameMapper extends Lambda implements Function1 {
    public static final ChannelNameMapper INSTANCE = new ChannelNameMapper();

    public ChannelNameMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Channel channel = (Channel) obj;
        LookupStrings.get(-166975776460031L);
        return channel.getTitle();
    }
}
