package checks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.App2;

/**
 * The last startup step, 2 s after the startup checks; this flavour's app adds no work there.
 */
public final class PostStartupAction extends Lambda implements Function0 {
    public final App2 app;

    public PostStartupAction(App2 app) {
        super(0);
        this.app = app;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
