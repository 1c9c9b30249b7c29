package app.checks;

/**
 * The ids ChannelNumberCheck compares a stored value with. The first commit does not hold them, so
 * the list is empty and the check compares with 0.
 */
public final class KnownIds {
    public static final int[] VALUES = new int[0];

    private KnownIds() {
    }
}
