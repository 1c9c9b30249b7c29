/*
 * Stateless singleton function that maps a String key to a Pair of the key and the result of
 * AppContext.find, returning null instead of a Pair when find yields null.
 */
package app.actions;

import kotlin.Pair;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import storage.AppContext;

public final class ChannelIdMapper extends Lambda implements Function1 {
    public static final ChannelIdMapper INSTANCE = new ChannelIdMapper();

    @Override
    public final Object invoke(Object p1) {
        String input = (String) p1;
        String value = AppContext.find(input);
        if (value != null) {
            return new Pair<>(input, value);
        }
        return null;
    }

    public ChannelIdMapper() {
        super(1);
    }
}
