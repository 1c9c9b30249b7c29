/*
 * Clears per-provider data: for each SyncRegistry accepted by RemoteSyncFilter it calls
 * AppContext.sync with that registry's key for this provider's id and a null third argument, then
 * flushes AppContext.cache once after the loop.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.util.List;

import storage.AppContext;
import storage.RemoteSyncFilter;
import mc.SyncRegistry;
import profiles.ChannelItem;

public final class ProviderCacheClearTask extends Lambda<Unit> implements Function0<Unit> {
	public final ChannelItem provider;

	public ProviderCacheClearTask(ChannelItem channelItem) {
		super(0);
		this.provider = channelItem;
	}

	@Override
	public final Unit invoke() {
		String valueOf = String.valueOf(this.provider.id);
		for (SyncRegistry registry : (List<SyncRegistry>) SyncRegistry.Companion.filter(RemoteSyncFilter.INSTANCE)) {
			AppContext.sync(registry, AppContext.keyFor(registry, valueOf), null);
		}
		AppContext.cache.flush();
		return Unit.INSTANCE;
	}
}
