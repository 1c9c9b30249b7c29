package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import app.solravio.VodItem;
import app.core.AppConfig;
import app.util.StringUtils;

public final class RecentTimestampFilter extends Lambda implements Function1 {
    public static final RecentTimestampFilter instance = new RecentTimestampFilter();

    public RecentTimestampFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object item) {
        VodItem it = (VodItem) item;
        // The added time is in seconds; multiplying by 1000 gives milliseconds.
        long timestampMillis = it.info.added * 1000L;
        // An item is kept while its time plus 14 days is not before now plus
        // AppConfig.recentWindow.
        boolean expired = StringUtils.daysToMillis(14) + timestampMillis < System.currentTimeMillis() + AppConfig.recentWindow;
        return !expired;
    }
}
