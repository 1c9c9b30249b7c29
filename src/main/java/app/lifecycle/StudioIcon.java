/*
 * Supplies the studio entry's icon: each call returns the fixed value IconValue.S1, which
 * buildItems draws through showIcon.
 */
package app.lifecycle;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
public final class StudioIcon extends Lambda<Object> implements Function0<Object> {
    public static final StudioIcon INSTANCE = new StudioIcon();

    public StudioIcon() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return MaterialDrawableBuilder.IconValue.S1;
    }
}
