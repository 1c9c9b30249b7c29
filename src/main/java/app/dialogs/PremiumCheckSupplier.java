/*
 * Supplier that returns the premium-check setting, read by calling get with true.
 */
package app.dialogs;

import settings.AppSettings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PremiumCheckSupplier extends Lambda implements Function0 {
    public static final PremiumCheckSupplier INSTANCE = new PremiumCheckSupplier();

    public PremiumCheckSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return AppSettings.premiumCheck.get(true);
    }
}
