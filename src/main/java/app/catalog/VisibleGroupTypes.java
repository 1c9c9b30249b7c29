/*
 * A zero-argument function object whose invoke collects every ProviderType whose hidden flag is
 * false into a new ArrayList on each call.
 */
package app.catalog;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VisibleGroupTypes extends Lambda implements Function0 {

    public static final VisibleGroupTypes INSTANCE = new VisibleGroupTypes();

    public VisibleGroupTypes() {
        super(0);
    }

    @Override
    public final Object invoke() {
        app.catalog.ProviderType[] values = app.catalog.ProviderType.values();
        ArrayList result = new ArrayList();
        // values() keeps declaration order, so the result follows it. When every type is hidden
        // the list is empty.
        for (app.catalog.ProviderType element : values) {
            if (!element.hidden) {
                result.add(element);
            }
        }
        return result;
    }
}
