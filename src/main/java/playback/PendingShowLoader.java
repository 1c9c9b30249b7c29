/*
 * Background job that looks up the EPG entry covering the middle of a programme on the state's
 * channel. When one is found, it queues a ChannelSwitchAction on the activity's ActionScheduler.
 */
package playback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.actions.EpgLoader;
import app.actions.WorkerPool;
import app.catalog.Channel;
import app.catalog.Programme;
import app.epg.CacheEntry;

public final class PendingShowLoader extends Lambda implements Function0 {
    public final Programme programme;
    public final HudUpdater updater;

    @Override
    public final Object invoke() {
        Programme programme = this.programme;
        // End minus half the duration: an end of 10000 with a duration of 4000 gives 8000.
        long startMs = programme.getEndMillis() - programme.getDuration() / 2;
        EpgLoader epgLoader = WorkerPool.itemLoader;
        HudUpdater updaterRef = this.updater;
        Channel channel = updaterRef.state.channel;
        epgLoader.getClass();
        CacheEntry entry = EpgLoader.findEntryExact(startMs, channel, true);

        if (entry != null) {
            ActionScheduler scheduler = updaterRef.activity.stateReporter;
            if (scheduler == null) {
                scheduler = null;
            }
            ChannelSwitchAction action = new ChannelSwitchAction(entry, this.updater);
            scheduler.getClass();
            if (!scheduler.activity.isFinishing()) {
                // A 20 ms delay, no condition, no clearing, and onlyIfEmpty set, so the switch is
                // dropped if the scheduler already holds an entry; the null due time makes postAt
                // run the task at once.
                DelayedTask task = new DelayedTask(scheduler, 20L, null, action, false, true);
                scheduler.postAt(task, null);
            }
        }
        return Unit.INSTANCE;
    }

    public PendingShowLoader(Programme programme, HudUpdater hudUpdater) {
        super(0);
        this.programme = programme;
        this.updater = hudUpdater;
    }
}
