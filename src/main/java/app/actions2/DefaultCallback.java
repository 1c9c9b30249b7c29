package app.actions2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Accepts every input (the default check of ProviderEditFragment.checkAndSubmit).
 */
public final class DefaultCallback extends Lambda implements Function1 {
    public static final DefaultCallback INSTANCE = new DefaultCallback();

    public DefaultCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.TRUE;
    }
}
