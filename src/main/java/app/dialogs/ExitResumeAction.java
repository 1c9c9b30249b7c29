package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Run by the main screen right after "exit" left the player (ExitPlayerAction): the user stays on
 * the main screen, which has already refreshed its list on resume, so nothing more happens (the
 * counterpart ExitHomeAction goes on to the device's home screen).
 */
public final class ExitResumeAction extends Lambda<Unit> implements Function0<Unit> {
    public static final ExitResumeAction INSTANCE = new ExitResumeAction();

    public ExitResumeAction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
