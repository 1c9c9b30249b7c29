package app.playlist2;

public final class RankTables {
    public final static fa.e keyRanks = new fa.e<>(KeyRankTable.INSTANCE);
    public final static fa.e primaryRankNames = new fa.e<>(PrimaryRankNames.INSTANCE);
    public final static fa.e secondaryRankNames = new fa.e<>(SecondaryRankNames.INSTANCE);
    /**
     * rankedKeys is derived from the key set of keyRanks.
     */
    public final static fa.e rankedKeys = new fa.e<>(RankedKeys.INSTANCE);
}
