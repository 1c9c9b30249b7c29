/*
 * Builds, on first use through RankTables.primaryRankNames, a map from ranks 1 to 5 to one
 * looked-up name each; these are the rank values KeyRankTable assigns, so a key's rank can be
 * turned into a name here.
 */
package app.playlist2;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import strings.LookupStrings;


public final class PrimaryRankNames extends Lambda implements Function0 {
    public final static PrimaryRankNames INSTANCE = new PrimaryRankNames();

    public PrimaryRankNames() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return MapsKt.mapOf(new Pair[]{new Pair<>(Integer.valueOf(1), LookupStrings.get(-72026934447359L)), new Pair<>(Integer.valueOf(2), LookupStrings.get(-72052704251135L)), new Pair<>(Integer.valueOf(3), LookupStrings.get(-72095653924095L)), new Pair<>(Integer.valueOf(4), LookupStrings.get(-72130013662463L)), new Pair<>(Integer.valueOf(5), LookupStrings.get(-72160078433535L))});
    }
}
