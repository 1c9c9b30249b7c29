package tvguide;

import android.app.Activity;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.catalog.Category;
import app.catalog.Channel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import viewcache.Cache;

/**
 * The guide's model: the time window, the category and its channels, the selected channel, and
 * the scale (pixels per minute) the rows and headers share.
 */
public final class GuideState {
    public final Activity activity;
    public long windowStart;
    public long windowEnd;
    public Category category;
    public List<Channel> channels = EmptyList.INSTANCE;
    public Channel selectedChannel;
    public final AtomicInteger generation = new AtomicInteger();
    public final Cache timeHeaderCache = new Cache();
    public final Lazy pixelsPerMinute;
    public final Lazy timeHeaderWidth;

    public GuideState(Activity activity, long windowStart, long windowEnd) {
        this.activity = activity;
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
        this.pixelsPerMinute = LazyKt.lazy(new PixelsPerMinute());
        this.timeHeaderWidth = LazyKt.lazy(new HeaderWidth());
    }

    /**
     * The screen width after the channel column holds 240 minutes; at least one pixel a minute.
     */
    public final class PixelsPerMinute extends Lambda implements Function0 {
        public PixelsPerMinute() {
            super(0);
        }

        @Override
        public final Object invoke() {
            int width = activity.getResources().getDisplayMetrics().widthPixels;
            float channelWidth = activity.getResources().getDimension(wl.dair.iptv.R.dimen.tv_guide_channel_width);
            return Long.valueOf(Math.max(1L, (long) ((width - channelWidth) / 240f)));
        }
    }

    /**
     * One header per 30-minute slot.
     */
    public final class HeaderWidth extends Lambda implements Function0 {
        public HeaderWidth() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return Integer.valueOf((int) (((Number) pixelsPerMinute.getValue()).longValue() * 30));
        }
    }
}
