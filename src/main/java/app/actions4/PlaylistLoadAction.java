/*
 * Opens an input dialog on the owner's activity with two callbacks: a ReloadTask built on the
 * owner, and a PlaylistSaveAction that takes the entered text together with the same parameter
 * map.
 */
package app.actions4;

import strings.LookupStrings;
import java.util.Map;

import app.dialogs.InputDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlaylistLoadAction extends Lambda implements Function0 {
	public final ProviderSettings owner;
	public final Map<String, String> params;

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		// The params map is passed by reference, so later edits through PlaylistSaveAction act on
		// this same map.
		new InputDialog(LookupStrings.get(-225941382466815L), false, 6).show(this.owner.activity, new ReloadTask(this.owner), new PlaylistSaveAction(this.owner, this.params));
		return Unit.INSTANCE;
	}

	public PlaylistLoadAction(ProviderSettings providerSettings, Map<String, String> map) {
		super(0);
		this.owner = providerSettings;
		this.params = map;
	}
}
