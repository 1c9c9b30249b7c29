/*
 * Supplies all UrlPlaceholder constants to the lazy placeholderValues field. The array from
 * values() is therefore built once, on first use, and reused afterwards.
 */
package app.playlist;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class PlaceholderValuesGetter extends Lambda implements Function0 {
    public static final PlaceholderValuesGetter INSTANCE = new PlaceholderValuesGetter();

    public PlaceholderValuesGetter() {
        super(0);
    }

    @Override
    public final UrlPlaceholder[] invoke() {
        return UrlPlaceholder.values();
    }
}
