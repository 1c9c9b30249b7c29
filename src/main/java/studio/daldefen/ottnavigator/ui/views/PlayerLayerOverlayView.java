package studio.daldefen.ottnavigator.ui.views;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicInteger;

import app.core.AppConfig;
import playback.PlaybackState;
import settings.AppSettings;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.widget.VerticalSeekBar;
import wl.dair.iptv.R;

/**
 * The layer over the video: the touch area (taps, double taps and swipes in a 3x3 grid of zones),
 * the clock, the live indicator, the pause marker, the programme panel, the state/error panel and
 * the brightness and volume bars. HudUpdater refreshes it every tick.
 */
public class PlayerLayerOverlayView extends FrameLayout {
    /** Read by the touch listener; the whole layer is one touch area. */
    public static final int TOUCH_AREA = 0;

    /** The panel the layer shows: the error or state panel, the seek panel, or a bar. */
    public enum HudType {
        Error,
        State,
        Seeking,
        Volume,
        Brightness
    }

    /** Hides the state panel once its time is over. */
    public final class AutoHide {
        public final void trigger() {
            activeHud = null;
            stateText.setVisibility(GONE);
        }
    }

    public PlaybackState state;
    public AudioManager audioManager;
    public final boolean softwareVolume;
    public final View touchArea;
    public final TextView clockView;
    public final TextView liveIndicator;
    public boolean liveIndicatorEnabled;
    public final View markerInPause;
    public final HudInfoView hudInfo;
    public final TextView stateText;
    public final VerticalSeekBar brightnessBar;
    public final VerticalSeekBar volumeBar;
    public final VerticalSeekBar volumeIndicator;
    public final AtomicInteger hideCounter = new AtomicInteger();
    public final AutoHide autoHide = new AutoHide();
    public final double swipeSize;
    public HudType activeHud;
    public long activeHudSince;
    public long hudRequestedAt;

    public PlayerLayerOverlayView(Context context) {
        this(context, null);
    }

    public PlayerLayerOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        softwareVolume = AppSettings.TV_MODE.getBoolean(true);
        swipeSize = getResources().getDisplayMetrics().density * 400.0;

        touchArea = new View(context);
        // touch only: remote keys (OK) go to the activity's key handler, not to a click on this view
        touchArea.setFocusable(false);
        addView(touchArea, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        clockView = new TextView(context);
        clockView.setId(R.id.current_time_overlay);
        addView(clockView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));

        liveIndicator = new TextView(context);
        liveIndicator.setText(R.string.menu_live);
        addView(liveIndicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        liveIndicator.setVisibility(GONE);

        markerInPause = new TextView(context);
        ((TextView) markerInPause).setText("II");
        addView(markerInPause, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        markerInPause.setVisibility(GONE);

        hudInfo = new HudInfoView(context);
        addView(hudInfo, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));

        stateText = new TextView(context);
        addView(stateText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        stateText.setVisibility(GONE);

        int barWidth = (int) (getResources().getDisplayMetrics().density * 32);
        brightnessBar = new VerticalSeekBar(context);
        brightnessBar.setId(R.id.seek_bar_brightness);
        addView(brightnessBar, new LayoutParams(barWidth, LayoutParams.MATCH_PARENT, Gravity.START));
        brightnessBar.setVisibility(GONE);

        volumeBar = new VerticalSeekBar(context);
        volumeBar.setId(R.id.seek_bar_volume);
        addView(volumeBar, new LayoutParams(barWidth, LayoutParams.MATCH_PARENT, Gravity.END));
        volumeBar.setVisibility(GONE);
        volumeIndicator = volumeBar;
    }

    public final VerticalSeekBar getSeek_bar_volume() {
        return volumeBar;
    }

    public final TextView getCurrent_time_overlay() {
        return clockView;
    }

    public final View getMarkerInPause() {
        return markerInPause;
    }

    public final HudInfoView getHudInfo() {
        return hudInfo;
    }

    public final HudType getHudType() {
        return activeHud;
    }

    public final long getHudRequestedAt() {
        return hudRequestedAt;
    }

    public final void setState(HudType type) {
        showHud(type);
    }

    /** Shows a panel; its time starts now. */
    public final void showHud(HudType type) {
        long now = System.currentTimeMillis() + AppConfig.clockOffsetMs;
        activeHud = type;
        activeHudSince = now;
        hudRequestedAt = now;
        if (type == HudType.Volume || type == HudType.Brightness) {
            showMode(type);
            return;
        }
        refresh();
    }

    /** Shows the volume or brightness bar for a while; null hides both and the active panel. */
    public final void showMode(HudType mode) {
        hudRequestedAt = System.currentTimeMillis() + AppConfig.clockOffsetMs;
        if (mode == HudType.Volume) {
            brightnessBar.setVisibility(GONE);
            scheduleHide(volumeBar, hideCounter);
        } else if (mode == HudType.Brightness) {
            volumeBar.setVisibility(GONE);
            scheduleHide(brightnessBar, hideCounter);
        } else {
            volumeBar.setVisibility(GONE);
            brightnessBar.setVisibility(GONE);
            autoHide.trigger();
        }
    }

    public final void showIndicator(HudType mode) {
        showMode(mode);
    }

    /** Writes the active panel: the error or the player's state and buffered share. */
    public final void refresh() {
        HudType type = activeHud;
        if (type == null || type == HudType.Volume || type == HudType.Brightness) {
            stateText.setVisibility(GONE);
            return;
        }
        String text;
        if (type == HudType.Error) {
            text = getContext().getString(R.string.error_occurred);
        } else if (state != null && state.activity.getPlayer() != null) {
            int playbackState = state.activity.getPlayer().getPlaybackState();
            int buffered = state.activity.getPlayer().getBufferedPercentage();
            text = playbackState == 2 ? getContext().getString(R.string.loading_data) + " " + buffered + "%" : "";
        } else {
            text = "";
        }
        stateText.setText(text);
        stateText.setVisibility(text.isEmpty() ? GONE : VISIBLE);
    }

    /** Shows a view and hides it 3 s later unless it was shown again meanwhile. */
    public static void scheduleHide(final View view, final AtomicInteger counter) {
        view.setVisibility(VISIBLE);
        final int token = counter.incrementAndGet();
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (counter.get() == token) {
                    view.setVisibility(GONE);
                }
            }
        }, 3000L);
    }

    /** The zone of a point in the 3x3 grid: tl, t, tr, l, c, r, bl, b, br. */
    public static String getZone(PlayerLayerOverlayView view, float x, float y) {
        int width = Math.max(1, view.getWidth());
        int height = Math.max(1, view.getHeight());
        String column = x < width / 3f ? "l" : x > width * 2 / 3f ? "r" : "";
        String row = y < height / 3f ? "t" : y > height * 2 / 3f ? "b" : "";
        String zone = row + column;
        return zone.isEmpty() ? "c" : zone;
    }

    /**
     * Runs the action bound to a swipe: horizontal swipes per row (top, centre, bottom), vertical
     * swipes per column (left, centre, right).
     */
    public static void onSwipe(PlayerLayerOverlayView view, String zone, boolean horizontal) {
        PlaybackState state = view.state;
        if (state == null) {
            return;
        }
        AppSettings setting;
        if (horizontal) {
            setting = zone.startsWith("t") ? AppSettings.posCenterTopSettingB
                    : zone.startsWith("b") ? AppSettings.posCenterBottomSettingB : AppSettings.posCenterCenterSettingC;
        } else {
            setting = zone.endsWith("l") ? AppSettings.posCenterLeftSettingB
                    : zone.endsWith("r") ? AppSettings.posCenterRightSettingB : AppSettings.posCenterCenterSettingB;
        }
        state.activity.getKeyHandler().handle(setting.getKey(), PlayerActivity.parseGravity(zone));
    }
}
