/*
 * One-argument function that ignores its input and returns the same looked-up string every time,
 * through a shared stateless instance.
 */
package app.playlist2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.LookupStrings;

public final class ChannelNameMapper extends Lambda implements Function1 {
    public static final ChannelNameMapper instance = new ChannelNameMapper();

    public ChannelNameMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        LookupStrings.get(-70532285828351L);
        return LookupStrings.get(-70545170730239L);
    }
}
