package app.dialogs;

/**
 * A dialog of an activity that must learn when it closes (DialogCancelListener,
 * DialogDismissListener call onClosed).
 */
public interface ActivityDialog {
    void onClosed();
}
