package app.channels.sync;

import app.actions.WorkerPool;
import app.playlist2.PlaylistManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Starting a channel sync off the calling thread: a full or partial reload of every enabled
 * playlist, or of one playlist (item), with an optional progress logger. The channel index
 * (ChannelRepository.refresh) starts syncs through here.
 */
public final class ChannelSync extends Lambda implements Function0 {
    public final Function1<String, Unit> logger;
    public final boolean fullRefresh;
    public final boolean silent;
    public final PlaylistManager.PlaylistItem item;

    public ChannelSync(Function1<String, Unit> logger, boolean fullRefresh, boolean silent, PlaylistManager.PlaylistItem item) {
        super(0);
        this.logger = logger;
        this.fullRefresh = fullRefresh;
        this.silent = silent;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        new ChannelSyncTask(this.logger, this.fullRefresh, this.silent, this.item, 0).run();
        return Unit.INSTANCE;
    }

    /** Runs the sync on the worker pool. */
    public static void start(Function1<String, Unit> logger, boolean fullRefresh, boolean silent, PlaylistManager.PlaylistItem item) {
        WorkerPool.submit(new ChannelSync(logger, fullRefresh, silent, item));
    }
}
