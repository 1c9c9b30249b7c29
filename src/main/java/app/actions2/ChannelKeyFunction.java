/*
 * A shared single-argument function that casts its argument to Channel and returns that channel's
 * title; an argument of any other type fails the cast.
 */
package app.actions2;

import app.catalog.Channel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.LookupStrings;

public final class ChannelKeyFunction extends Lambda implements Function1 {

    public static final ChannelKeyFunction INSTANCE = new ChannelKeyFunction();

    @Override
    public final Object invoke(Object obj) {
        Channel channel = (Channel) obj;
        LookupStrings.get(-169110375206143L);
        return channel.getTitle();
    }

    public ChannelKeyFunction() {
        super(1);
    }
}
