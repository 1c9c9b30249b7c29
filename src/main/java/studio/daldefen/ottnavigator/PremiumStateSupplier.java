/*
 * A Kotlin no-argument function that returns AppSettings.premium.get(true); its single INSTANCE
 * feeds MainActivity's lazy premium flag.
 */
package studio.daldefen.ottnavigator;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import settings.AppSettings;

public final class PremiumStateSupplier extends Lambda implements Function0 {
    public static final PremiumStateSupplier INSTANCE = new PremiumStateSupplier();

    @Override
    public final Object invoke() {
        return AppSettings.premium.get(true);
    }

    public PremiumStateSupplier() {
        super(0);
    }
}
