/*
 * Decides how to react to a playback error, after PlayerEventListener posts it with a delay. It
 * maps the exception to a StreamType and a flag. One branch shows an error message and retries the
 * stream after a delay. The other retries at once and can restore the saved position. It shares
 * titleAndPosition and lastActivityTime with VodPlayController, and those fields carry state
 * across repeated errors and into the end-of-playback check.
 */
package studio.daldefen.ottnavigator;

import kotlin.text.StringsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import androidx.core.view.ViewCompat;
import kotlin.jvm.internal.Intrinsics;
import strings.LookupStrings;
import android.os.Handler;
import android.view.View;

import app.actions.HistoryStore;
import app.actions4.BitmapCache;
import app.core.AppConfig;
import app.media.PlayerFactory;
import app.solravio.VodItem;

import com.google.android.exoplayer2.ParserException;

import kotlin.Pair;

import com.google.android.exoplayer2.source.UnrecognizedInputFormatException;

import java.lang.ref.WeakReference;
import java.util.Collection;

import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;

import wl.dair.iptv.R;

public final class PlaybackErrorTask implements Runnable {
    public final Exception exception;
    public final VodPlayController host;
    public final WeakReference viewRef;

    public PlaybackErrorTask(WeakReference weakReference, Exception exc, VodPlayController vodPlayController) {
        this.viewRef = weakReference;
        this.exception = exc;
        this.host = vodPlayController;
    }

    @Override
    public void run() {
        Exception exc = this.exception;
        VodPlayController vodPlayController = this.host;
        try {
            // A null reference skips the view check entirely. A view that has been collected, or
            // that is no longer attached to a window, ends the task without retrying.
            WeakReference weakReference = this.viewRef;
            if (weakReference != null) {
                View view = (View) weakReference.get();
                if (view == null || !ViewCompat.isAttachedToWindow(view)) {
                    return;
                }
            }
            int position = 0;
            PlayerFactory.StreamType streamType;
            boolean useExternalPlayer;
            // The labelled block lets the EXTM3U case set both variables and jump past the other
            // checks.
            detect:
            {
                // An ParserException whose message matches EXTM3U is retried as a plain FILE source.
                if (exc instanceof ParserException) {
                    String message = exc.getMessage();
                    if (message != null && StringsKt.contains(message, "EXTM3U", false)) {
                        streamType = PlayerFactory.StreamType.FILE;
                        useExternalPlayer = false;
                        break detect;
                    }
                }
                // An UnrecognizedInputFormatException whose message matches either looked-up string is retried as HLS. Any
                // other error takes the message path with AUTO.
                if (exc instanceof UnrecognizedInputFormatException) {
                    String message2 = exc.getMessage();
                    if (message2 != null
                            && (StringsKt.contains(message2, LookupStrings.get(-225005079596287L), true)
                            || StringsKt.contains(message2, LookupStrings.get(-225052324236543L), false))) {
                        streamType = PlayerFactory.StreamType.HLS;
                        useExternalPlayer = false;
                    } else {
                        streamType = PlayerFactory.StreamType.AUTO;
                        useExternalPlayer = true;
                    }
                } else {
                    streamType = PlayerFactory.StreamType.AUTO;
                    useExternalPlayer = true;
                }
            }
            PlayStreamAction playStreamAction = new PlayStreamAction(vodPlayController, streamType);
            if (!useExternalPlayer) {
                // titleAndPosition holds a url and a failure count. The count goes up only when
                // the stored url equals the current one. A pair for another url, or a null pair,
                // leaves the state as it was here.
                Pair<String, Integer> pair = vodPlayController.titleAndPosition;
                if (Intrinsics.areEqual(pair != null ? (String) pair.getFirst() : null, vodPlayController.getInfo().url)) {
                    String url = vodPlayController.getInfo().url;
                    Pair<String, Integer> pair2 = vodPlayController.titleAndPosition;
                    // Example: the pair holds (url, 1). This error stores (url, 2), and that count
                    // turns on the message branch below.
                    Integer valueOf = (pair2 != null ? ((Number) pair2.getSecond()).intValue() : 0) + 1;
                    vodPlayController.titleAndPosition = new Pair<>(url, valueOf);
                    // A second failure on the same url falls back to the external player
                    if (valueOf.intValue() == 2) {
                        useExternalPlayer = true;
                    }
                }
            }
            // The message branch shows the external-player string first, then any extra detail
            // lines.
            if (useExternalPlayer) {
                String[] strArr = new String[1];
                strArr[0] = App2.AppContextHolder.get().getString(R.string.error_this_video_requires_external_player);
                Collection collection = CollectionsKt.mutableListOf(strArr);
                // For a MediaCodecRenderer.DecoderInitializationException with a non-null diagnosticInfo, the message and it are shown as separate lines.
                if (exc instanceof MediaCodecRenderer.DecoderInitializationException && ((MediaCodecRenderer.DecoderInitializationException) exc).diagnosticInfo != null) {
                    CollectionsKt.addAll(collection, ArraysKt.filterNotNull(new String[]{a5.StringUtils.nullIfBlank(exc.getMessage()), String.valueOf(((MediaCodecRenderer.DecoderInitializationException) exc).diagnosticInfo)}));
                } else {
                    // nullIfBlank and filterNotNull drop a blank or missing message, so the dialog
                    // can end up holding only the first line.
                    CollectionsKt.addAll(collection, ArraysKt.filterNotNull(new String[]{a5.StringUtils.nullIfBlank(exc.getMessage())}));
                }
                // The lines are joined with "\n" and shown on the controller's activity.
                BitmapCache.showMessage(vodPlayController.activity, CollectionsKt.joinToString(collection, "\n", "", "", -1, "...", null), null);
                Handler mainThreadHandler2 = (Handler) AppConfig.mainHandler.getValue();
                // The retry goes through DelayedActionRunner, so an exception in the delayed
                // PlayStreamAction is logged instead of thrown.
                long retryDelay = a5.StringUtils.secondsToMillis(2);
                DelayedActionRunner delayedActionRunner = new DelayedActionRunner(playStreamAction);
                if (retryDelay <= 0) {
                    mainThreadHandler2.post(delayedActionRunner);
                } else {
                    mainThreadHandler2.postDelayed(delayedActionRunner, retryDelay);
                }
            } else {
                // The direct branch restarts playback at once. It then looks up a saved history
                // position for the item, in seconds, and position stays 0 when none is found.
                playStreamAction.invoke();
                VodItem vodItem2 = vodPlayController.getInfo().item;
                if (vodItem2 != null) {
                    Integer savedPosition = HistoryStore.findPosition(vodItem2, null, 2);
                    if (savedPosition != null) {
                        position = savedPosition;
                    }
                    // Only a saved position above 30 is restored. For example, 25 plays from the
                    // start, and 95 seeks to 94 seconds.
                    if (position > 30) {
                        Handler mainThreadHandler3 = (Handler) AppConfig.mainHandler.getValue();
                        // lastActivityTime is set to now plus activityTimeoutMs.
                        // PlayerEventListener compares against it when playback ends, to decide
                        // whether to replay the item.
                        vodPlayController.lastActivityTime = System.currentTimeMillis() + AppConfig.activityTimeoutMs;
                        long millis2 = -1L;
                        DelayedSeekTask delayedSeekTask2 = new DelayedSeekTask(vodPlayController, position);
                        if (millis2 <= 0) {
                            mainThreadHandler3.post(delayedSeekTask2);
                        } else {
                            mainThreadHandler3.postDelayed(delayedSeekTask2, millis2);
                        }
                    }
                }
            }
        } catch (Exception e) {
            AppConfig.logError((String) null, e);
        }
    }
}
