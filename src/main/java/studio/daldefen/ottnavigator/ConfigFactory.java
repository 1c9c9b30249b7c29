/*
 * Implements a one-argument function that ignores its argument and returns a new XtreamProvider on
 * each call. PlayerSettingsProvider hands it to its setting entry as the factory.
 */
package studio.daldefen.ottnavigator;

import strings.LookupStrings;
import app.iptv.provider.XtreamProvider;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfigFactory extends Lambda implements Function1 {
    public static final ConfigFactory INSTANCE = new ConfigFactory();

    public ConfigFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        LookupStrings.get(-232189993145L);
        return new XtreamProvider(null, null, 63);
    }
}
