package app.channels.sync;

import app.actions.RefreshTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A shared, stateless action. Every call starts a refresh of the channel index (RefreshTask).
 */
public final class RefreshAction extends Lambda implements Function0 {
    public static final RefreshAction INSTANCE = new RefreshAction();

    public RefreshAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        RefreshTask.INSTANCE.invoke();
        return Unit.INSTANCE;
    }
}
