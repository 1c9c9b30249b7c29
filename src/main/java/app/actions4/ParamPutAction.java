/*
 * Stores or removes one playlist parameter and then persists the whole parameter map. When
 * nullIfBlank gives null for the input, key $k is removed. Otherwise the original input, not the
 * value nullIfBlank returned, is stored. In both cases a PlaylistParamsSaveAction over the same
 * map is handed to saveSettings.
 */
package app.actions4;

import strings.LookupStrings;
import java.util.Map;

import a5.StringUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParamPutAction extends Lambda implements Function1 {
	public final String $k;
	public final ProviderSettings $owner;
	public final Map<String, String> $params;

	@Override // kotlin.jvm.functions.Function1
	public final Object invoke(Object o) {
		String it = (String) o;
		LookupStrings.get(-229192672709887L);
		String s = StringUtils.nullIfBlank(it);
		if (s == null) {
			this.$params.remove(this.$k);
		} else {
			this.$params.put(this.$k, it);
		}
		// The same map object is passed on, so the save sees the edit made just above.
		ProviderSettings.saveSettings(new PlaylistParamsSaveAction(this.$owner, this.$params));
		return Unit.INSTANCE;
	}

	public ParamPutAction(String str, Map<String, String> map, ProviderSettings providerSettings) {
		super(1);
		this.$k = str;
		this.$params = map;
		this.$owner = providerSettings;
	}
}
