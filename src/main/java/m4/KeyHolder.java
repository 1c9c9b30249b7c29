package m4;

/**
 * Holds the EPG cache's key codec once it is created.
 */
public final class KeyHolder {
    public Object value;

    public KeyHolder(Object value) {
        this.value = value;
    }
}
