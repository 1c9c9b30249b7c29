package app.actions2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * After a provider was picked by its name, the name typed in the URL field is not a URL: the field
 * is cleared and the apply button shown.
 */
public final class ProviderSelectAction extends Lambda implements Function1 {
    public final ProviderEditFragment fragment;

    public ProviderSelectAction(ProviderEditFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        this.fragment.urlValue.setText("");
        this.fragment.setApplyVisible(true);
        return Unit.INSTANCE;
    }
}
