/*
 * Maps an integer index to a Uri by appending a numbered path to one of two base requests. A
 * non-Number argument fails with ClassCastException. WallpaperChooser holds this singleton as its
 * URL factory.
 */
package studio.daldefen.ottnavigator;

import strings.LookupStrings;
import android.net.Uri;

import app.core.HttpRequest;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexedUriBuilder extends Lambda implements Function1 {
    public static final IndexedUriBuilder INSTANCE = new IndexedUriBuilder();

    public IndexedUriBuilder() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        int i = ((Number) o).intValue();
        // Indices 0..8 and all others are built from different base strings
        if (i >= 0 && i < 9) {
            HttpRequest create = HttpRequest.QueryFactory.create(LookupStrings.get(-1297341882553L), false, null, 6);
            // The path holds the one-based number i + 1 between two fixed strings, so i = 0 gives
            // 1 and i = 8 gives 9.
            create.append(LookupStrings.get(-1417600966841L) + (i + 1) + LookupStrings.get(-1447665737913L), false);
            Uri uri = create.build();
            return uri;
        }
        // Index 9 and up, and negative indices, land here, so i = 9 gives 10 and i = -1 gives 0.
        HttpRequest create2 = HttpRequest.QueryFactory.create(LookupStrings.get(-1469140574393L), false, null, 6);
        create2.append(LookupStrings.get(-1589399658681L) + (i + 1) + LookupStrings.get(-1615169462457L), false);
        Uri uri2 = create2.build();
        return uri2;
    }
}
