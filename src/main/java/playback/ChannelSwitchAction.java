/*
 * Switches playback to the programme built from an EPG cache entry that a HudUpdater lookup found.
 * When the player's stream URL is exactly "ts", the session keeps its mode, flags, channel and
 * bookmark, takes the new programme with a zero offset, and a DelayedPlayerStartTask is posted on
 * the main handler 200 ms later. Any other URL, including null, goes through
 * PlayerActivity.playChannelDefaults with the state's channel and bookmark.
 */
package playback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.Unit;

import java.lang.ref.WeakReference;

import app.actions3.DelayedPlayerStartTask;
import app.catalog.Channel;
import app.catalog.Programme;
import app.core.AppConfig;
import app.epg.CacheEntry;
import app.lifecycle.BreadInfo;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.views.PlayerHud;

public final class ChannelSwitchAction extends Lambda implements Function0 {
    public final CacheEntry entry;
    public final HudUpdater updater;

    @Override
    public final Object invoke() {
        Programme programme = new Programme(this.entry);
        HudUpdater updaterRef = this.updater;
        String sourceUrl = updaterRef.activity.getPlayer().streamUrl;
        boolean timeShift = sourceUrl == null ? false : Intrinsics.areEqual(sourceUrl, "ts");
        PlaybackState state = updaterRef.state;
        if (timeShift) {
            Lazy mainHandler = AppConfig.mainHandler;
            Channel channel = state.channel;
            BreadInfo bookmark = state.bookmark;
            PlayerActivity activity = updaterRef.activity;
            activity.getClass();
            activity.getPlaybackSession().updateState(activity.getPlaybackSession().mode, channel, programme, bookmark, activity.getPlaybackSession().flags, 0L);

            long delayMs = 200L;
            PlayerHud hud = activity.getHud();
            // The HUD is held weakly so the pending task does not keep it reachable; with no HUD
            // the task gets a null reference.
            WeakReference reference = hud != null ? new WeakReference<>(hud) : null;
            DelayedPlayerStartTask startTask = new DelayedPlayerStartTask(reference, activity);
            if (delayMs <= 0L) {
                AppConfig.mainHandler.getValue().post(startTask);
            } else {
                AppConfig.mainHandler.getValue().postDelayed(startTask, delayMs);
            }
        } else {
            Lazy mainHandler = AppConfig.mainHandler;
            PlayerActivity.playChannelDefaults(updaterRef.activity, 1, programme, state.channel, state.bookmark, 1, 0L, false, 96);
        }
        // Returns Unit so the action fits the Function0<Unit> slot of a ScheduledEntry.
        return Unit.INSTANCE;
    }

    public ChannelSwitchAction(CacheEntry cacheEntry, HudUpdater hudUpdater) {
        super(0);
        this.entry = cacheEntry;
        this.updater = hudUpdater;
    }
}
