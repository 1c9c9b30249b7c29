package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Run by ProgramCache.update with the newly focused item: shows its description below the lists.
 */
public final class ShowDescriptionCallback extends Lambda implements Function1 {
    public final ProgramCache cache;

    public ShowDescriptionCallback(ProgramCache cache) {
        super(1);
        this.cache = cache;
    }

    @Override
    public final Object invoke(Object item) {
        this.cache.describe(item);
        return Unit.INSTANCE;
    }
}
