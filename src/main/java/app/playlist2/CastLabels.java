package app.playlist2;

import java.util.HashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The tag TitleParser adds to a programme for the content kind it detected (1 film, 2 series,
 * 5 cartoon series): qualityLabels in Russian for Cyrillic UI languages, resolutionLabels in
 * English for the others.
 */
public final class CastLabels {
    public static final Lazy<Map<Integer, String>> qualityLabels = LazyKt.lazy(new Labels(true));
    public static final Lazy<Map<Integer, String>> resolutionLabels = LazyKt.lazy(new Labels(false));

    private CastLabels() {
    }

    static final class Labels extends Lambda implements Function0 {
        private final boolean russian;

        Labels(boolean russian) {
            super(0);
            this.russian = russian;
        }

        @Override
        public final Object invoke() {
            HashMap<Integer, String> map = new HashMap<>();
            map.put(1, this.russian ? "фильм" : "movie");
            map.put(2, this.russian ? "сериал" : "series");
            map.put(5, this.russian ? "мультсериал" : "cartoon");
            return map;
        }
    }
}
