/*
 * Stores the captured integer as decimal text in one provider attribute. No save or menu rebuild
 * happens here.
 */
package app.actions4;

import strings.LookupStrings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VersionNotifyAction extends Lambda implements Function0 {
	public final ProviderSettings owner;
	public final int value;

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		// String.valueOf writes 42 as "42" and a negative value with a leading minus sign.
		this.owner.provider.attrs.put(LookupStrings.get(-234161949871359L), String.valueOf(this.value));
		return Unit.INSTANCE;
	}

	public VersionNotifyAction(int i, ProviderSettings providerSettings) {
		super(0);
		this.owner = providerSettings;
		this.value = i;
	}
}
