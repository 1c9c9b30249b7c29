package unnamed;

import java.util.Locale;

/**
 * Normalizes a provider type name for the registry lookup: trimmed and lower-cased, so " _XC"
 * finds "_xc".
 */
public final class Slugs {
    public static final Slugs INSTANCE = new Slugs();

    public final String normalize(String name) {
        return name.trim().toLowerCase(Locale.ROOT);
    }
}
