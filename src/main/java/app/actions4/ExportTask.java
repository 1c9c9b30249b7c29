package app.actions4;

import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import strings.LookupStrings;

/**
 * Part of the categories was chosen: stores them, comma-separated, as the provider's category
 * filter (the attribute CategoryPicker reads).
 */
public final class ExportTask extends Lambda implements Function0 {
    public final ProviderSettings settings;
    public final Collection chosen;

    public ExportTask(ProviderSettings settings, Collection chosen) {
        super(0);
        this.settings = settings;
        this.chosen = chosen;
    }

    @Override
    public final Object invoke() {
        this.settings.provider.attrs.put(LookupStrings.get(-227105318604031L),
                CollectionsKt.joinToString(this.chosen, ",", "", "", -1, "...", null));
        return Unit.INSTANCE;
    }
}
