/*
 * Wraps one call to PlaybackState.PlaybackLauncher.launch as a no-argument function, so the call
 * can run later. The constructor captures every launch argument. invoke delegates to invoke2 and
 * returns Unit, and invoke2 forwards the fields unchanged, followed by the fixed trailing values 0
 * and 512.
 */
package playback;

import android.app.Activity;

import java.util.Map;

import app.catalog.Channel;
import app.catalog.Programme;
import app.lifecycle.BreadInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenStreamAction extends Lambda<Unit> implements Function0<Unit> {
    public final Activity $activity;
    public final BreadInfo $breadcrumb;
    public final Channel $channel;
    public final Map<String, String> $extras;
    public final boolean $fromUi;
    public final int $mode;
    public final boolean $selfLink;
    public final Programme $show;
    public final long $shift;

    public OpenStreamAction(Activity activity, int i, Channel channel, Programme programme, BreadInfo breadInfo, long j, Map<String, String> map, boolean z, boolean z2) {
        super(0);
        this.$activity = activity;
        this.$mode = i;
        this.$channel = channel;
        this.$show = programme;
        this.$breadcrumb = breadInfo;
        this.$shift = j;
        this.$extras = map;
        this.$fromUi = z;
        this.$selfLink = z2;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        // The arguments follow the constructor's order, so the caller's selfLink flag is passed
        // through exactly as given.
        PlaybackState.PlaybackLauncher.launch(this.$activity, this.$mode, this.$channel, this.$show, this.$breadcrumb, this.$shift, this.$extras, this.$fromUi, this.$selfLink, 0, 512);
    }
}
