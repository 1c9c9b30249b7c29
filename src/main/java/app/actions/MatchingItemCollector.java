package app.actions;

import java.util.List;

import app.solravio.VodItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Collects the VOD tree's items that stand for the same item as target (same name, ignoring case,
 * and same key), e.g. the item again after its playlist was reloaded.
 */
public final class MatchingItemCollector extends Lambda implements Function1 {
    public final VodItem target;
    public final List<VodItem> matches;

    public MatchingItemCollector(VodItem target, List<VodItem> matches) {
        super(1);
        this.target = target;
        this.matches = matches;
    }

    @Override
    public final Object invoke(Object node) {
        VodItem item = (VodItem) node;
        if (StringsKt.equals(item.info.name, this.target.info.name, true) && Intrinsics.areEqual(item.key, this.target.key)) {
            this.matches.add(item);
        }
        return Unit.INSTANCE;
    }
}
