/*
 * Deferred call to PlaybackState.PlaybackLauncher.launch, like OpenStreamAction but with no
 * selfLink field. The constructor captures the other launch arguments, and invoke2 forwards them
 * with selfLink fixed to true.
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

public final class OpenStreamAutoAction extends Lambda<Unit> implements Function0<Unit> {
    public final Activity $activity;
    public final BreadInfo $breadcrumb;
    public final Channel $channel;
    public final Map<String, String> $extras;
    public final boolean $fromUi;
    public final int $mode;
    public final Programme $show;
    public final long $shift;

    public OpenStreamAutoAction(Activity activity, int i, Channel channel, Programme programme, BreadInfo breadInfo, long j, Map<String, String> map, boolean z) {
        super(0);
        this.$activity = activity;
        this.$mode = i;
        this.$channel = channel;
        this.$show = programme;
        this.$breadcrumb = breadInfo;
        this.$shift = j;
        this.$extras = map;
        this.$fromUi = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        // The ninth argument is always true here, in the slot where OpenStreamAction passes its
        // own selfLink value. The trailing 0 and 512 are passed unchanged.
        PlaybackState.PlaybackLauncher.launch(this.$activity, this.$mode, this.$channel, this.$show, this.$breadcrumb, this.$shift, this.$extras, this.$fromUi, true, 0, 512);
    }
}
