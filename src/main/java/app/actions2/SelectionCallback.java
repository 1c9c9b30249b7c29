package app.actions2;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Picks the row to select when the wanted item is not listed: the first item of the set shown.
 */
public final class SelectionCallback extends Lambda implements Function1 {
    public final Collection items;

    public SelectionCallback(Collection items) {
        super(1);
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        List shown = (List) obj;
        for (Object item : this.items) {
            if (shown.contains(item)) {
                return item;
            }
        }
        return null;
    }
}
