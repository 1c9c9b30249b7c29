package studio.daldefen.ottnavigator.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Date;

import app.catalog.Channel;
import app.catalog.Programme;

/**
 * The programme panel of the player: channel name, programme title and its start and end time at
 * a chosen moment (seeking, channel preview). Only one shows at a time, hence the static flag.
 */
public class HudInfoView extends LinearLayout {
    public static boolean showing;

    public Programme programme;
    public final TextView channelText;
    public final TextView titleText;
    public final TextView timeText;

    public HudInfoView(Context context) {
        this(context, null);
    }

    public HudInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        channelText = new TextView(context);
        titleText = new TextView(context);
        timeText = new TextView(context);
        addView(channelText);
        addView(titleText);
        addView(timeText);
        setVisibility(GONE);
    }

    public static boolean isShowing() {
        return showing;
    }

    /** Shows the programme of the channel at timeMs (set by the loader before this runs). */
    public final void update(long timeMs, Channel channel) {
        channelText.setText(channel != null ? channel.name : "");
        Programme programme = this.programme;
        if (programme != null) {
            titleText.setText(programme.getDisplayTitle());
            DateFormat format = DateFormat.getTimeInstance(DateFormat.SHORT);
            timeText.setText(format.format(new Date(programme.getStartMillis())) + " - " + format.format(new Date(programme.getEndMillis())));
        } else {
            titleText.setText("");
            timeText.setText(DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(timeMs)));
        }
        setVisibility(VISIBLE);
        showing = true;
    }

    public final void hide() {
        setVisibility(GONE);
        showing = false;
    }
}
