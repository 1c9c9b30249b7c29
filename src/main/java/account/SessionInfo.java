package account;

/**
 * The licence session state the vendor backend reports; its flags travel in every report. With no
 * licence answer (the backend always refuses here) the flags stay 0.
 */
public final class SessionInfo {
    public int flags;

    public final int getFlags() {
        return flags;
    }
}
