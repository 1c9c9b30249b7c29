package app.actions4;

import fa.Unit;
import pa.Function0;
import qa.LambdaBase;

/**
 * Rebuilds the owner's menu when invoked; holds no other state.
 */
public final class ReloadAction3 extends LambdaBase implements Function0 {
	public final ProviderSettings owner;

	@Override // pa.Function0
	public final Object invoke() {
		this.owner.buildMenu();
		return Unit.INSTANCE;
	}

	public ReloadAction3(ProviderSettings providerSettings) {
		super(0);
		this.owner = providerSettings;
	}
}
