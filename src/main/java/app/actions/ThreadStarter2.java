package app.actions;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ThreadStarter2 extends Lambda implements Function0 {
    public static final ThreadStarter2 INSTANCE = new ThreadStarter2();

    @Override
    public final Object invoke() {
        // Each call starts a new thread, which ends by throwing (see ThrowingWorker).
        new Thread(new ThrowingWorker()).start();
        return Unit.INSTANCE;
    }

    public ThreadStarter2() {
        super(0);
    }
}
