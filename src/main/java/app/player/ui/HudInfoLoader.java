/*
 * Resolves which programme a HUD info view shows for one channel at one moment, then schedules the
 * view's refresh. invoke() looks up the EPG cache entry for the channel at timeMs. When there is
 * none, it builds a placeholder Programme instead. It stores the result on the view and posts a
 * HudInfoUpdater to the handler from AppConfig.mainHandler. That updater later calls the view's
 * update with the same time and channel.
 */
package app.player.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.Unit;
import android.os.Handler;

import app.catalog.Channel;
import app.catalog.Programme;

import app.actions.EpgLoader;

import app.epg.CacheEntry;

import kotlin.jvm.functions.Function0;

import studio.daldefen.ottnavigator.ui.views.HudInfoView;

import app.core.AppConfig;

public final class HudInfoLoader extends Lambda implements Function0 {
    public final HudInfoView hudView;

    public final Channel hudInfo;

    public final long timeMs;

    public HudInfoLoader(HudInfoView hudView, Channel hudInfo, long timeMs) {
        super(0);
        this.hudView = hudView;
        this.hudInfo = hudInfo;
        this.timeMs = timeMs;
    }

    @Override
    public final Object invoke() {
        long targetTime = this.timeMs;
        Channel channel = this.hudInfo;
        CacheEntry entry = EpgLoader.findEntry(targetTime, channel);
        Programme programme = entry == null ? EpgLoader.createPlaceholder(targetTime, channel) : new Programme(entry);
        final HudInfoView view = this.hudView;
        final Channel currentChannel = channel;
        final long position = targetTime;
        // The programme is stored before the updater is posted, so update() on the handler thread
        // reads the new value rather than the previous one.
        view.programme = programme;

        int delayMs = -1;
        Lazy lazyHandler;
        if (delayMs <= 0) {
            lazyHandler = AppConfig.mainHandler;
            ((Handler) lazyHandler.getValue()).post(new HudInfoUpdater(view, currentChannel, position));
        } else {
            lazyHandler = AppConfig.mainHandler;
            ((Handler) lazyHandler.getValue()).postDelayed(new HudInfoUpdater(view, currentChannel, position), Integer.valueOf(delayMs).longValue());
        }
        return Unit.INSTANCE;
    }
}
