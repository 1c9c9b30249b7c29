package settings;

/**
 * Time stamps for "last updated" marks.
 */
public final class Timestamps {
    private Timestamps() {
    }

    public static final class Companion {
        public static long now() {
            return System.currentTimeMillis();
        }
    }
}
