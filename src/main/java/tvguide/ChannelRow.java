package tvguide;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import app.catalog.Channel;
import app.catalog.Programme;
import app.epg.CacheEntry;
import app.epg.ResourceUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import wl.dair.iptv.R;

/**
 * One channel line of the guide: the channel name in the channel column, then a cell per
 * programme of the time window, placed by start time and sized by duration. A channel with no
 * programmes in the window shows the "no teleguide" placeholder.
 */
public final class ChannelRow {
    public final Activity activity;
    public final LinearLayout view;
    public final TextView nameView;
    public final FrameLayout cells;
    public Channel channel;
    public Programme programme;
    public Function1<Programme, Unit> onProgramTap;
    public Function1<Programme, Unit> onShowDescription;

    public ChannelRow(Activity activity, boolean selected) {
        this.activity = activity;
        int height = px(selected ? 56 : 44);
        view = new LinearLayout(activity);
        view.setOrientation(LinearLayout.HORIZONTAL);
        view.setVisibility(View.GONE);
        if (selected) {
            view.setBackgroundColor(0x33FFFFFF);
        }
        nameView = new TextView(activity);
        nameView.setSingleLine(true);
        nameView.setEllipsize(TextUtils.TruncateAt.END);
        nameView.setGravity(Gravity.CENTER_VERTICAL);
        nameView.setTextColor(Color.WHITE);
        nameView.setPadding(px(8), 0, px(8), 0);
        view.addView(nameView, new LinearLayout.LayoutParams((int) activity.getResources().getDimension(R.dimen.tv_guide_channel_width), height));
        cells = new FrameLayout(activity);
        view.addView(cells, new LinearLayout.LayoutParams(0, height, 1f));
    }

    private int px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, activity.getResources().getDisplayMetrics());
    }

    public final void bind(Channel channel, GuideState state) {
        this.channel = channel;
        this.programme = null;
        view.setVisibility(View.VISIBLE);
        nameView.setText(channel.getTitle());
        cells.removeAllViews();
        long ppm = ((Number) state.pixelsPerMinute.getValue()).longValue();
        long now = System.currentTimeMillis();
        List<CacheEntry> entries = ResourceUtils.epgCache.eventsBetween(state.windowStart, state.windowEnd, channel.name);
        for (CacheEntry entry : entries) {
            final Programme item = new Programme(entry);
            long from = Math.max(entry.start, state.windowStart);
            long to = Math.min(entry.end, state.windowEnd);
            TextView cell = new TextView(activity);
            cell.setText(entry.title);
            cell.setSingleLine(true);
            cell.setEllipsize(TextUtils.TruncateAt.END);
            cell.setGravity(Gravity.CENTER_VERTICAL);
            cell.setTextColor(entry.end <= now ? Color.LTGRAY : Color.WHITE);
            cell.setBackgroundColor(entry.start <= now && now < entry.end ? 0x552196F3 : 0x22FFFFFF);
            cell.setPadding(px(4), 0, px(4), 0);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) Math.max(1L, (to - from) / 60000L * ppm - px(1)), FrameLayout.LayoutParams.MATCH_PARENT);
            params.setMarginStart((int) ((from - state.windowStart) / 60000L * ppm));
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onProgramTap != null) {
                        onProgramTap.invoke(item);
                    }
                }
            });
            cells.addView(cell, params);
            // The programme on air now, else the first one of the window, is the row's programme.
            if (programme == null || (entry.start <= now && now < entry.end)) {
                programme = item;
            }
        }
        if (entries.isEmpty()) {
            TextView placeholder = new TextView(activity);
            placeholder.setText(activity.getString(R.string.no_teleguide));
            placeholder.setGravity(Gravity.CENTER_VERTICAL);
            placeholder.setTextColor(Color.GRAY);
            placeholder.setPadding(px(4), 0, px(4), 0);
            cells.addView(placeholder, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        if (onShowDescription != null && programme != null) {
            onShowDescription.invoke(programme);
        }
    }
}
