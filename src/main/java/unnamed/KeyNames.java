package unnamed;

/**
 * Maps a setting key to the key it is stored under. The first commit holds no mapping table, so
 * every key is stored under itself.
 */
public final class KeyNames {
    public static final KeyNames INSTANCE = new KeyNames();

    private KeyNames() {
    }

    public final String map(String key) {
        return key;
    }
}
