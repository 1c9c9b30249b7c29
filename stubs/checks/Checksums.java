package checks;

/**
 * Stand-in for the expected signature hashes of the released app (AppSignatureCheck compares
 * index 1). They are not in the first commit; these values match no signature, so the check
 * refuses this build as it would any re-signed one.
 */
public final class Checksums {
    public static final int[] expected = new int[2];

    private Checksums() {
    }
}
