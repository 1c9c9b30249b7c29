package app.actions;

import app.solravio.VodItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Collects the episodes that follow current: items of the same show (info.name) with a later
 * season, or the same season and a later episode.
 */
public final class MatchingItemCollector extends Lambda implements Function1 {
    public final VodItem current;
    public final List<VodItem> result;

    public MatchingItemCollector(VodItem current, List<VodItem> result) {
        super(1);
        this.current = current;
        this.result = result;
    }

    @Override
    public final Object invoke(Object obj) {
        VodItem item = (VodItem) obj;
        if (item != this.current && Intrinsics.areEqual(item.info.name, this.current.info.name)
                && (item.info.season > this.current.info.season
                || item.info.season == this.current.info.season && item.info.episode > this.current.info.episode)) {
            this.result.add(item);
        }
        return Unit.INSTANCE;
    }
}
