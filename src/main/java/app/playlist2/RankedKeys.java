/*
 * Returns the keys of RankTables.keyRanks as a set, reached through RankTables.rankedKeys, so a
 * membership test does not need the rank map.
 */
package app.playlist2;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

public final class RankedKeys extends Lambda implements Function0 {
    public final static RankedKeys INSTANCE = new RankedKeys();

    public RankedKeys() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return CollectionsKt.toSet(((Map) RankTables.keyRanks.getValue()).keySet());
    }
}
