/*
 * Per-item visitor that fills a VodInfo's item slot with the first VodItem whose name, season,
 * episode and episodeTitle equal the four expected values. Each call gets one candidate and
 * returns Unit, so the caller reads the match back from info.item rather than from the return
 * value.
 */
package studio.daldefen.ottnavigator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.solravio.VodItem;

public final class FindMatchingItemHandler extends Lambda implements Function1 {
    public final VodPlayController.VodInfo info;
    public final String expectedTitle;
    public final Integer expectedNumber;
    public final Integer expectedSubNumber;
    public final String expectedLabel;

    @Override // pa.Function1
    public final Object invoke(Object o) {
        VodItem vodItem2 = (VodItem) o;
        // The null check on info.item keeps the first match, and later equal items are ignored.
        // Intrinsics.areEqual treats two nulls as equal, so a null expected season matches only a
        // candidate whose season is also null.
        if (this.info.item == null && Intrinsics.areEqual(this.expectedTitle, vodItem2.info.name) && Intrinsics.areEqual(this.expectedNumber, vodItem2.info.season) && Intrinsics.areEqual(this.expectedSubNumber, vodItem2.info.episode) && Intrinsics.areEqual(this.expectedLabel, vodItem2.info.episodeTitle)) {
            this.info.item = vodItem2;
        }
        return Unit.INSTANCE;
    }

    public FindMatchingItemHandler(VodPlayController.VodInfo vodInfo, String str, Integer num, Integer num2, String str2) {
        super(1);
        this.info = vodInfo;
        this.expectedTitle = str;
        this.expectedNumber = num;
        this.expectedSubNumber = num2;
        this.expectedLabel = str2;
    }
}
