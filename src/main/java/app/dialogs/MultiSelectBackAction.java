package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Back from the provider multi-select: shows the provider quick menu again.
 */
public final class MultiSelectBackAction extends Lambda implements Function0 {
    public final ProviderQuickMenu menu;

    public MultiSelectBackAction(ProviderQuickMenu menu) {
        super(0);
        this.menu = menu;
    }

    @Override
    public final Object invoke() {
        menu.show();
        return Unit.INSTANCE;
    }
}
