package studio.daldefen.ottnavigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

/**
 * Icon of the main screen's live channels tab.
 */
public final class TabLiveIcon extends Lambda implements Function0 {
    public static final TabLiveIcon INSTANCE = new TabLiveIcon();

    public TabLiveIcon() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return MaterialDrawableBuilder.IconValue.e1;
    }
}
