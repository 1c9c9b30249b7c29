package app.actions;

public final class ThreadStarter2 extends qa.h_2 implements pa.a_2 {
    public static final ThreadStarter2 INSTANCE = new ThreadStarter2();

    @Override
    public final Object k() {
        // Each call starts a new thread, which ends by throwing (see ThrowingWorker).
        new Thread(new ThrowingWorker()).start();
        return fa.h_2.a;
    }

    public ThreadStarter2() {
        super(0);
    }
}
