/*
 * Starts the player activity for a channel, packing the captured launch arguments into the
 * intent's extras. It can then finish the calling activity. Any exception, including one from
 * startActivity, is only logged.
 */
package playback;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import java.util.Map;

import app.catalog.Channel;
import app.catalog.Programme;
import app.core.AppConfig;
import app.lifecycle.BreadInfo;
import studio.daldefen.ottnavigator.PlayerActivity;

public final class StartPlayerRunnable implements Runnable {
    public final Activity $activity;
    public final BreadInfo $breadcrumb;
    public final Channel $channel;
    public final Map<String, String> $extras;
    public final int $flags;
    public final boolean $finishAfterStart;
    public final int $mode;
    public final Programme $show;
    public final long $shift;

    public StartPlayerRunnable(Activity activity, int i, Channel channel, Programme programme, BreadInfo breadInfo, long j, int i2, Map<String, String> map, boolean z) {
        this.$activity = activity;
        this.$mode = i;
        this.$channel = channel;
        this.$show = programme;
        this.$breadcrumb = breadInfo;
        this.$shift = j;
        this.$flags = i2;
        this.$extras = map;
        this.$finishAfterStart = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            Intent intent = new Intent(this.$activity, PlayerActivity.class);
            // The mode is sent as a boolean that is true only for mode 0.
            intent.putExtra("mode", this.$mode == 0);
            // Only the channel's name is sent, not the Channel object.
            intent.putExtra("channel", this.$channel.name);
            intent.putExtra("show", this.$show);
            intent.putExtra("bread", (Parcelable) this.$breadcrumb);
            // Shift goes from milliseconds to whole seconds as an int, truncating: 90500 ms
            // becomes 90.
            intent.putExtra("shift", (int) (this.$shift / 1000));
            intent.putExtra("flags", this.$flags);
            Map<String, String> map = this.$extras;
            if (map != null) {
                // Extras are added after the fixed keys, so an extra named like "mode" or "shift"
                // replaces that value with a string.
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    intent.putExtra(entry.getKey(), entry.getValue());
                }
            }
            this.$activity.startActivity(intent);
            // The caller is finished only after startActivity returns without throwing.
            if (this.$finishAfterStart) {
                this.$activity.finish();
            }
        } catch (Exception e) {
            AppConfig.logError(null, e);
        }
    }
}
