package app.actions3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.App2;

/**
 * The startup step bound to the app that runs after the data loaders have started (10 ms later on
 * the worker executor) and again 2.5 s after the startup checks; this flavour's app has no load
 * work of its own to add there.
 */
public final class StartupLoad extends Lambda implements Function0 {
    public final App2 app;

    public StartupLoad(App2 app) {
        super(0);
        this.app = app;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
