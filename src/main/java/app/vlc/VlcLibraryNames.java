/*
 * Supplies the three native library names that VlcLoader loads, in list order, before creating
 * LibVLC; the list is evaluated once through VlcLoader.libraryNames.
 */
package app.vlc;


import strings.LookupStrings;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class VlcLibraryNames extends Lambda implements Function0 {
    public static final VlcLibraryNames INSTANCE = new VlcLibraryNames();

    public VlcLibraryNames() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return CollectionsKt.listOf(new String[]{LookupStrings.get(-104410999259213L), LookupStrings.get(-104183365992525L), LookupStrings.get(-104200545861709L)});
    }
}
