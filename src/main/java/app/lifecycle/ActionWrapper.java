package app.lifecycle;

import app.dialogs.DialogCallback;

/**
 * Runs the wrapped action and always returns fa.h_2.a, whatever the action produced.
 */
public final class ActionWrapper extends qa.h_2 implements pa.a_2 {
	public final pa.a_2<fa.h_2> action;

	@Override
	public final Object k() {
		this.action.k();

		return fa.h_2.a;
	}

	public ActionWrapper(DialogCallback dialog) {
		super(0);
		this.action = dialog;
	}
}
