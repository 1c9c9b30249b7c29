package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Runs the wrapped action and always returns Unit.INSTANCE, whatever the action produced.
 */
public final class ActionWrapper extends Lambda implements Function0 {
	public final Function0<Unit> action;

	@Override
	public final Object invoke() {
		this.action.invoke();

		return Unit.INSTANCE;
	}

	public ActionWrapper(Function0 dialog) {
		super(0);
		this.action = dialog;
	}
}
