package app.iptv.provider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The longest archive (hours) the account's channels offer. */
public final class ArchiveHoursLambda extends Lambda implements Function0 {
    public final XtreamProvider provider;

    public ArchiveHoursLambda(XtreamProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return Integer.valueOf((int) this.provider.getScore());
    }
}
