package strings;

/**
 * Start-up state of the string tables: WorkerPool.init sets ready.
 */
public final class StringTable {
    public static volatile boolean ready;

    private StringTable() {
    }
}
