package app.actions4;

import strings.LookupStrings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stores the chosen channel setting if it changed, then rebuilds the menu.
 */
public final class ChannelUpdateAction extends Lambda implements Function0 {
	public final String $name;
	public final String $v;
	public final ProviderSettings owner;

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		if (!Intrinsics.areEqual(this.$name, this.$v)) {
			String str = LookupStrings.get(-225962857303295L);
			String name = this.$name;
			// Picking this sentinel value clears the preference instead of storing the name; the
			// clear and the store use the same key.
			if (Intrinsics.areEqual(name, str)) {
				this.owner.provider.attrs.put(LookupStrings.get(-229592104668415L), null);
			} else {
				this.owner.provider.attrs.put(LookupStrings.get(-229592104668415L), name);
			}
			ProviderSettings.saveSettingsDefault(this.owner);
		}
		// The menu is rebuilt even when nothing changed.
		this.owner.buildMenu();
		return Unit.INSTANCE;
	}

	public ChannelUpdateAction(String str, String str2, ProviderSettings providerSettings) {
		super(0);
		this.$name = str;
		this.$v = str2;
		this.owner = providerSettings;
	}
}
