/*
 * Builds, on first use through RankTables.secondaryRankNames, a second map from ranks 1 to 5 to
 * looked-up names, keyed by the same rank values that KeyRankTable assigns and PrimaryRankNames
 * uses.
 */
package app.playlist2;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import strings.LookupStrings;


public final class SecondaryRankNames extends Lambda implements Function0 {
    public final static SecondaryRankNames INSTANCE = new SecondaryRankNames();

    public SecondaryRankNames() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return MapsKt.mapOf(new Pair[]{new Pair<>(Integer.valueOf(1), LookupStrings.get(-72194438171903L)), new Pair<>(Integer.valueOf(2), LookupStrings.get(-72220207975679L)), new Pair<>(Integer.valueOf(3), LookupStrings.get(-72250272746751L)), new Pair<>(Integer.valueOf(4), LookupStrings.get(-72280337517823L)), new Pair<>(Integer.valueOf(5), LookupStrings.get(-72306107321599L))});
    }
}
