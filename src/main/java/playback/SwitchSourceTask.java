/*
 * Runs after handleError's randomized retry delay. When AUTO_RETRY is off, it tries to move the
 * current channel to another of its sources. It then posts a RetryPlaybackTask for the channel
 * captured at scheduling time, whether or not a source was switched.
 */
package playback;

import kotlin.collections.CollectionsKt;

import app.actions.ArchiveUrls;
import app.actions.WorkerPool;
import app.catalog.Channel;
import app.catalog.Programme;
import app.core.AppConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import settings.AppSettings;

import java.util.Iterator;
import java.util.List;

public final class SwitchSourceTask extends Lambda implements Function0 {
    public final PlaybackErrorHandler owner;
    public final Channel media;

    @Override
    public final Object invoke() {
        if (!AppSettings.AUTO_RETRY.get(true)) {
            Channel channel = owner.state.channel;
            List resolvedSources = ArchiveUrls.sourcesOf(channel);

            // A null source list skips switching, and only the retry is posted.
            if (resolvedSources != null) {
                Channel targetSource = null;
                if (owner.state.show != null && owner.state.mode == 1) {
                    // archive playback: the first source whose archive reaches back to the programme start
                    Programme programTarget = owner.state.show;
                    // takeLast(size - 1) skips the first entry of the list, as drop(1) does in the
                    // other branch.
                    Iterator iterator = CollectionsKt.takeLast(resolvedSources, resolvedSources.size() - 1).iterator();
                    while (iterator.hasNext()) {
                        Channel candidate = (Channel) iterator.next();
                        // For a programme starting at 09:00, a candidate whose getCacheExpiry is
                        // 08:00 qualifies, while one at 10:00 does not.
                        if (candidate.hasArchive && candidate.getCacheExpiry() < programTarget.getStartMillis()) {
                            targetSource = candidate;
                            break;
                        }
                    }
                } else {
                    // Outside programme playback, the second entry is taken without further
                    // checks.
                    targetSource = (Channel) CollectionsKt.first(CollectionsKt.drop(resolvedSources, 1));
                }

                // The current channel is marked as opened and the counter is reset before
                // switching, so the new source gets a full set of retries.
                if (targetSource != null) {
                    WorkerPool.channelIndex.markOpened(owner.state.channel);
                    owner.incrementRetries(0);
                    ArchiveUrls.switchTo(targetSource, true, false, 4);
                }
            }
        }
        long delay = -1L;
        // The retry uses the channel captured when the task was scheduled, so RetryPlaybackTask
        // can skip the restart if the channel has changed since.
        RetryPlaybackTask task = new RetryPlaybackTask(media, owner);
        if (delay <= 0L) {
            AppConfig.mainHandler.getValue().post(task);
        } else {
            AppConfig.mainHandler.getValue().postDelayed(task, delay);
        }
        return Unit.INSTANCE;
    }

    public SwitchSourceTask(PlaybackErrorHandler handler, Channel channel) {
        super(0);
        this.owner = handler;
        this.media = channel;
    }
}
