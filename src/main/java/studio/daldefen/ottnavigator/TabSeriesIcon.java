package studio.daldefen.ottnavigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

/**
 * Icon of the main screen's series (the series-folder icon) tab.
 */
public final class TabSeriesIcon extends Lambda implements Function0 {
    public static final TabSeriesIcon INSTANCE = new TabSeriesIcon();

    public TabSeriesIcon() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return MaterialDrawableBuilder.IconValue.D0;
    }
}
