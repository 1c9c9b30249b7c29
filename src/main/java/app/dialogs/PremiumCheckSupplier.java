package app.dialogs;

import functions.Function0;
import lambdas.LambdaBase;
import settings.AppSettings;

/**
 * Reads AppSettings.premiumCheck with true on every call instead of capturing it once.
 */
public final class PremiumCheckSupplier extends LambdaBase implements Function0 {
    public static final PremiumCheckSupplier INSTANCE = new PremiumCheckSupplier();

    public PremiumCheckSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return AppSettings.premiumCheck.get(true);
    }
}
