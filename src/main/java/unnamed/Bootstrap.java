package unnamed;

/**
 * The first step of WorkerPool.init (the licence kill switch): it records that the switch was
 * pulled; the rest of the switch (the delayed crash) is WorkerPool's.
 */
public final class Bootstrap {
    public static final Bootstrap INSTANCE = new Bootstrap();
    public static volatile boolean prepared;

    private Bootstrap() {
    }

    public final void prepare() {
        prepared = true;
    }
}
