package app.actions4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


/**
 * Rebuilds the owner's menu when invoked; holds no other state.
 */
public final class CodecMenuBackAction extends Lambda implements Function0 {
	public final ProviderSettings owner;

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		this.owner.buildMenu();
		return Unit.INSTANCE;
	}

	public CodecMenuBackAction(ProviderSettings providerSettings) {
		super(0);
		this.owner = providerSettings;
	}
}
