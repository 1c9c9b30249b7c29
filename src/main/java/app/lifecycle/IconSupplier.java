/*
 * No-argument Kotlin function that always supplies the same MaterialDrawableBuilder icon value,
 * shared through the static instance.
 */
package app.lifecycle;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
public final class IconSupplier extends Lambda implements Function0 {
    public static final IconSupplier instance = new IconSupplier();

    public IconSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return MaterialDrawableBuilder.IconValue.o1;
    }
}
