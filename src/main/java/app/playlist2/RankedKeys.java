package app.playlist2;

import java.util.Map;

/**
 * Collects the keys of keyRanks, so adding a key to KeyRankTable adds it here.
 */
public final class RankedKeys extends qa.h_2 implements pa.a_2 {
    public final static RankedKeys INSTANCE = new RankedKeys();

    public RankedKeys() {
        super(0);
    }

    @Override
    public final Object k() {
        return ga.l_2.S(((Map) RankTables.keyRanks.getValue()).keySet());
    }
}
