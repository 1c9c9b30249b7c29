/*
 * Shared function object that maps a Channel to its title, for code that expects a Function1 from
 * channel to label.
 */
package app.actions2;

import strings.LookupStrings;
import app.catalog.Channel;

public final class ChannelDescriptorMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Holds no state, so callers can share INSTANCE instead of allocating.
     */
    public static final ChannelDescriptorMapper INSTANCE = new ChannelDescriptorMapper();

    public ChannelDescriptorMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Channel channel = (Channel) obj;
        LookupStrings.get(-168290036452607L);
        return channel.getTitle();
    }
}
