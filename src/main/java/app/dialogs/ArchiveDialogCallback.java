package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Back from a programme's dialog: nothing more happens, the screen below it is still showing.
 */
public final class ArchiveDialogCallback extends Lambda implements Function0 {
    public final ArchiveDialogAction action;

    public ArchiveDialogCallback(ArchiveDialogAction action) {
        super(0);
        this.action = action;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
