package app.iptv.provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/** Notes that a portal list gave at least one item. */
public final class MatchFlagCallback extends Lambda implements Function1 {
    public final Ref.BooleanRef found;

    public MatchFlagCallback(Ref.BooleanRef found) {
        super(1);
        this.found = found;
    }

    @Override
    public final Object invoke(Object item) {
        this.found.element = true;
        return Unit.INSTANCE;
    }
}
