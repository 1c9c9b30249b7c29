package kc;

/**
 * The compression settings the app's streams and backups use; DEFAULT is Deflater's default
 * level.
 */
public enum CompressionKind {
    DEFAULT(java.util.zip.Deflater.DEFAULT_COMPRESSION);

    public final int level;

    CompressionKind(int level) {
        this.level = level;
    }
}
