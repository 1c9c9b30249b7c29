package app.catalog;

import java.util.ArrayList;

/**
 * Returns a new list on each call, holding every ProviderType whose hidden flag is off, in
 * declaration order.
 */
public final class VisibleGroupTypes extends qa.h_2 implements pa.a_2 {

    public static final VisibleGroupTypes INSTANCE = new VisibleGroupTypes();

    public VisibleGroupTypes() {
        super(0);
    }

    @Override
    public final Object k() {
        app.catalog.ProviderType[] values = app.catalog.ProviderType.values();
        ArrayList result = new ArrayList();
        for (app.catalog.ProviderType element : values) {
            if (!element.hidden) {
                result.add(element);
            }
        }
        return result;
    }
}
