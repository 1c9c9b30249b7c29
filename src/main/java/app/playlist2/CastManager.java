package app.playlist2;

import android.app.Activity;
import android.content.ContextWrapper;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.actions.VodBrowser;
import app.actions.WorkerPool;
import app.actions4.DeviceCapabilities;
import app.solravio.VodItem;

import app.core.AppConfig;

import playback.PlaybackState;

import settings.AppSettings;

import studio.daldefen.ottnavigator.App2;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.CastProxy;

import wl.dair.iptv.R;

import java.lang.ref.WeakReference;

/**
 * Entry point for casting. Every public action returns early unless both `enabled` and the feature
 * flag are on.
 */
public final class CastManager {

    public static boolean enabled;
    public static h5.i_2 player;
    public static WeakReference<PlaybackState> lastSession;
    public static WeakReference<studio.daldefen.ottnavigator.VodPlayController.VodInfo> castCurrentStream;

    public static void scheduleCacheInit(@NonNull ContextWrapper activity) {
        if (!AppSettings.featureFlag.isEnabled(true) || enabled)
            return;
        // Cache setup is skipped entirely on devices reported as TV or Fire TV.
        if (DeviceCapabilities.isTvOrFireTv())
            return;

        // A delay of zero or less posts the task on the main handler without waiting.
        long delay = -1L;
        CacheInitTask task = new CacheInitTask(activity);
        if (delay <= 0L)
            ((Handler) AppConfig.mainHandler.getValue()).post(task);
        else
            ((Handler) AppConfig.mainHandler.getValue()).postDelayed(task, delay);
    }

    public static void bindButton(@NonNull Activity activity, @Nullable CastProxy castButton) {
        // The button is hidden whenever it cannot be bound: no proxy, no inner button, or casting
        // switched off.
        if (castButton == null || castButton.getButton() == null || !(enabled && AppSettings.featureFlag.isEnabled(true))) {
            if (castButton != null) castButton.setVisibility(View.GONE);
            return;
        }

        // Any failure from the cast context is logged and swallowed, so the button keeps whatever
        // visibility was set before the failure.
        try {
            k7.b_2 castContext = k7.b_2.c(activity);
            castContext.a(new VolumeSeekListener(castButton));
            if (castContext.b() == 1)
                castButton.setVisibility(View.GONE);
            else
                castButton.setVisibility(View.VISIBLE);
            k7.a_2.a(activity, castButton.getButton());
        } catch (Exception e) {
            AppConfig.logError(null, e);
        }
    }

    /**
     * Returns true once work is queued, not once playback starts. Returns false if casting is off,
     * there is no player or `n` is null, or the user is not premium.
     */
    public static boolean playVodItem(@NonNull VodItem vodItem, @Nullable String streamUrl, boolean silent) {
        final VodItem item = vodItem;
        final String url = streamUrl;
        if (!(enabled && AppSettings.featureFlag.isEnabled(true)))
            return false;
        // The static player is read once, so the queued task uses this instance even if `player`
        // is reassigned later.
        final h5.i_2 castPlayer = player;
        if (castPlayer == null || castPlayer.n == null)
            return false;
        if (!App2.AppContextHolder.get().isPremium()) {
            // `silent` only suppresses the message; the call still returns false.
            if (!silent) b5.g0_2.f(R.string.feature_requires_premium, null, null);
            return false;
        }
        WorkerPool.submit(new pa.a_2() {
            @Override
            public final Object k() {
                String str = url;
                // Without an explicit URL, the value from VodBrowser.titleOf(item) is used. If
                // that is also null, nothing is posted.
                String str2 = str == null ? VodBrowser.titleOf(item) : str;
                if (str2 != null) {
                    long delay = -1L;
                    PlayUrlTask task = new PlayUrlTask(castPlayer, item, str2);
                    if (delay <= 0L)
                        ((Handler) AppConfig.mainHandler.getValue()).post(task);
                    else
                        ((Handler) AppConfig.mainHandler.getValue()).postDelayed(task, delay);
                }
                return fa.h_2.a;
            }
        });

        return true;
    }

    /**
     * Same gates and return meaning as playVodItem.
     */
    public static boolean castPlayback(@NonNull PlaybackState playbackState, boolean silent) {
        if (!(enabled && AppSettings.featureFlag.isEnabled(true)))
            return false;
        final h5.i_2 castPlayer = player;
        if (castPlayer == null || castPlayer.n == null)
            return false;
        if (!App2.AppContextHolder.get().isPremium()) {
            if (!silent) b5.g0_2.f(R.string.feature_requires_premium, null, null);
            return false;
        }
        final PlaybackState playback = playbackState;
        WorkerPool.submit(new pa.a_2() {
            @Override
            public final Object k() {
                PlaybackState state = playback;
                String time = PlaybackState.currentTimeLabel(state);
                // Nothing is cast when the time label is null.
                if (time != null) {
                    long delay = -1L;
                    PlayerActivity activity = state.activity;
                    // The activity is held weakly, so the queued task does not keep PlayerActivity
                    // alive.
                    WeakReference reference = activity != null ? new WeakReference<>(activity) : null;
                    PlayChannelTask task = new PlayChannelTask(reference, castPlayer, state, time);
                    if (delay <= 0L)
                        ((Handler) AppConfig.mainHandler.getValue()).post(task);
                    else
                        ((Handler) AppConfig.mainHandler.getValue()).postDelayed(task, delay);
                }
                return fa.h_2.a;
            }
        });

        return true;
    }
}
