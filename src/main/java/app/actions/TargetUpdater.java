package app.actions;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import app.core.AppConfig;
import app.solravio.MetaLoader;
import app.solravio.VodItem;
import app.util.StringUtils;

public final class TargetUpdater extends Lambda implements Function1 {
    public final MetaLoader target;
    public final Ref.IntRef counter;
    public final VodBrowser state;

    /**
     * Copies the target's mark and index onto the item and counts it in counter.f.
     */
    @Override
    public final Object invoke(Object p1) {
        VodItem item = (VodItem) p1;
        item.mark = this.target.mark();
        item.index = this.target.index();
        this.counter.element++;
        // The 14-day "recently added" test of RecentTimestampFilter; the long cast keeps ttl * 1000
        // in range. Once hasFavorites is true it is not reset here.
        if(!this.state.hasFavorites && item.info.added > 0 && (long)item.info.added * 1000L + StringUtils.daysToMillis(14) >= System.currentTimeMillis() + AppConfig.epgMarginMillis) {
            this.state.hasFavorites = true;
        }

        return Unit.INSTANCE;
    }

    public TargetUpdater(MetaLoader target, Ref.IntRef counter, VodBrowser state) {
        super(1);
        this.target = target;
        this.counter = counter;
        this.state = state;
    }
}
