/*
 * Handles the text entered in the playlist dialog. A blank entry returns to the headers menu. A
 * non-blank one gives a PlaylistLoader, which is posted to the main handler 500 ms later.
 */
package app.actions4;

import strings.LookupStrings;

import java.util.Map;

import a5.StringUtils;
import app.core.AppConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlaylistSaveAction extends Lambda implements Function1 {
	public final ProviderSettings owner;
	public final Map<String, String> params;

	@Override // kotlin.jvm.functions.Function1
	public final Object invoke(Object o) {
		String url = (String) o;
		LookupStrings.get(-225919907630335L);
		String s = StringUtils.nullIfBlank(url);
		if (s == null) {
			ProviderSettings.showHeadersMenu(this.owner);
		} else {
			long delay = 500L;
			// The loader gets the value nullIfBlank returned, together with the shared params map.
			PlaylistLoader loader = new PlaylistLoader(s, this.owner, this.params);
			if (delay <= 0L) {
				AppConfig.mainHandler.getValue().post(loader);
			} else {
				AppConfig.mainHandler.getValue().postDelayed(loader, delay);
			}
		}
		return Unit.INSTANCE;
	}

	public PlaylistSaveAction(ProviderSettings providerSettings, Map<String, String> map) {
		super(1);
		this.owner = providerSettings;
		this.params = map;
	}
}
