package studio.daldefen.ottnavigator;

import settings.AppSettings;

/**
 * Yields the premium setting; MainActivity.premiumLazy reads it through INSTANCE.
 */
public final class PremiumStateSupplier extends qa.h_2 implements pa.a_2 {
    public static final PremiumStateSupplier INSTANCE = new PremiumStateSupplier();

    @Override
    public final Object k() {
        return AppSettings.premium.get(true);
    }

    public PremiumStateSupplier() {
        super(0);
    }
}
