/*
 * One-argument function that ignores its input and returns a new DefaultProvider at each call, so
 * each caller gets its own provider.
 */
package app.playlist2;

import app.iptv.provider.DefaultProvider;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.LookupStrings;

public final class ServiceFactory extends Lambda implements Function1 {
    public static final ServiceFactory instance = new ServiceFactory();

    public ServiceFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        LookupStrings.get(-124481370033407L);
        return new DefaultProvider();
    }
}
