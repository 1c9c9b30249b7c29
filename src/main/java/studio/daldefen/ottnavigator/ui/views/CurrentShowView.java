/*
 * Shows a programme's start-end time range and, for the programme airing now, a live progress
 * line. bindShow hides the whole row when the programme is missing or is a recording. Subclasses
 * swap the layout by overriding getLayoutRes.
 */
package studio.daldefen.ottnavigator.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.actions4.DateUtils;

import app.catalog.Programme;

import wl.dair.iptv.R;

public class CurrentShowView extends LinearLayout {
    public final TextView timeText;
    public final LiveProgressView progressView;

    public CurrentShowView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Called from the constructor before any subclass field is initialized, so overrides must not
     * read instance state. The layout it returns must contain current_show_at and
     * live_progress_line.
     */
    public int getLayoutRes() {
        return R.layout.current_show_view;
    }

    public CurrentShowView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.HORIZONTAL);

        View.inflate(context, getLayoutRes(), this);
        timeText = findViewById(R.id.current_show_at);
        progressView = findViewById(R.id.live_progress_line);
    }

    @SuppressLint("SetTextI18n")
    public final void bindShow(final Programme programme, final boolean isNow) {
        if (programme == null || programme.isRecording()) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            timeText.setText(DateUtils.formatTime(programme.getStartMillis())
                    + "-" + DateUtils.formatTime(programme.getEndMillis()));
            if (isNow) {
                progressView.bind(programme, 0L);
                progressView.setVisibility(VISIBLE);
            } else {
                progressView.setVisibility(GONE);
            }
        }
    }
}
