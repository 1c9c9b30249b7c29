/*
 * Resolves a channel's stream URL and display title, then posts a LaunchExternalRunnable to the
 * main handler to open it outside the player. The fromUi flag picks the route. True uses the
 * provider found by PlaylistManager.findStream and logs a stop. False uses the playlist item's
 * stream suffix and logs a start.
 */
package playback;

import android.app.Activity;

import app.actions.ChannelRepository;
import app.actions.WorkerPool;
import app.catalog.Channel;
import app.catalog.Programme;
import app.core.AppConfig;
import app.playlist2.EventLogger;
import app.playlist2.PlaylistManager;
import app.playlist2.ProviderBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResolveStreamAction extends Lambda<Unit> implements Function0<Unit> {
    public final Programme $show;
    public final Channel $channel;
    public final boolean $fromUi;
    public final Activity $activity;

    public ResolveStreamAction(Activity activity, Channel channel, Programme programme, boolean z) {
        super(0);
        this.$show = programme;
        this.$channel = channel;
        this.$fromUi = z;
        this.$activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        String streamUrl;
        // Looked up on every call but read only on the non-UI route.
        PlaylistManager.PlaylistItem itemById = PlaylistManager.findItemById(this.$channel.number, false);
        Programme item = this.$show;
        if (this.$fromUi) {
            if (item == null) {
                // A missing programme is looked up from the channel index, so the title can still
                // come from it.
                item = ChannelRepository.findProgramme(WorkerPool.channelIndex, this.$channel, false, 0L, 4);
            }
            ProviderBase proto = PlaylistManager.findStream(this.$channel);
            streamUrl = proto != null ? proto.getStreamUrl(this.$channel) : null;
            EventLogger.logStop();
        } else {
            ProviderBase stream;
            // A null item or a null stream leaves streamUrl null.
            streamUrl = (itemById == null || (stream = itemById.getStream()) == null) ? null : stream.getUrlSuffix(0, this.$channel, item);
            EventLogger.logStart();
        }
        String title = item == null ? null : item.getDisplayTitle();
        long delay = -1L;
        // The title falls back to the channel slug when there is no programme or it has no display
        // title.
        LaunchExternalRunnable launchRunnable = new LaunchExternalRunnable(this.$channel, streamUrl, this.$activity, title != null ? title : this.$channel.slug, this.$fromUi);
        if (delay <= 0L) {
            AppConfig.mainHandler.getValue().post(launchRunnable);
        } else {
            AppConfig.mainHandler.getValue().postDelayed(launchRunnable, delay);
        }
    }
}
