/*
 * A predicate that accepts a Channel only when its isProtected() reports false, shared through the
 * single INSTANCE.
 */
package app.actions4;

import app.catalog.Channel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChannelNotHiddenFilter extends Lambda implements Function1 {
    public static final ChannelNotHiddenFilter INSTANCE = new ChannelNotHiddenFilter();

    public ChannelNotHiddenFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        // Any argument that is not a Channel fails the cast.
        return !((Channel) p1).isProtected();
    }
}
