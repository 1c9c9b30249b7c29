package app.channels.sync;

import app.actions.EpgLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Posted after a channel sync is applied: starts the EPG load for the new channel list (a load
 * already running is kept).
 */
public final class PostSyncTask extends Lambda implements Function0 {
    public static final PostSyncTask INSTANCE = new PostSyncTask();

    public PostSyncTask() {
        super(0);
    }

    @Override
    public final Object invoke() {
        EpgLoader.startLoader(false);
        return Unit.INSTANCE;
    }
}
