package studio.daldefen.ottnavigator;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
/**
 * Shared supplier for PlayerActivity.registry; every k() call builds a new i2.i_2.
 */
public final class RegistryFactory extends Lambda implements Function0 {
    public static final RegistryFactory sharedFactory = new RegistryFactory();

    public RegistryFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new i2.i_2<>();
    }
}
