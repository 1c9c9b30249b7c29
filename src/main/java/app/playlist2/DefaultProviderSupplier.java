package app.playlist2;

/**
 * Provides the registry's name map that loadFromPrefs falls back to.
 */
public final class DefaultProviderSupplier extends qa.h_2 implements pa.a_2 {
    public static final DefaultProviderSupplier instance = new DefaultProviderSupplier();

    public DefaultProviderSupplier() {
        super(0);
    }

    @Override
    public final java.lang.Object k() {
        return SettingItem.providerRegistry.byName();
    }
}
