/*
 * Handles a tap on a programme in any row by choosing a live, archive or not-yet-started action.
 * The programme's channelId is looked up in the channel index, and an unknown channel makes the
 * tap do nothing. Times are compared against the clock shifted by AppConfig.clockOffsetMs, and the
 * result goes out through one of the controller's three callbacks.
 */
package tvguide;

import kotlin.Pair;

import app.catalog.Category;
import app.catalog.Channel;
import app.catalog.Programme;

import app.core.AppConfig;

import app.actions.ArchiveUrls;
import app.actions.ChannelRepository;
import app.actions.WorkerPool;

import app.epg.CacheEntry;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ProgramSelectLambda extends Lambda implements Function1 {
    public final TvGuideController controller;

    @Override
    public final Object invoke(Object obj) {
        Programme programme = (Programme) obj;
        TvGuideController controller = this.controller;
        controller.getClass();
        Channel channel = ChannelRepository.findChannel(WorkerPool.channelIndex, programme.channelId);
        if (channel != null) {
            long start = programme.getStartMillis();
            long end = programme.getEndMillis();
            long currentTimeMillis = System.currentTimeMillis() + AppConfig.clockOffsetMs;
            GuideState guideState = controller.state;
            // Airing means start <= now <= end, so a programme ending exactly now still counts as
            // live and goes to onProgramSelect.
            if (start > currentTimeMillis || currentTimeMillis > end) {
                // An ended programme needs an archive entry from resolveArchive, and a null result
                // ignores the tap. The clock is read again here, so this check uses a slightly
                // later time.
                if (System.currentTimeMillis() + AppConfig.clockOffsetMs > programme.getEndMillis()) {
                    Pair resolveArchive = ArchiveUrls.resolveArchive(controller.activity, channel, programme.toCalendarEvent());
                    if (resolveArchive != null) {
                        CacheEntry cacheEntry = (CacheEntry) resolveArchive.getFirst();
                        Channel archiveChannel = (Channel) resolveArchive.getSecond();
                        Programme programme2 = new Programme(cacheEntry);
                        Category category = guideState.category;
                        // The guide's category takes precedence; the archive channel's own group
                        // is used only when no category is set.
                        if (category == null) {
                            category = archiveChannel.group;
                        }
                        controller.onPlayRequest.invoke(programme2, archiveChannel, category);
                    }
                } else {
                    // A programme that has not started yet goes to onCatchupSelect.
                    controller.onCatchupSelect.invoke(programme);
                }
            } else {
                Category category2 = guideState.category;
                if (category2 == null) {
                    category2 = channel.group;
                }
                controller.onProgramSelect.invoke(channel, category2);
            }
        }
        return Unit.INSTANCE;
    }

    public ProgramSelectLambda(TvGuideController tvGuideController) {
        super(1);
        controller = tvGuideController;
    }
}
