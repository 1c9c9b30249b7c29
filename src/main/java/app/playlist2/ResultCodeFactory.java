/*
 * One-argument function that ignores its input and returns a new PlaceholderItem built with 67 at
 * each call, so callers never share an item.
 */
package app.playlist2;

import items.PlaceholderItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.LookupStrings;

public final class ResultCodeFactory extends Lambda implements Function1 {
    public static final ResultCodeFactory instance = new ResultCodeFactory();

    public ResultCodeFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        LookupStrings.get(-70605300272383L);
        return new PlaceholderItem(67);
    }
}
