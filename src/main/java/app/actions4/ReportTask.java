package app.actions4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import strings.LookupStrings;

/**
 * Every category was chosen: clears the provider's category filter (the attribute CategoryPicker
 * reads), so all categories are kept.
 */
public final class ReportTask extends Lambda implements Function0 {
    public final ProviderSettings settings;

    public ReportTask(ProviderSettings settings) {
        super(0);
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        this.settings.provider.attrs.put(LookupStrings.get(-227105318604031L), null);
        return Unit.INSTANCE;
    }
}
