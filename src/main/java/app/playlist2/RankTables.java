/*
 * Holds the four rank tables as Kotlin lazies, each built once on first getValue; reading
 * rankedKeys also builds keyRanks.
 */
package app.playlist2;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class RankTables {
    public final static Lazy keyRanks = LazyKt.lazy(KeyRankTable.INSTANCE);
    public final static Lazy primaryRankNames = LazyKt.lazy(PrimaryRankNames.INSTANCE);
    public final static Lazy secondaryRankNames = LazyKt.lazy(SecondaryRankNames.INSTANCE);
    public final static Lazy rankedKeys = LazyKt.lazy(RankedKeys.INSTANCE);
}
