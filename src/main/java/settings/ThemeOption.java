package settings;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import wl.dair.iptv.R;

/**
 * Text-size and colour choices applied to every screen's theme (BaseActivity.ThemeApplier): a
 * choice's key as stored in the settings and the style it applies. The app ships one theme style,
 * so there are no extra size or colour styles and the default text size is that theme.
 */
public final class ThemeOption {
    public final String key;
    public final Integer styleRes;

    public static final Lazy options = LazyKt.lazy(new OptionsFactory());
    /**
     * (key, style) of the default text size.
     */
    public static final Lazy defaultStyle = LazyKt.lazy(new DefaultFactory());
    /**
     * Colour styles by key.
     */
    public static final Lazy colorStyles = LazyKt.lazy(new ColorsFactory());

    public ThemeOption(String key, Integer styleRes) {
        this.key = key;
        this.styleRes = styleRes;
    }

    public static final class Palette {
        public static final class Entry {
            public final int lightStyle;
            public final int darkStyle;

            public Entry(int lightStyle, int darkStyle) {
                this.lightStyle = lightStyle;
                this.darkStyle = darkStyle;
            }
        }
    }

    public static final class OptionsFactory extends Lambda implements Function0 {
        public OptionsFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            List<ThemeOption> list = Collections.emptyList();
            return list;
        }
    }

    public static final class DefaultFactory extends Lambda implements Function0 {
        public DefaultFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new Pair<>("normal", Integer.valueOf(R.style.AppTheme));
        }
    }

    public static final class ColorsFactory extends Lambda implements Function0 {
        public ColorsFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Map<String, Palette.Entry> map = Collections.emptyMap();
            return map;
        }
    }
}
