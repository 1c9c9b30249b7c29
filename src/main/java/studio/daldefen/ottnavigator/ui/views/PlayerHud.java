package studio.daldefen.ottnavigator.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ramotion.fluidslider.FluidSlider;

import app.actions.EpgLoader;
import app.core.AppConfig;
import app.catalog.Programme;
import app.player.ui.PlayerHudLongClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import playback.PlaybackState;
import settings.AppSettings;
import studio.daldefen.ottnavigator.PlayerActivity;

/**
 * The player's head-up display: channel name, the current programme and the position slider.
 * HudUpdater drives it every tick; a long press opens the player-action menu.
 */
public class PlayerHud extends LinearLayout {
    public PlayerActivity activity;
    public PlaybackState state;
    public final TextView channelText;
    public final TextView showText;
    public CurrentShowView currentShowView;
    public final FluidSlider progressSlider;
    public boolean seekInProgress;
    public long seekBarMs;

    public PlayerHud(Context context) {
        this(context, null);
    }

    public PlayerHud(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.BOTTOM);
        channelText = new TextView(context);
        addView(channelText);
        showText = new TextView(context);
        addView(showText);
        currentShowView = new CurrentShowView(context, null);
        addView(currentShowView);
        progressSlider = new FluidSlider(context);
        addView(progressSlider, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOnLongClickListener(new PlayerHudLongClickListener(this));
        progressSlider.setBeginTrackingListener(new SeekStart());
        progressSlider.setEndTrackingListener(new SeekEnd());
    }

    public final void bind(PlayerActivity activity, PlaybackState state) {
        this.activity = activity;
        this.state = state;
        reset();
    }

    public final boolean getShown() {
        return getVisibility() == VISIBLE;
    }

    /** Back to the start of a new channel or programme. */
    public final void reset() {
        seekInProgress = false;
        seekBarMs = 0L;
        progressSlider.setPosition(0f);
        onTick(0L);
    }

    public final void onTick(long tick) {
        PlaybackState state = this.state;
        if (state == null || state.channel == null) {
            return;
        }
        channelText.setText(state.channel.getTitle());
        // Until RefreshTask has put the airing show in the session, the guide's placeholder slot is named.
        Programme show = state.show != null ? state.show : EpgLoader.createPlaceholder(System.currentTimeMillis() + AppConfig.timeOffset, state.channel);
        showText.setText(show.getTitle());
    }

    public final long getSeekBarMs() {
        return seekBarMs;
    }

    /** Moves the slider to a position within the programme. */
    public final void seekTo(long positionMs) {
        seekBarMs = positionMs;
        Programme show = state != null ? state.show : null;
        if (show != null && show.getDuration() > 0) {
            progressSlider.setPosition((float) positionMs / show.getDuration());
        }
    }

    /** The slider is dragged: HudUpdater leaves it where the user holds it. */
    public final class SeekStart extends Lambda implements Function0 {
        public SeekStart() {
            super(0);
        }

        @Override
        public final Object invoke() {
            seekInProgress = true;
            return Unit.INSTANCE;
        }
    }

    /** The slider is let go: the programme plays on from the chosen position (from its start). */
    public final class SeekEnd extends Lambda implements Function0 {
        public SeekEnd() {
            super(0);
        }

        @Override
        public final Object invoke() {
            seekInProgress = false;
            Programme show = state != null ? state.show : null;
            if (show != null) {
                seekBarMs = (long) (progressSlider.getPosition() * show.getDuration());
                activity.seekBy(seekBarMs);
            }
            return Unit.INSTANCE;
        }
    }

    /** A row of the HUD's player-action menu: makes that action the HUD action. */
    public static final class OptionClick extends Lambda implements Function0 {
        public final String action;

        public OptionClick(String action) {
            super(0);
            this.action = action;
        }

        @Override
        public final Object invoke() {
            AppSettings.PrefsGroup.putString(AppSettings.Companion, AppSettings.hudSetting, action);
            return Unit.INSTANCE;
        }
    }

    public final void setVisible(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }
}
