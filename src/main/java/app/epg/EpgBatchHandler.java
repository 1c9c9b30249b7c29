/*
 * Receives one list batch as a one-argument function and forwards it to the captured playlist
 * item's stream, but only while that item is active. The batch goes along with the shared sync
 * state and a BatchLoader built from that state and channel option. A batch for an inactive item
 * is ignored.
 */
package app.epg;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.playlist2.PlaylistManager;
import app.playlist2.ProviderBase;

public final class EpgBatchHandler extends Lambda implements Function1 {
    public final EpgLoader loader;
    public final PlaylistManager.PlaylistItem provider;
    public final ChannelOption sources;
    public final SyncState state;

    @Override
    public final Object invoke(Object o) {
        List batch = (List) o;
        PlaylistManager.PlaylistItem item = provider;
        if (item.active) {
            ProviderBase api = item.getStream();
            SyncState state = this.state;
            ChannelOption sources = this.sources;
            // The same SyncState instance goes both to addExtraItems and into the BatchLoader that
            // handles the results.
            api.addExtraItems(batch, state, new BatchLoader(state, sources));
        }
        return Unit.INSTANCE;
    }

    public EpgBatchHandler(EpgLoader loader, PlaylistManager.PlaylistItem provider, ChannelOption sources, SyncState state) {
        super(1);
        this.loader = loader;
        this.provider = provider;
        this.sources = sources;
        this.state = state;
    }
}
