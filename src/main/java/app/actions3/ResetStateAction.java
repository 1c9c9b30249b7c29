package app.actions3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The provider form's default onApplied: nothing more to do once the account is saved.
 */
public final class ResetStateAction extends Lambda implements Function0 {
    public static final ResetStateAction INSTANCE = new ResetStateAction();

    public ResetStateAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
