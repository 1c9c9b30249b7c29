package uiutil;

/**
 * Whether a modal overlay (one that is not a Dialog and so does not take the back key itself) is
 * on screen; screens then leave the back key to it.
 */
public final class ModalState {
    public static boolean shown;

    private ModalState() {
    }

    public static boolean isShown() {
        return shown;
    }
}
