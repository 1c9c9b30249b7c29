/*
 * Shared, stateless predicate that is true when a channel slug contains a space character;
 * ChannelFilter tests only such slugs against its pattern lists.
 */
package app.channels.sync;

import app.catalog.Channel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class HasSpacePredicate extends Lambda implements Function1 {
    public static final HasSpacePredicate INSTANCE = new HasSpacePredicate();

    public HasSpacePredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return StringsKt.contains(((Channel) obj).slug, ' ', false);
    }
}
