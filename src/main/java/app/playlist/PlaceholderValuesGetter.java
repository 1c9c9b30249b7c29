package app.playlist;

import pa.a_2;
import qa.h_2;

/**
 * Supplies the UrlPlaceholder constants, in declaration order, that the substitutor iterates over.
 */
public final class PlaceholderValuesGetter extends h_2 implements a_2<UrlPlaceholder[]> {
    public static final PlaceholderValuesGetter INSTANCE = new PlaceholderValuesGetter();

    public PlaceholderValuesGetter() {
        super(0);
    }

    @Override
    public final UrlPlaceholder[] k() {
        return UrlPlaceholder.values();
    }
}
