/*
 * Opens the owner's categories menu with the captured list of names when invoked.
 */
package app.actions4;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class FavoritesSaveAction extends Lambda implements Function0 {
	/**
	 * Passed unchanged to showCategoriesMenu at the moment of invocation.
	 */
	public final List<String> $names;
	public final ProviderSettings owner;

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		ProviderSettings.showCategoriesMenu(this.owner, this.$names);
		return Unit.INSTANCE;
	}

	public FavoritesSaveAction(ProviderSettings providerSettings, List<String> list) {
		super(0);
		this.owner = providerSettings;
		this.$names = list;
	}
}
