/*
 * Stateless mapper, shared through INSTANCE, that casts its argument to Channel and returns the
 * channel's title. Any argument that is not a Channel makes the cast throw ClassCastException.
 */
package app.actions2;

import strings.LookupStrings;
import app.catalog.Channel;

public final class GetItemIdFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final GetItemIdFunction INSTANCE = new GetItemIdFunction();

    public GetItemIdFunction() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Channel channel = (Channel) obj;
        LookupStrings.get(-167224884563199L);
        return channel.getTitle();
    }
}
