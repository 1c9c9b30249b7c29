/*
 * Writes the parameter map into one provider attribute. Each entry becomes key=value in the map's
 * iteration order. The entries are joined with a looked-up separator, with no prefix or suffix.
 */
package app.actions4;

import strings.LookupStrings;
import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class PlaylistParamsSaveAction extends Lambda implements Function0 {
	public final ProviderSettings owner;
	public final Map<String, String> params;

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		String key = LookupStrings.get(-236627261099263L);
		Map<String, String> params = this.params;
		ArrayList<String> list = new ArrayList<>(params.size());
		for (Map.Entry<String, String> entry : params.entrySet()) {
			// A null value is written as the text null by string concatenation. The key and value
			// are used as they are.
			list.add(entry.getKey() + "=" + entry.getValue());
		}
		// A limit of -1 means no truncation, so the "..." marker is never appended.
		this.owner.provider.attrs.put(key, CollectionsKt.joinToString(list, LookupStrings.get(-229184082775295L), "", "", -1, "...", null));
		return Unit.INSTANCE;
	}

	public PlaylistParamsSaveAction(ProviderSettings providerSettings, Map<String, String> map) {
		super(0);
		this.owner = providerSettings;
		this.params = map;
	}
}
