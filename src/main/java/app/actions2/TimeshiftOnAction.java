package app.actions2;

import android.app.Activity;

import app.catalog.Category;
import app.catalog.Channel;
import app.catalog.Programme;
import app.lifecycle.BreadInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import playback.PlaybackState;

/**
 * Plays the channel's current programme from its start, from the archive.
 */
public final class TimeshiftOnAction extends Lambda implements Function0 {
    public final Activity activity;
    public final Channel channel;
    public final Programme programme;

    public TimeshiftOnAction(Activity activity, Channel channel, Programme programme) {
        super(0);
        this.activity = activity;
        this.channel = channel;
        this.programme = programme;
    }

    @Override
    public final Object invoke() {
        Category group = this.channel.group;
        PlaybackState.PlaybackLauncher.launch(this.activity, 1, this.channel, this.programme, new BreadInfo(group != null ? group.name : null, this.channel.name), 0L, null, false, false, 0, 992);
        return Unit.INSTANCE;
    }
}
