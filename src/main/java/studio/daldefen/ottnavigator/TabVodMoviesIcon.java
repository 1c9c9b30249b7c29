package studio.daldefen.ottnavigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

/**
 * Icon of the main screen's movies (the movies-folder icon) tab.
 */
public final class TabVodMoviesIcon extends Lambda implements Function0 {
    public static final TabVodMoviesIcon INSTANCE = new TabVodMoviesIcon();

    public TabVodMoviesIcon() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return MaterialDrawableBuilder.IconValue.h0;
    }
}
