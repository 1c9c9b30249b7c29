package studio.daldefen.ottnavigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

/**
 * Icon of the main screen's media library tab.
 */
public final class TabMediaLibraryIcon extends Lambda implements Function0 {
    public static final TabMediaLibraryIcon INSTANCE = new TabMediaLibraryIcon();

    public TabMediaLibraryIcon() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return MaterialDrawableBuilder.IconValue.i0;
    }
}
