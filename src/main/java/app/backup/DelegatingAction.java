package app.backup;

import base.Unit;

import functions.Function0;

import lambdas.LambdaBase;

public final class DelegatingAction extends LambdaBase implements Function0 {

	public final Function0<Unit> inner;

	@Override
	public final Object run() {
		inner.run();
		return Unit.INSTANCE;
	}

	public DelegatingAction(ArchiveDialogAction action) {
		super(0);
		this.inner = action;
	}
}
