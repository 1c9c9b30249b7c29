package settings;

import java.util.Collections;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import wl.dair.iptv.R;

/**
 * A text-size option of the theme (AppSettings.TEXT_SIZE): its key and style. The app defines one
 * theme style, so the option list is empty and the default style is that theme; no text colour
 * styles are defined either.
 */
public final class ThemeOption {
    public static final Lazy options = LazyKt.lazy(Collections::emptyList);
    /** Key and style used when the setting names no option. */
    public static final Lazy defaultStyle = LazyKt.lazy(() -> new Pair<>("normal", R.style.AppTheme));
    /** Text colour styles by key (AppSettings.LIGHT_COLOR / DARK_COLOR). */
    public static final Lazy colorStyles = LazyKt.lazy(Collections::emptyMap);

    public final String key;
    public final Integer styleRes;

    public ThemeOption(String key, Integer styleRes) {
        this.key = key;
        this.styleRes = styleRes;
    }

    public static final class Palette {
        private Palette() {
        }

        /** The styles of one text colour on light and on dark backgrounds. */
        public static final class Entry {
            public final int lightStyle;
            public final int darkStyle;

            public Entry(int lightStyle, int darkStyle) {
                this.lightStyle = lightStyle;
                this.darkStyle = darkStyle;
            }
        }
    }
}
