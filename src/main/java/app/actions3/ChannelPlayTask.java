/*
 * Runnable that starts playback in mode 0 with no programme. The breadcrumb takes the given
 * category's name, else the channel's own group name, else null, followed by the channel name.
 * Launch failures are logged and never reach the calling thread.
 */
package app.actions3;

import androidx.fragment.app.FragmentActivity;
import app.lifecycle.BreadInfo;
import app.core.AppConfig;
import app.catalog.Category;
import app.catalog.Channel;
import playback.PlaybackState;

public final class ChannelPlayTask implements Runnable {
    public final FragmentActivity fragment;
    public final Channel channel;
    public final Category program;

    public ChannelPlayTask(FragmentActivity activity, Channel channel, Category category) {
        this.fragment = activity;
        this.channel = channel;
        this.program = category;
    }

    @Override
    public final void run() {
        try {
            PlaybackState.PlaybackLauncher.launch(this.fragment, 0, this.channel, null, new BreadInfo(this.program != null ? this.program.name : this.channel.group != null ? this.channel.group.name : null, this.channel.name), 0L, null, false, false, 0, 1000);
        } catch (Exception e) {
            AppConfig.logError(null, e);
        }
    }
}
