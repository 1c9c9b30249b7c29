package codec;

/**
 * The hex digits, as the app's hex formatting reads them.
 */
public final class Hex {
    public static final byte[] DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
}
