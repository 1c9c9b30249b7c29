/*
 * Hands a channel's stream to something outside the player, choosing the route by the channel's
 * "ext" parameter. "ytb" opens the URL with a plain VIEW intent. "ace" starts a content intent
 * built from the URL. Any other value goes through ExternalPlayerLauncher, with the title as extra
 * text. Any exception is logged rather than thrown.
 */
package playback;

import kotlin.text.StringsKt;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.catalog.Channel;
import kotlin.jvm.internal.Intrinsics;
import app.core.AppConfig;
import app.playlist2.ExternalPlayerLauncher;

public final class LaunchExternalRunnable implements Runnable {
    public final Channel $channel;
    public final String $url;
    public final Activity $activity;
    public final String $title;
    public final boolean $fromUi;

    public LaunchExternalRunnable(Channel channel, String str, Activity activity, String str2, boolean z) {
        this.$channel = channel;
        this.$url = str;
        this.$activity = activity;
        this.$title = str2;
        this.$fromUi = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String paramExt = null;
        try {
            String paramExt2 = this.$channel.getParam("ext");
            // Each special branch returns right after starting its activity, so the generic
            // launcher runs only for other ext values, including a missing one.
            if (Intrinsics.areEqual(paramExt2, "ytb")) {
                this.$activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.$url)));
                return;
            }
            if (Intrinsics.areEqual(paramExt2, "ace")) {
                Intent intent2 = new Intent("org.acestream.action.start_content");
                String str = this.$url;
                if (str != null) {
                    paramExt = StringsKt.substringAfter(str, "://", str);
                }
                intent2.setData(Uri.parse("acestream:?content_id=" + (paramExt == null ? "" : paramExt)));
                this.$activity.startActivity(intent2);
                return;
            }
            ExternalPlayerLauncher.LaunchRequest launchRequest = new ExternalPlayerLauncher.LaunchRequest(this.$activity, false);
            launchRequest.setUriFromString(this.$url);
            launchRequest.extraText = this.$title;
            // Passes 1 when the launch did not come from the UI and 0 when it did.
            ExternalPlayerLauncher.launchPlayer(launchRequest, !this.$fromUi ? 1 : 0);
        } catch (Exception e) {
            AppConfig.logError(null, e);
        }
    }
}
