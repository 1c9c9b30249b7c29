/*
 * Refreshes one playlist provider in three steps. Its channels are refreshed in the channel index,
 * a ProviderFilterTask for the VOD browser is scheduled on the worker pool with the default delay,
 * and a CloseSessionAction for the same provider is added to the EventBus. The filter task is
 * deferred rather than run inline, so it starts after the other two steps.
 */
package app.actions2;

import java.util.concurrent.CopyOnWriteArrayList;

import app.actions.ChannelRepository;
import app.actions.EventBus;
import app.actions.ProviderFilterTask;
import app.actions.VodBrowser;
import app.actions.WorkerPool;
import app.playlist2.PlaylistManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderRefreshAction extends Lambda implements Function0 {
    public final PlaylistManager.PlaylistItem provider;

    public ProviderRefreshAction(PlaylistManager.PlaylistItem playlistItem) {
        super(0);
        this.provider = playlistItem;
    }

    @Override
    public final Object invoke() {
        ChannelRepository repository = WorkerPool.channelIndex;
        PlaylistManager.PlaylistItem playlistItem = this.provider;
        repository.refreshChannels(playlistItem);
        VodBrowser vodBrowser = WorkerPool.hiddenChannels;
        // getClass throws NullPointerException if hiddenChannels is null, before any task is
        // scheduled.
        vodBrowser.getClass();
        WorkerPool.scheduleWithDefaultDelay(new ProviderFilterTask(vodBrowser, playlistItem));
        CopyOnWriteArrayList<EventBus.HistoryEntry> copyOnWriteArrayList = EventBus.history;
        EventBus.add(new CloseSessionAction(playlistItem));
        return Unit.INSTANCE;
    }
}
