package app.actions4;

import strings.LookupStrings;
import java.util.Map;

import app.dialogs.InputDialog;
import fa.Unit;
import pa.Function0;
import qa.LambdaBase;

/**
 * Asks the user for a playlist address in an input dialog.
 */
public final class PlaylistLoadAction extends LambdaBase implements Function0 {
	public final ProviderSettings owner;
	public final Map<String, String> params;

	@Override // pa.Function0
	public final Object invoke() {
		// PlaylistSaveAction receives the entered text as a String; ReloadTask is passed as the
		// dialog's other callback.
		new InputDialog(LookupStrings.get(-225941382466815L), false, 6).show(this.owner.activity, new ReloadTask(this.owner), new PlaylistSaveAction(this.owner, this.params));
		return Unit.INSTANCE;
	}

	public PlaylistLoadAction(ProviderSettings providerSettings, Map<String, String> map) {
		super(0);
		this.owner = providerSettings;
		this.params = map;
	}
}
