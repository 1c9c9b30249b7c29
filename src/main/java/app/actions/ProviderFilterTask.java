/*
 * Deferred action that passes a SameIdPredicate2 for the target playlist item to the repository's
 * removeNodesWhere, so the nodes matched are those whose providerId equals the target's id.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import app.playlist2.PlaylistManager;

public final class ProviderFilterTask extends Lambda<Unit> implements Function0<Unit> {
	public final VodBrowser repository;
	public final PlaylistManager.PlaylistItem target;

	public ProviderFilterTask(VodBrowser vodBrowser, PlaylistManager.PlaylistItem playlistItem) {
		super(0);
		this.repository = vodBrowser;
		this.target = playlistItem;
	}

	@Override
	public final Unit invoke() {
		this.repository.removeNodesWhere(new SameIdPredicate2(this.target));
		return Unit.INSTANCE;
	}
}
