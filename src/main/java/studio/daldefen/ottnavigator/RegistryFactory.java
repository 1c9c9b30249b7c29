package studio.daldefen.ottnavigator;

import com.facebook.datasource.RetainingDataSourceSupplier;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
/**
 * Shared supplier for PlayerActivity.registry; every invoke() call builds a new RetainingDataSourceSupplier.
 */
public final class RegistryFactory extends Lambda implements Function0 {
    public static final RegistryFactory sharedFactory = new RegistryFactory();

    public RegistryFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new RetainingDataSourceSupplier<>();
    }
}
