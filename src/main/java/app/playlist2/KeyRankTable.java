/*
 * Builds, on first use through RankTables.keyRanks, a map from 15 pairs of looked-up string keys
 * to ranks 1 to 5: two pairs at rank 1, four at 2, three at 3, two at 4 and four at 5. The rank
 * numbers are the keys of PrimaryRankNames and SecondaryRankNames, and RankedKeys turns this map's
 * keys into a set. Each invoke call builds a new map, while the lazy holder keeps a single one.
 */
package app.playlist2;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import strings.LookupStrings;


public final class KeyRankTable extends Lambda implements Function0 {
    public final static KeyRankTable INSTANCE = new KeyRankTable();

    public KeyRankTable() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return MapsKt.mapOf(new Pair[]{new Pair<>(LookupStrings.get(-72353351961855L), Integer.valueOf(1)), new Pair<>(LookupStrings.get(-72379121765631L), Integer.valueOf(1)), new Pair<>(LookupStrings.get(-72404891569407L), Integer.valueOf(2)), new Pair<>(LookupStrings.get(-72447841242367L), Integer.valueOf(2)), new Pair<>(LookupStrings.get(-72477906013439L), Integer.valueOf(2)), new Pair<>(LookupStrings.get(-72507970784511L), Integer.valueOf(2)), new Pair<>(LookupStrings.get(-72542330522879L), Integer.valueOf(3)), new Pair<>(LookupStrings.get(-72563805359359L), Integer.valueOf(3)), new Pair<>(LookupStrings.get(-72598165097727L), Integer.valueOf(3)), new Pair<>(LookupStrings.get(-72628229868799L), Integer.valueOf(4)), new Pair<>(LookupStrings.get(-72658294639871L), Integer.valueOf(4)), new Pair<>(LookupStrings.get(-72684064443647L), Integer.valueOf(5)), new Pair<>(LookupStrings.get(-72718424182015L), Integer.valueOf(5)), new Pair<>(LookupStrings.get(-72765668822271L), Integer.valueOf(5)), new Pair<>(LookupStrings.get(-72817208429823L), Integer.valueOf(5))});
    }
}
