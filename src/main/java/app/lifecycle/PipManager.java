/*
 * Runs a second, smaller video player in an overlay layer on top of the player activity. The
 * layer's visibility is the only on/off state: createPlayer builds a player and surface only while
 * the layer is hidden and then shows it, and stopPlayback tears them down and hides it again.
 * startPlayback posts its work to the main handler, where the player is created, given a lazy
 * stream resolver and restarted. applyLayout sizes and places the layer from the stored placement
 * and size settings, which the two menus write before calling it again.
 */
package app.lifecycle;

import app.playlist2.CodecPlayer;

import kotlin.jvm.internal.Intrinsics;
import strings.LookupStrings;
import android.os.Handler;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import app.actions.AppInitializer;
import app.actions.WorkerPool;
import app.actions4.BitmapCache;
import app.actions4.DeviceCapabilities;
import app.catalog.Channel;
import app.dialogs.ActionMenu;
import app.player.BasePlayer;
import app.player.CustomPlayer;
import app.player.LegacyPlayer;
import app.player.SystemPlayer;
import app.player.VlcPlayer;
import app.playlist2.EventLogger;
import app.playlist2.PlaylistManager;
import app.playlist2.ProviderBase;
import storage.AppContext;
import app.core.AppConfig;
import app.vlc.VlcLoader;

import kotlin.jvm.functions.Function0;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

import playback.PlaybackState;

import settings.AppSettings;

import studio.daldefen.ottnavigator.App2;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.TimedCache;

import wl.dair.iptv.R;

public final class PipManager {

    public final PlayerActivity activity;

    /**
     * Holds the main player's mode and channel; reopenChannel swaps only when mode is 0.
     */
    public final PlaybackState settings;

    public final FrameLayout layer;

    /**
     * Null while the overlay is hidden; set by createPlayer and cleared by stopPlayback.
     */
    public BasePlayer player;

    /**
     * Chosen together with the player in createPlayer; decides whether a VideoView or a plain
     * SurfaceView is created and which player field receives it.
     */
    public boolean useVideoView;

    public SurfaceView surface;

    /**
     * Weak, so the overlay does not keep a channel alive; getChannel and reopenChannel treat a
     * cleared reference as no channel.
     */
    public WeakReference<Channel> channelRef;

    /**
     * Set after the first resolved stream URL, so the codec hint toast appears at most once per
     * manager.
     */
    public boolean hintShown;

    /**
     * Flipped by togglePause on each call made while the overlay is visible.
     */
    public boolean suspended;

    public PipManager(PlayerActivity playerActivity, PlaybackState playbackState) {
        this.activity = playerActivity;
        this.settings = playbackState;

        View pipLayer = playerActivity.findViewById(R.id.player_pip_layer);
        FrameLayout frameLayout = (FrameLayout) pipLayer;
        // The layer starts hidden (8, View.GONE), which is what lets the first createPlayer run.
        frameLayout.setVisibility(8);
        this.layer = frameLayout;
    }

    /**
     * Does nothing while the overlay is visible, so a later startPlayback reuses the current
     * player and surface. Otherwise it resolves the player type, builds the player, creates a
     * matching surface and attaches it to the layer, which it shows.
     */
    public static final void createPlayer(final PipManager pipManager) {
        if (!pipManager.isVisible()) {
            // Player type 0 means "not set": fall back to the default setting, then to the device kind.
            int playerType = AppSettings.playerType.getInt();
            int fallbackType = 0;
            if (playerType == 0) {
                playerType = AppSettings.defaultPlayerType.getInt();
            }
            // With both settings 0, a TV or Fire TV device keeps 0, which no branch below matches
            // and so gets the SystemPlayer fallback; any other device gets 1 and the LegacyPlayer.
            if (playerType == 0) {
                Lazy packageManager = DeviceCapabilities.packageManager;
                if (!DeviceCapabilities.isTvOrFireTv()) {
                    fallbackType = 1;
                }
                playerType = fallbackType;
            }
            // Type 3 needs the VLC loader; when it is not enabled the type 1 legacy player is used
            // instead.
            if (playerType == 3 && !VlcLoader.isEnabled()) {
                playerType = 1;
            }

            PlayerActivity activity = pipManager.activity;
            BasePlayer basePlayer = null;
            if (playerType != 1) {
                if (playerType == 3) {
                    pipManager.useVideoView = false;
                    basePlayer = new VlcPlayer(activity);
                } else if (playerType == 5) {
                    pipManager.useVideoView = true;
                    basePlayer = new SystemPlayer(activity);
                } else if (playerType == 6) {
                    pipManager.useVideoView = false;
                    basePlayer = new CustomPlayer(activity);
                }
            } else {
                pipManager.useVideoView = false;
                basePlayer = new LegacyPlayer(activity, false);
            }
            // Any type without its own branch, including 0, ends here with the system player and a
            // VideoView.
            if (basePlayer == null) {
                pipManager.useVideoView = true;
                basePlayer = new SystemPlayer(activity);
            }
            basePlayer.init();

            SurfaceView surfaceView;
            // VideoView extends SurfaceView, so both cases share one variable and go into the same
            // layer.
            if (pipManager.useVideoView) {
                surfaceView = new VideoView(activity);
            } else {
                surfaceView = new SurfaceView(activity);
            }
            pipManager.player = basePlayer;
            pipManager.surface = surfaceView;
            // Runs after surface is assigned, so the new surface gets the same size as the layer.
            pipManager.applyLayout();
            FrameLayout layer = pipManager.layer;
            layer.setVisibility(0);
            // The surface takes no clicks or focus, leaving input to the views beneath; the
            // media-overlay Z order places it above the main video's surface.
            surfaceView.setClickable(false);
            surfaceView.setFocusable(false);
            surfaceView.setEnabled(false);
            surfaceView.setZOrderMediaOverlay(true);
            layer.addView(surfaceView);
            // The cast holds only because useVideoView picked a VideoView above.
            if (pipManager.useVideoView) {
                basePlayer.videoView = (VideoView) surfaceView;
            } else {
                basePlayer.surfaceView = surfaceView;
            }
        }
    }

    /**
     * Returns null while the overlay is hidden, even though stopPlayback leaves channelRef set,
     * and also when the channel has been collected.
     */
    public final Channel getChannel() {
        if (!isVisible()) {
            return null;
        }
        Reference reference = this.channelRef;
        return reference != null ? (Channel) reference.get() : null;
    }

    /**
     * Lists each placement key from playerNames with its label and marks the one stored. Picking
     * an item saves the key, re-lays out the overlay at once and opens the menu again with the
     * same callback, so the mark moves to the new choice.
     */
    public final void showPlacementMenu(final Function0<Unit> function0) {
        String currentPlacement = AppSettings.pipPlacement.getString(true);

        App2 app = App2.instance;
        String title = App2.AppContextHolder.get().getString(R.string.change_pip_place);
        // The menu's own callback only forwards to function0.
        ActionMenu menu = new ActionMenu(title, new Function0() {
            @Override
            public final Object invoke() {
                function0.invoke();
                return Unit.INSTANCE;
            }
        }, false, 4);
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) AppSettings.playerNames.getValue()).entrySet()) {
            int labelRes = ((Number) entry.getValue()).intValue();
            // A label resource of 0 gives an empty label without a lookup.
            String label = labelRes == 0 ? "" : App2.AppContextHolder.get().getString(labelRes);
            ActionMenu.addItem$default(menu,
                    label,
                    null,
                    null,
                    false,
                    false,
                    null,
                    null,
                    null,
                    null,
                    Intrinsics.areEqual(currentPlacement, entry.getKey()),
                    Intrinsics.areEqual(currentPlacement, entry.getKey()),
                    null,
                    null,
                    null,
                    new Function0() {
                        @Override
                        public final Object invoke() {
                            AppSettings.PrefsGroup.store(AppSettings.prefs, AppSettings.pipPlacement, (String) entry.getKey());
                            PipManager pipManager = PipManager.this;
                            pipManager.applyLayout();
                            pipManager.showPlacementMenu(function0);
                            return Unit.INSTANCE;
                        }
                    }, 29694);
        }
        menu.show(this.activity);
    }

    /**
     * Same flow as showPlacementMenu for the size setting, except the map values are used directly
     * as labels.
     */
    public final void showSizeMenu(final Function0<Unit> function0) {
        String currentSize = AppSettings.pipSize.getString(true);

        App2 app = App2.instance;

        ActionMenu menu = new ActionMenu(App2.AppContextHolder.get().getString(R.string.change_pip_size), new Function0() {
            @Override
            public final Object invoke() {
                function0.invoke();
                return Unit.INSTANCE;
            }
        }, false, 4);
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) AppSettings.sizeNames.getValue()).entrySet()) {
            CharSequence charSequence = (CharSequence) entry.getValue();
            ActionMenu.addItem$default(menu,
                    charSequence,
                    null,
                    null,
                    false,
                    false,
                    null,
                    null,
                    null,
                    null,
                    Intrinsics.areEqual(currentSize, entry.getKey()),
                    Intrinsics.areEqual(currentSize, entry.getKey()),
                    null,
                    null,
                    null,
                    new Function0() {
                        @Override
                        public final Object invoke() {
                            AppSettings.PrefsGroup.store(AppSettings.prefs, AppSettings.pipSize, (String) entry.getKey());
                            PipManager pipManager = PipManager.this;
                            pipManager.applyLayout();
                            pipManager.showSizeMenu(function0);
                            return Unit.INSTANCE;
                        }
                    }, 29694);
        }
        menu.show(this.activity);
    }

    /**
     * Reads the stored settings on each call, so changes made by the menus take effect without any
     * cached state.
     */
    public final void applyLayout() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.layer.getLayoutParams();

        // Placement keys map to a Gravity value; top-right is the default.
        String placement = AppSettings.pipPlacement.getString(true);
        int gravity;
        if (placement == null) {
            gravity = 8388661;
        } else {
            // A null key, an unknown key, or a key whose hash matches but whose text differs all
            // fall back to the default gravity.
            switch (placement.hashCode()) {
                case 3137:
                    if (placement.equals("bc")) {
                        gravity = 81;
                        break;
                    }
                    gravity = 8388661;
                    break;
                case 3146:
                    if (placement.equals("bl")) {
                        gravity = 8388691;
                        break;
                    }
                    gravity = 8388661;
                    break;
                case 3152:
                    if (placement.equals("br")) {
                        gravity = 8388693;
                        break;
                    }
                    gravity = 8388661;
                    break;
                case 3177:
                    if (placement.equals("cl")) {
                        gravity = 8388627;
                        break;
                    }
                    gravity = 8388661;
                    break;
                case 3183:
                    if (placement.equals("cr")) {
                        gravity = 8388629;
                        break;
                    }
                    gravity = 8388661;
                    break;
                case 3695:
                    if (placement.equals("tc")) {
                        gravity = 49;
                        break;
                    }
                    gravity = 8388661;
                    break;
                case 3704:
                    if (placement.equals("tl")) {
                        gravity = 8388659;
                        break;
                    }
                    gravity = 8388661;
                    break;
                // This key needs no equals check because its result is the default anyway.
                case 3710:
                    gravity = 8388661;
                    break;
                default:
                    gravity = 8388661;
                    break;
            }
        }
        layoutParams.gravity = gravity;

        // The size setting is a percentage of the screen: 30 gives 0.3, so a 1920x1080 screen
        // yields a 576x324 layer, the int cast dropping any fraction.
        double ratio = AppSettings.getIntValue(AppSettings.pipSize) * 0.01;

        PlayerActivity playerActivity = this.activity;

        Pair pairScreenSize = BitmapCache.getScreenSize(playerActivity);
        int width = ((Number) pairScreenSize.getFirst()).intValue();
        int height = ((Number) pairScreenSize.getSecond()).intValue();

        layoutParams.width = (int) (width * ratio);
        layoutParams.height = (int) (height * ratio);

        View child = this.surface;
        // surface is null when the menus change settings with no overlay running; the surface gets
        // its size when createPlayer calls this again.
        if (child != null) {
            FrameLayout.LayoutParams childParams = new FrameLayout.LayoutParams(layoutParams.width, layoutParams.height);
            childParams.gravity = 49;
            child.setLayoutParams(childParams);
        }
    }

    /**
     * The runnable does the work on the main handler, so callers return before the player exists.
     * Any exception inside is logged and swallowed, leaving whatever state was set before it.
     */
    public final void startPlayback(final Channel channel) {
        long delay = -1L;
        final PipManager pipManager = this;
        final Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                try {
                    PipManager manager = pipManager;
                    createPlayer(manager);
                    // The channel is kept weakly both here and in TimedCache.playerRef.
                    manager.channelRef = new WeakReference<>(channel);
                    TimedCache.playerRef = new WeakReference<>(channel);

                    String eventCategory = LookupStrings.get(-245311684971775L);
                    String eventLabel = LookupStrings.get(-245363224579327L);
                    EventLogger.logEvent(eventCategory, eventLabel, "start");
                    BasePlayer basePlayer = manager.player;
                    if (basePlayer != null) {
                        // The stream is resolved when the player asks for its source, not now;
                        // with no provider or no URL it returns null.
                        basePlayer.sourceProvider = new Function0() {
                            @Override
                            public final Object invoke() {
                                ProviderBase provider = PlaylistManager.findStream(channel);
                                String streamUrl = provider != null ? provider.getStreamUrl(channel) : null;
                                if (streamUrl != null) {
                                    PipManager owner = pipManager;
                                    // The toast needs a URL, a player type setting of 0 and no
                                    // earlier hint; hintShown is set on any resolved URL, so a URL
                                    // found under another player type also prevents later hints.
                                    if (!owner.hintShown && AppSettings.playerType.getInt() == 0) {
                                        App2 app = App2.instance;
                                        BitmapCache.showToast(owner.activity, App2.AppContextHolder.get().getString(R.string.change_codec_if_no_playback), 1500);
                                    }
                                    owner.hintShown = true;
                                }
                                if (streamUrl != null) {
                                    // The triple carries the URL and the channel with an empty
                                    // third slot.
                                    return new Triple(streamUrl, channel, null);
                                }
                                return null;
                            }
                        };
                        basePlayer.restartPlayback(false);
                    }
                    AppInitializer appInitializer = WorkerPool.dataLoader;
                    String name = channel.name;
                    // Key "136" holds the overlay channel's name while it plays; stopPlayback
                    // resets it to an empty string.
                    AppContext.store("136", name);
                } catch (Exception e) {
                    AppConfig.logError(null, e);
                }
            }
        };
        // delay is fixed at -1, so the runnable is posted without delay.
        if (delay <= 0) {
            Object handler = AppConfig.mainHandler.getValue();
            ((Handler) handler).post(runnable);
        } else {
            Object handler = AppConfig.mainHandler.getValue();
            ((Handler) handler).postDelayed(runnable, delay);
        }
    }

    /**
     * Acts only while visible. It stops the player, detaches and drops the surface, hides the
     * layer and clears the stored name; isVisible then turns false, so the next createPlayer
     * builds a fresh player. channelRef is left as it was.
     */
    public final void stopPlayback() {
        if (!isVisible()) {
            return;
        }
        BasePlayer basePlayer = this.player;
        if (basePlayer != null) {
            basePlayer.stop();
        }
        SurfaceView surfaceView = this.surface;
        FrameLayout frameLayout = this.layer;
        frameLayout.removeView(surfaceView);
        BasePlayer currentPlayer = this.player;
        if (currentPlayer != null) {
            currentPlayer.surfaceView = null;
        }
        frameLayout.setVisibility(8);
        AppInitializer appInitializer = WorkerPool.dataLoader;
        AppContext.store("136", "");
        this.player = null;
        this.surface = null;
    }

    /**
     * Swaps the overlay channel with the main one, only when the overlay is visible, its channel
     * is still alive, the main state's mode is 0 and the two channels differ.
     */
    public final void reopenChannel() {
        if (!isVisible()) {
            return;
        }
        Reference reference = this.channelRef;
        if (reference != null) {
            Channel channel = (Channel) reference.get();
            if (channel != null) {
                PlaybackState playbackState = this.settings;
                int mode = playbackState.mode;
                if (mode == 0) {
                    // Swap: the main channel goes into the PiP window, the PiP channel becomes the main one.
                    if (!Intrinsics.areEqual(channel, playbackState.channel)) {
                        BasePlayer basePlayer = this.player;
                        // When isBuiltIn is true the player is stopped first, so the createPlayer
                        // inside startPlayback builds a new one; otherwise the overlay stays
                        // visible and the existing player is reused with the new source.
                        if (basePlayer != null && basePlayer.isBuiltIn()) {
                            stopPlayback();
                        }
                        // startPlayback only posts its work, so playChannelDefaults below switches
                        // the main player before the overlay restarts on the old main channel.
                        startPlayback(playbackState.channel);
                        PlayerActivity.playChannelDefaults(this.activity,
                                0,
                                null,
                                channel,
                                null,
                                0,
                                0L,
                                false,
                                112);
                    }
                }
            }
        }
    }

    /**
     * Flips suspended, calls prepare on the activity's main player and toggles mute on the overlay
     * player; a second call inverts the first.
     */
    public final void togglePause() {
        if (!isVisible()) {
            return;
        }
        this.suspended = !this.suspended;

        CodecPlayer basePlayer = this.activity.getPlayer();
        basePlayer.prepare();

        BasePlayer pipPlayer = this.player;
        if (pipPlayer != null) {
            pipPlayer.toggleMute();
        }
    }

    /**
     * Visibility 0 (View.VISIBLE) is the only flag for an active overlay; createPlayer,
     * getChannel, stopPlayback, reopenChannel and togglePause all gate on it.
     */
    public final boolean isVisible() {
        return this.layer.getVisibility() == 0;
    }
}
