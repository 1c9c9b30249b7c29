/*
 * Adapts a Function0 into a Lambda that runs it and always returns Unit.INSTANCE.
 */
package app.backup;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DelegatingAction extends Lambda implements Function0 {

	public final Function0<Unit> inner;

	@Override
	public final Object invoke() {
		inner.invoke();
		return Unit.INSTANCE;
	}

	public DelegatingAction(Function0<Unit> action) {
		super(0);
		this.inner = action;
	}
}
