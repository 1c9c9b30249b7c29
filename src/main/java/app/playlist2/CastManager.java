/*
 * Gates and starts casting to a Cast receiver. scheduleCacheInit posts a CacheInitTask on the main
 * handler unless the feature flag is off, casting is already enabled, or DeviceCapabilities flags
 * the device. bindButton ties a CastProxy's visibility to the shared CastContext. playVodItem and
 * castPlayback check the same three gates: enabled plus the feature flag, a player with an
 * available session, and premium. They then hand work to WorkerPool, which posts a PlayUrlTask or
 * PlayChannelTask back onto the main handler. All state is static, so every caller shares one
 * player and one state listener.
 */
package app.playlist2;

import app.actions4.BitmapCache;

import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastStateListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.app.Activity;
import android.content.ContextWrapper;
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

public final class CastManager {

    /**
     * Checked together with the feature flag by every entry point; scheduleCacheInit also returns
     * early once it is true.
     */
    public static boolean enabled;
    /**
     * Set outside this class; playVodItem and castPlayback copy it into a local first, so the
     * queued task uses the same player that passed the session check.
     */
    public static CastPlayer player;
    public static WeakReference<PlaybackState> lastSession;
    public static WeakReference<studio.daldefen.ottnavigator.VodPlayController.VodInfo> castCurrentStream;
    /**
     * The one listener currently registered on the shared CastContext, kept so the next bindButton
     * can remove it before adding a new one and listeners do not pile up across activities.
     */
    private static CastStateListener castStateListener;

    public static void scheduleCacheInit(@NonNull ContextWrapper activity) {
        if (!AppSettings.featureFlag.isEnabled(true) || enabled)
            return;
        if (DeviceCapabilities.isTvOrFireTv())
            return;

        // delay is fixed at -1, so the else branch is not taken and the task is posted to run as
        // soon as the main looper reaches it.
        long delay = -1L;
        CacheInitTask task = new CacheInitTask(activity);
        if (delay <= 0L)
            AppConfig.mainHandler.getValue().post(task);
        else
            AppConfig.mainHandler.getValue().postDelayed(task, delay);
    }

    public static void bindButton(@NonNull Activity activity, @Nullable CastProxy castButton) {
        // A missing proxy, a proxy without its inner button, or casting switched off hides the
        // proxy if there is one and attaches no listener.
        if (castButton == null || castButton.getButton() == null || !(enabled && AppSettings.featureFlag.isEnabled(true))) {
            if (castButton != null) castButton.setVisibility(View.GONE);
            return;
        }

        try {
            CastContext castContext = CastContext.getSharedInstance(activity);
            // The cast-state listener shows the button while devices are around and hides it
            // when there are none (a seek-bar listener stood here and never toggled it).
            final WeakReference<CastProxy> buttonRef = new WeakReference<>(castButton);
            if (castStateListener != null)
                castContext.removeCastStateListener(castStateListener);
            castStateListener = new CastStateListener() {
                @Override
                public void onCastStateChanged(int state) {
                    CastProxy button = buttonRef.get();
                    if (button != null)
                        button.setVisibility(state == 1 ? View.GONE : View.VISIBLE);
                }
            };
            castContext.addCastStateListener(castStateListener);
            // Sets visibility from the current state right away, using the same test as the
            // listener: state 1 hides the button, any other state shows it.
            if (castContext.getCastState() == 1)
                castButton.setVisibility(View.GONE);
            else
                castButton.setVisibility(View.VISIBLE);
            CastButtonFactory.setUpMediaRouteButton(activity, castButton.getButton());
        } catch (Exception e) {
            AppConfig.logError(null, e);
        }
    }

    /**
     * Returns true as soon as the work is queued, not when the receiver plays; false means a gate
     * failed, and only the premium gate shows a toast, suppressed when silent is true.
     */
    public static boolean playVodItem(@NonNull VodItem vodItem, @Nullable String streamUrl, boolean silent) {
        final VodItem item = vodItem;
        final String url = streamUrl;
        if (!(enabled && AppSettings.featureFlag.isEnabled(true)))
            return false;
        final CastPlayer castPlayer = player;
        if (castPlayer == null || !castPlayer.isCastSessionAvailable())
            return false;
        if (!App2.AppContextHolder.get().isPremium()) {
            if (!silent) BitmapCache.showToast(R.string.feature_requires_premium, null, null);
            return false;
        }
        WorkerPool.submit(new Function0() {
            @Override
            public final Object invoke() {
                String str = url;
                // A null streamUrl falls back to VodBrowser.titleOf(item); if that is also null
                // nothing is posted, even though the caller already got true.
                String str2 = str == null ? VodBrowser.titleOf(item) : str;
                if (str2 != null) {
                    long delay = -1L;
                    PlayUrlTask task = new PlayUrlTask(castPlayer, item, str2);
                    if (delay <= 0L)
                        AppConfig.mainHandler.getValue().post(task);
                    else
                        AppConfig.mainHandler.getValue().postDelayed(task, delay);
                }
                return Unit.INSTANCE;
            }
        });

        return true;
    }

    /**
     * Same gates and same meaning of the return value as playVodItem, but for a PlaybackState.
     */
    public static boolean castPlayback(@NonNull PlaybackState playbackState, boolean silent) {
        if (!(enabled && AppSettings.featureFlag.isEnabled(true)))
            return false;
        final CastPlayer castPlayer = player;
        if (castPlayer == null || !castPlayer.isCastSessionAvailable())
            return false;
        if (!App2.AppContextHolder.get().isPremium()) {
            if (!silent) BitmapCache.showToast(R.string.feature_requires_premium, null, null);
            return false;
        }
        final PlaybackState playback = playbackState;
        WorkerPool.submit(new Function0() {
            @Override
            public final Object invoke() {
                PlaybackState state = playback;
                // The string from PlaybackState.currentTimeLabel becomes the task's fourth
                // argument; when it is null nothing is posted.
                String time = PlaybackState.currentTimeLabel(state);
                if (time != null) {
                    long delay = -1L;
                    PlayerActivity activity = state.activity;
                    // The activity is wrapped weakly, and a null activity passes a null reference
                    // rather than an empty WeakReference.
                    WeakReference reference = activity != null ? new WeakReference<>(activity) : null;
                    PlayChannelTask task = new PlayChannelTask(reference, castPlayer, state, time);
                    if (delay <= 0L)
                        AppConfig.mainHandler.getValue().post(task);
                    else
                        AppConfig.mainHandler.getValue().postDelayed(task, delay);
                }
                return Unit.INSTANCE;
            }
        });

        return true;
    }
}
