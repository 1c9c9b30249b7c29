/*
 * Handles a tap on a programme by finding its channel and sending it to one of three handlers,
 * based on where the programme's time span lies. "Now" is the device clock shifted by
 * AppConfig.timeOffset. A programme that is on now plays live. An ended programme plays from the
 * archive only if the channel has an archive that reaches back far enough; otherwise a toast
 * explains why it can't. A programme that hasn't started goes to onUpcoming.
 */
package app.actions2;

import app.actions4.BitmapCache;
import android.app.Activity;
import android.view.View;

import app.actions.ChannelRepository;
import app.actions.WorkerPool;
import app.catalog.Category;
import app.catalog.Channel;
import app.catalog.Programme;
import app.core.AppConfig;
import wl.dair.iptv.R;

public final class ArchiveClickListener implements View.OnClickListener {
    public final Programme archive;
    public final ScreenOwner.Handlers handlers;
    public final ScreenOwner presenter;

    public ArchiveClickListener(Programme archive, ScreenOwner.Handlers handlers, ScreenOwner presenter) {
        this.archive = archive;
        this.handlers = handlers;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View it) {
        Programme archive = this.archive;
        // A channel id that isn't in WorkerPool.channelIndex gives null, and the tap is then
        // ignored.
        Channel channel = ChannelRepository.findChannel(WorkerPool.channelIndex, archive.channelId);
        if (channel != null) {
            long startMillis = archive.getStartMillis();
            long endMillis = archive.getEndMillis();
            long nowMillis = System.currentTimeMillis() + AppConfig.timeOffset;
            // Both bounds are inclusive: with start 1000, end 2000 and now 2000, the programme
            // counts as live.
            boolean live = startMillis <= nowMillis && nowMillis <= endMillis;
            ScreenOwner.Handlers handlers = this.handlers;
            ScreenOwner presenter = this.presenter;
            if (live) {
                kotlin.jvm.functions.Function2<Channel, Category, kotlin.Unit> onPlayLive = handlers.onPlayLive;
                Category group = presenter.currentGroup;
                onPlayLive.invoke(channel, group);
            } else if (System.currentTimeMillis() + AppConfig.timeOffset > archive.getEndMillis()) {
                if (!channel.hasArchive) {
                    Activity activity = handlers.activity;
                    BitmapCache.showToast(R.string.error_archive_not_supported_this_channel, activity, null);
                } else if (channel.getCacheExpiry() > archive.getStartMillis()) {
                    Activity activity = handlers.activity;
                    BitmapCache.showToast(R.string.err_archive_is_shorter, activity, null);
                } else {
                    kotlin.jvm.functions.Function3<Programme, Channel, Category, kotlin.Unit> onPlayArchive = handlers.onPlayArchive;
                    Category group = presenter.currentGroup;
                    onPlayArchive.invoke(archive, channel, group);
                }
            } else {
                handlers.onUpcoming.invoke(archive);
            }
        }

    }
}
