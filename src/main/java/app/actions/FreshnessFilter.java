package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import app.catalog.GroupType;
import app.core.AppConfig;
import app.solravio.VodItem;
import app.util.StringUtils;

public final class FreshnessFilter extends Lambda implements Function1 {
    public static final FreshnessFilter INSTANCE = new FreshnessFilter();

    /**
     * Keeps an item when ttl, read as seconds plus 14 minutes, reaches now plus the margin. It
     * also keeps any item that is not Show, DeferredGroup or collapsed.
     */
    @Override
    public final Object invoke(Object itemAtIndexUnparsed) {
        VodItem item = ((VodItem) itemAtIndexUnparsed);
        int ttl = item.info.added;
        if (ttl > 0) {
            // ttl * 1000L is computed as a long, so a large ttl cannot overflow int. For example,
            // ttl 1000 gives 1000000 + 840000 ms.
            if (StringUtils.minutesToMillis(14) + ttl * 1000L >= System.currentTimeMillis() + AppConfig.epgMarginMillis) {
                return true;
            }
        }
        if (item.type != GroupType.Show && item.type != GroupType.DeferredGroup && !item.type.collapsed) {
            return true;
        }
        return false;
    }

    public FreshnessFilter() {
        super(1);
    }
}
