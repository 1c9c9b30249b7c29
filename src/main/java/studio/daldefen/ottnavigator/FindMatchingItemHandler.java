package studio.daldefen.ottnavigator;

import core.AppConfig;
import fa.Lazy;
import fa.Unit;
import pa.Function1;
import qa.Lambda;
import app.solravio.VodItem;

public final class FindMatchingItemHandler extends Lambda implements Function1 {
    public final VodPlayController.VodInfo info;
    public final String expectedTitle;
    public final Integer expectedNumber;
    public final Integer expectedSubNumber;
    public final String expectedLabel;

    /**
     * Only the first item whose title, number, subNumber and label all match is kept; once
     * info.item is set, later calls change nothing.
     */
    @Override // pa.Function1
    public final Object invoke(Object o) {
        VodItem vodItem2 = (VodItem) o;
        if (this.info.item == null && b2.c_2.d(this.expectedTitle, vodItem2.meta.title) && b2.c_2.d(this.expectedNumber, vodItem2.meta.number) && b2.c_2.d(this.expectedSubNumber, vodItem2.meta.subNumber) && b2.c_2.d(this.expectedLabel, vodItem2.meta.label)) {
            Lazy c = AppConfig.mainHandler;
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
