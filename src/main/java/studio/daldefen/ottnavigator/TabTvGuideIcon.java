package studio.daldefen.ottnavigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

/**
 * Icon of the main screen's TV guide tab.
 */
public final class TabTvGuideIcon extends Lambda implements Function0 {
    public static final TabTvGuideIcon INSTANCE = new TabTvGuideIcon();

    public TabTvGuideIcon() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return MaterialDrawableBuilder.IconValue.c2;
    }
}
