/*
 * Opens a VOD item when run, either in the in-app VodPlayActivity or through
 * ExternalPlayerLauncher, picked from the VOD_PLAYER setting and the forceExternal and
 * allowExternal flags. After a start it adds the item to the browser's recent items and then calls
 * onDone; any exception in either step is logged and ends the run, so onDone is then skipped.
 */
package app.actions;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import android.app.Activity;
import android.content.Intent;

import java.lang.ref.WeakReference;

import app.core.AppConfig;
import app.solravio.VodItem;
import app.playlist2.ExternalPlayerLauncher;
import app.playlist2.PlaylistManager;
import app.playlist2.ProviderBase;
import settings.AppSettings;
import studio.daldefen.ottnavigator.VodPlayActivity;

public final class PlayLauncher implements Runnable {

    public final boolean forceExternal;
    public final VodBrowser state;
    public final VodItem item;
    public final String url;
    public final Activity activity;
    public final boolean allowExternal;
    public final Function0 onDone;

    @Override
    public final void run() {
        try {
            // Starts true because startActivity reports nothing back, so the in-app path always
            // counts as started; only the external launches can turn it false.
            boolean playbackStarted = true;
            String mode = AppSettings.VOD_PLAYER.getString(true);
            // The in-app player is used only when forceExternal is false and the mode check
            // against "internal" passes.
            if (!forceExternal && Intrinsics.areEqual(mode, "internal")) {
                // Only a weak reference to the item is kept in the browser state, so holding it
                // there does not keep the item alive.
                state.parentRef = new WeakReference<>(item);
                Intent intent = new Intent(activity, VodPlayActivity.class);
                intent.putExtra("vod_title", item.info.title());
                intent.putExtra("vod_desc", item.info.description());
                intent.putExtra("vod_url", url);
                // The stream provider is looked up separately for the user agent and the referer;
                // when none is found both extras are null.
                ProviderBase provider = PlaylistManager.findStreamFor(item);
                intent.putExtra("vod_ua", provider != null ? provider.getUserAgent(null) : null);
                ProviderBase refererProvider = PlaylistManager.findStreamFor(item);
                intent.putExtra("vod_ref", refererProvider != null ? refererProvider.getReferer(null) : null);
                intent.putExtra("vod_name", item.info.name);
                intent.putExtra("vod_season", item.info.season);
                intent.putExtra("vod_ep", item.info.episode);
                intent.putExtra("vod_ep_name", item.info.episodeTitle);
                activity.startActivity(intent);
            } else if (Intrinsics.areEqual(mode, "chooser")) {
                ExternalPlayerLauncher.LaunchRequest request = new ExternalPlayerLauncher.LaunchRequest(activity, true);
                request.setUriFromString(url);
                request.extraText = item.info.title();
                playbackStarted = ExternalPlayerLauncher.launchPlayer(request, 2);
            } else {
                boolean externalMode = Intrinsics.areEqual(mode, "external");
                // Any other mode, including "internal" when forceExternal is set, builds the
                // request with true if allowExternal is set; "external" mode or allowExternal
                // false passes allowExternal instead. Mode "internal" with forceExternal true and
                // allowExternal false gives a request with false.
                if (!externalMode && allowExternal) {
                    ExternalPlayerLauncher.LaunchRequest request = new ExternalPlayerLauncher.LaunchRequest(activity, true);
                    request.setUriFromString(url);
                    request.extraText = item.info.title();
                    playbackStarted = ExternalPlayerLauncher.launchPlayer(request, 2);
                } else {
                    ExternalPlayerLauncher.LaunchRequest request = new ExternalPlayerLauncher.LaunchRequest(activity, allowExternal);
                    request.setUriFromString(url);
                    request.extraText = item.info.title();
                    playbackStarted = ExternalPlayerLauncher.launchPlayer(request, 2);
                }
            }
            if (playbackStarted) {
                state.addRecentItems(item);
            }
            // onDone runs whether or not playback started, after the recent list is updated.
            Function0 onDone = this.onDone;
            if (onDone != null) {
                onDone.invoke();
            }
        } catch (Exception e) {
            AppConfig.logError(null, e);
        }
    }

    public PlayLauncher(boolean forceExternal, VodBrowser state, VodItem item, Activity activity, String url, boolean allowExternal, Function0 onDone) {
        this.forceExternal = forceExternal;
        this.state = state;
        this.item = item;
        this.activity = activity;
        this.url = url;
        this.allowExternal = allowExternal;
        this.onDone = onDone;
    }
}
