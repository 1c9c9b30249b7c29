package unnamed;

/**
 * Stand-in for the licence expiry time (StartupTask): it always refuses, the time being long past.
 */
public final class Expiry {
    public static final Expiry INSTANCE = new Expiry();

    private Expiry() {
    }

    public final long getTime() {
        return 0L;
    }
}
