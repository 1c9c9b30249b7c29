package kc;

/**
 * A reversible byte transform of the stored playlist list (CipherOne, CipherTwo).
 */
public interface ByteTransform {
    byte[] encode(byte[] data);

    byte[] decode(byte[] data);
}
