package playback;

import android.app.Activity;
import android.os.Handler;
import android.view.KeyEvent;

import java.util.HashMap;
import java.util.List;

import app.actions.ChannelNumbers;
import app.actions.ChannelOptions;
import app.actions.WorkerPool;
import app.actions4.BitmapCache;
import app.catalog.Channel;
import app.core.AppConfig;
import app.dialogs.PlayerNavigator;
import app.dialogs.ShowPlayerMenuAction;
import app.lifecycle.BreadInfo;
import kotlin.Pair;
import kotlin.Triple;
import settings.ActionMenus;
import settings.AppSettings;
import settings.ChannelFlags;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView;

/**
 * The player's key handler: remote keys (channel up/down, number entry, last channel, OK, menu,
 * info, seek and volume keys, and the keys bound in the key map) and the player actions bound to
 * touch zones, swipes, the HUD and menus, each named by its ChannelFlags id.
 */
public final class ChannelSortHelper {
    /** Time a typed channel number waits for more digits. */
    public static final long NUMBER_DELAY_MS = 2000L;

    public final PlayerActivity activity;
    public final PlaybackState state;
    /** Key code to player-action id, from the key map setting. */
    public final HashMap<Integer, String> keyMap = new HashMap<>();
    public final StringBuilder typedNumber = new StringBuilder();
    public Runnable pendingNumber;

    public ChannelSortHelper(PlayerActivity activity, PlaybackState state) {
        this.activity = activity;
        this.state = state;
        apply(this, AppSettings.keyMap.get());
    }

    /** Runs the player action with this id; false when the id names none. */
    public final boolean handle(String key, int gravity) {
        if (key == null || key.isEmpty()) {
            return false;
        }
        for (ChannelFlags flag : ChannelFlags.values()) {
            if (flag.id.equals(key)) {
                return run(flag, gravity);
            }
        }
        return false;
    }

    public final boolean run(ChannelFlags flag, int gravity) {
        switch (flag) {
            case PLAYER_MENU:
                ShowPlayerMenuAction.INSTANCE.invoke(state);
                return true;
            case HUD_ACTION:
                activity.getHud().setVisibility(android.view.View.VISIBLE);
                activity.resetHudTimers(true);
                return true;
            case SELECT_SOURCE:
                new PlayerNavigator(state).selectSource();
                return true;
            case SWITCH_STREAM:
                new PlayerNavigator(state).switchStream();
                return true;
            case CHANGE_ASPECT:
                new PlayerNavigator(state).nextAspect();
                return true;
            case CHANGE_QUALITY:
                new PlayerNavigator(state).showTracks(2);
                return true;
            case SORT_MODE:
                openSetting(activity, flag);
                return true;
            case FLAG:
                toggleFlag(state, flag);
                return true;
            default:
                return false;
        }
    }

    /** Runs one action (for menus and the HUD). */
    public static boolean apply(ChannelSortHelper helper, ChannelFlags flag) {
        return helper.run(flag, 0);
    }

    /** Takes a key map "keyCode=actionId" entries separated by ',' or ';'. */
    public static void apply(ChannelSortHelper helper, String keyMap) {
        helper.keyMap.clear();
        if (keyMap == null) {
            return;
        }
        for (String entry : keyMap.split("[,;]")) {
            int separator = entry.indexOf('=');
            if (separator <= 0) {
                continue;
            }
            try {
                helper.keyMap.put(Integer.parseInt(entry.substring(0, separator).trim()), entry.substring(separator + 1).trim());
            } catch (NumberFormatException ignored) {
            }
        }
    }

    /** Marks or unmarks the playing channel as favourite and saves the channel options. */
    public static void toggleFlag(PlaybackState state, ChannelFlags flag) {
        if (state == null || state.channel == null) {
            return;
        }
        ChannelOptions options = state.channel.getCachedEntry();
        options.favorite = !Boolean.TRUE.equals(options.favorite);
        WorkerPool.optionsStore.saveTask.run();
    }

    /** Opens the settings menu that holds the action's setting. */
    public static void openSetting(Activity activity, ChannelFlags flag) {
        ActionMenus.showMainMenu(activity, false);
    }

    public final boolean handleKeyDown(int keyCode, KeyEvent event) {
        String bound = keyMap.get(keyCode);
        if (bound != null && handle(bound, 0)) {
            return true;
        }
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            typeDigit(keyCode - KeyEvent.KEYCODE_0);
            return true;
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_CHANNEL_UP:
            case KeyEvent.KEYCODE_DPAD_UP:
                switchChannel(true);
                return true;
            case KeyEvent.KEYCODE_CHANNEL_DOWN:
            case KeyEvent.KEYCODE_DPAD_DOWN:
                switchChannel(false);
                return true;
            case KeyEvent.KEYCODE_LAST_CHANNEL:
                return lastChannel();
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_MEDIA_REWIND:
                return seek(-30000L);
            case KeyEvent.KEYCODE_DPAD_RIGHT:
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                return seek(30000L);
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
                if (typedNumber.length() > 0) {
                    openTypedNumber();
                    return true;
                }
                return event != null && event.getRepeatCount() == 0 && startTracking(event);
            case KeyEvent.KEYCODE_MENU:
                return run(ChannelFlags.PLAYER_MENU, 0);
            case KeyEvent.KEYCODE_INFO:
            case KeyEvent.KEYCODE_GUIDE:
                return run(ChannelFlags.HUD_ACTION, 0);
            case KeyEvent.KEYCODE_VOLUME_UP:
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                activity.getOverlayLayer().showMode(PlayerLayerOverlayView.HudType.Volume);
                return false;
            default:
                return false;
        }
    }

    /** OK is acted on when released, so a long press can open the menu instead. */
    public final boolean handleKeyUp(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER)
                && event != null && (event.getFlags() & KeyEvent.FLAG_CANCELED_LONG_PRESS) == 0 && event.isTracking()) {
            String hudKey = AppSettings.hudSetting.get();
            return handle(hudKey, 0) || run(ChannelFlags.HUD_ACTION, 0);
        }
        return false;
    }

    public final boolean handleLongPress(int keyCode) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
            return run(ChannelFlags.PLAYER_MENU, 0);
        }
        return false;
    }

    private static boolean startTracking(KeyEvent event) {
        event.startTracking();
        return true;
    }

    public final void switchChannel(boolean up) {
        activity.showQuickSwitch(up);
        activity.resetHudTimers(true);
    }

    /** Back to the channel that played before this one. */
    public final boolean lastChannel() {
        Pair<Channel, BreadInfo> last = state.lastKey;
        if (last == null || last.getFirst() == null) {
            return false;
        }
        PlayerActivity.playChannelDefaults(activity, 0, null, last.getFirst(), last.getSecond(), 0, 0L, false, 112);
        return true;
    }

    /**
     * Seeks within archive or timeshift playback; live playback ignores it. seekBy takes the
     * position from the programme's start (the player's position plus the session's shift), as
     * HudUpdater hands it.
     */
    public final boolean seek(long offsetMs) {
        if (state.mode != 1 && !activity.getPlayer().canPlay()) {
            return false;
        }
        activity.seekBy(activity.getPlayer().getPositionMs() + state.shiftMs + offsetMs);
        return true;
    }

    public final void typeDigit(int digit) {
        if (typedNumber.length() >= 4) {
            typedNumber.setLength(0);
        }
        typedNumber.append(digit);
        BitmapCache.showToast(activity, typedNumber.toString(), (int) NUMBER_DELAY_MS);
        Handler handler = (Handler) AppConfig.mainHandler.getValue();
        if (pendingNumber != null) {
            handler.removeCallbacks(pendingNumber);
        }
        pendingNumber = new Runnable() {
            @Override
            public void run() {
                openTypedNumber();
            }
        };
        handler.postDelayed(pendingNumber, NUMBER_DELAY_MS);
    }

    /** Plays the channel of the typed number in the playing channel's list. */
    public final void openTypedNumber() {
        if (pendingNumber != null) {
            AppConfig.mainHandler.getValue().removeCallbacks(pendingNumber);
            pendingNumber = null;
        }
        String typed = typedNumber.toString();
        typedNumber.setLength(0);
        if (typed.isEmpty()) {
            return;
        }
        int number = Integer.parseInt(typed);
        Triple<Channel, Integer, List<Channel>> neighbours = activity.getQuickSwitchView().findNeighbor(true);
        if (neighbours == null) {
            return;
        }
        for (Channel channel : neighbours.getThird()) {
            if (ChannelNumbers.getNumber(WorkerPool.channelNumbers, channel, activity.getQuickSwitchView().resolveGroup(), 0) == number) {
                String path = channel.group != null ? channel.group.key : null;
                PlayerActivity.playChannelDefaults(activity, 0, null, channel, new BreadInfo(path, channel.name), 0, 0L, false, 112);
                return;
            }
        }
    }
}
