package tvguide;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;
import wl.dair.iptv.R;

/**
 * The guide's views, built in code: a header (earlier/later, category, date, previous/next page),
 * the time headers, 4 rows above the selected row and 9 below, the now marker and bar over the
 * rows, and the description panel.
 */
public final class GuideViews {
    public final FrameLayout root;
    public final FrameLayout guideContainer;
    public final TextView earlierButton;
    public final TextView laterButton;
    public final TextView previousButton;
    public final TextView nextButton;
    public final TextView categoryTitle;
    public final TextView timeLabel;
    public final LinearLayout timeHeaderRow;
    public final ArrayList<ChannelRow> rowsAbove = new ArrayList<>();
    public final ChannelRow selectedRow;
    public final ArrayList<ChannelRow> rowsBelow = new ArrayList<>();
    public final View nowBar;
    public final View nowMarker;
    public final ShowDescriptionView descriptionView;

    public GuideViews(Activity activity) {
        root = new FrameLayout(activity);
        root.setBackgroundColor(0xEE101418);
        root.setFocusable(true);
        root.setFocusableInTouchMode(true);

        guideContainer = new FrameLayout(activity);
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        guideContainer.addView(column, new FrameLayout.LayoutParams(-1, -1));

        LinearLayout header = new LinearLayout(activity);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        earlierButton = button(activity, "\u25C0");
        categoryTitle = button(activity, "");
        timeLabel = button(activity, "");
        laterButton = button(activity, "\u25B6");
        previousButton = button(activity, "\u25B2");
        nextButton = button(activity, "\u25BC");
        header.addView(earlierButton);
        header.addView(categoryTitle, new LinearLayout.LayoutParams(0, -2, 1f));
        header.addView(timeLabel, new LinearLayout.LayoutParams(0, -2, 1f));
        header.addView(previousButton);
        header.addView(nextButton);
        header.addView(laterButton);
        column.addView(header, new LinearLayout.LayoutParams(-1, -2));

        timeHeaderRow = new LinearLayout(activity);
        timeHeaderRow.setOrientation(LinearLayout.HORIZONTAL);
        timeHeaderRow.setPaddingRelative((int) activity.getResources().getDimension(R.dimen.tv_guide_channel_width), 0, 0, 0);
        column.addView(timeHeaderRow, new LinearLayout.LayoutParams(-1, -2));

        // rowsAbove[0] is the row right above the selected one, so the list is added bottom-up.
        for (int i = 0; i < 4; i++) {
            rowsAbove.add(new ChannelRow(activity, false));
        }
        for (int i = 3; i >= 0; i--) {
            column.addView(rowsAbove.get(i).view, new LinearLayout.LayoutParams(-1, -2));
        }
        selectedRow = new ChannelRow(activity, true);
        column.addView(selectedRow.view, new LinearLayout.LayoutParams(-1, -2));
        for (int i = 0; i < 9; i++) {
            ChannelRow row = new ChannelRow(activity, false);
            rowsBelow.add(row);
            column.addView(row.view, new LinearLayout.LayoutParams(-1, -2));
        }

        nowBar = new View(activity);
        nowBar.setBackgroundColor(0x332196F3);
        guideContainer.addView(nowBar, new FrameLayout.LayoutParams(0, -1));
        nowMarker = new View(activity);
        nowMarker.setBackgroundColor(Color.RED);
        guideContainer.addView(nowMarker, new FrameLayout.LayoutParams(dp(activity, 2), -1));
        root.addView(guideContainer, new FrameLayout.LayoutParams(-1, -1));

        descriptionView = new ShowDescriptionView(activity);
        root.addView(descriptionView, new FrameLayout.LayoutParams(-1, dp(activity, 120)));
    }

    private static int dp(Activity activity, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, activity.getResources().getDisplayMetrics());
    }

    private static TextView button(Activity activity, String text) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        int pad = dp(activity, 8);
        view.setPadding(pad, pad, pad, pad);
        view.setSingleLine(true);
        return view;
    }
}
