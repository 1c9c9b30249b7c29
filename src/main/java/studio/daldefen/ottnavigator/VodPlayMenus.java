/*
 * Defines the entries of the VOD player's options menu and the actions behind them. Each entry is
 * a MenuItem holding label, icon, action, active and visible as function objects rather than fixed
 * values. Each call therefore reads the current state of the shared VodPlayController: play/pause,
 * scale mode, auto-next flag and current item. Actions either change that controller directly
 * (pause, scale mode, auto-next), post work to AppConfig.mainHandler, or build and show a sub-menu
 * or dialog on the activity. Lambdas that capture nothing are shared through an INSTANCE
 * singleton; the others hold the VodPlayMenus they were created from.
 */
package studio.daldefen.ottnavigator;


import app.actions3.RefreshRunnable;
import app.actions3.PlayVodRunnable;
import app.actions3.ShowUiStepOne;
import app.actions3.ShowUiStepThree;
import app.actions3.ShowUiStepTwo;
import app.core.AppConfig;
import app.solravio.VodItem;
import kotlin.Lazy;
import kotlin.Unit;
import app.dialogs.ActionMenu;
import app.dialogs.PlayerSettingsDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import com.google.android.exoplayer2.SimpleExoPlayer;
import app.actions4.Menus;
import app.media.PlayerFactory;
import app.player.ui.ResizeModes;

import java.util.concurrent.Semaphore;

public final class VodPlayMenus {
    public final VodPlayActivity activity;
    /**
     * Every nested action and label reads player state through this controller, so they always see
     * the player it currently holds, which may be null.
     */
    public final VodPlayController playerState;

    public VodPlayMenus(VodPlayActivity activity, VodPlayController playerState) {
        this.activity = activity;
        this.playerState = playerState;
    }

    /**
     * Default visibility of a menu entry: always shown.
     */
    public static final class DefaultVisibility extends Lambda implements Function0 {
        public static final DefaultVisibility INSTANCE = new DefaultVisibility();

        public DefaultVisibility() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return Boolean.TRUE;
        }
    }

    /**
     * Holds one menu entry as five providers plus a toggle flag; the providers are invoked
     * whenever a value is needed, so labels, icons and checked state can change between calls.
     */
    public static class MenuItem {
        public final Function0<String> label;
        public final boolean toggle;
        public final Function0<MaterialDrawableBuilder.IconValue> icon;
        public final Function0<Unit> action;
        public final Function0<Boolean> active;
        public final Function0<Boolean> visible;

        /**
         * The defaults bitmask decides which arguments are replaced: bit 0x10 swaps active for
         * FalseProvider, bit 0x20 swaps visible for DefaultVisibility, and bit 2 forces toggle to
         * false. Other bits are not read here. The visible parameter is typed AutoNextChecked, so
         * every other item passes null and sets bit 0x20.
         */
        public MenuItem(Function0 label, boolean toggle, Function0 icon, Function0 action, Function0 active,
                AutoNextItem.AutoNextChecked visible, int defaults) {
            // Set bits in "defaults" mark arguments that take their default value.
            Function0 activeValue = (defaults & 0x10) != 0 ? FalseProvider.INSTANCE : active;
            Function0 visibleValue = (defaults & 0x20) != 0 ? DefaultVisibility.INSTANCE : visible;
            boolean toggleValue = (defaults & 2) != 0 ? false : toggle;
            // Worked values: 98 (binary 1100010) sets bits 2 and 0x20 but not 0x10, so toggle is
            // false, visible is always true and the passed active is kept. 80 (1010000) sets only
            // 0x10 of the three, so active becomes FalseProvider while toggle and visible are
            // kept. 114 (1110010) sets all three.
            this.label = label;
            this.toggle = toggleValue;
            this.icon = icon;
            this.action = action;
            this.active = activeValue;
            this.visible = visibleValue;
        }

        /**
         * Throws a NullPointerException at once, so a subclass has to call the seven-argument
         * constructor.
         */
        public MenuItem() {
            throw null;
        }
    }

    public final class PauseItem extends MenuItem {
        public PauseItem() {
            // With 98 the entry is always visible, is not a toggle, and takes its checked state
            // from PauseChecked.
            super(new PauseLabel(VodPlayMenus.this), false, PauseIcon.INSTANCE, new PauseToggle(VodPlayMenus.this),
                    new PauseChecked(VodPlayMenus.this), null, 98);
        }

        /**
         * Flips play-when-ready on the current player; with no player it does nothing and still
         * returns Unit.
         */
        public static final class PauseToggle extends Lambda implements Function0 {
            public final VodPlayMenus menus;

            public PauseToggle(VodPlayMenus menus) {
                super(0);
                this.menus = menus;
            }

            @Override
            public final Object invoke() {
                VodPlayController playerState = menus.playerState;
                SimpleExoPlayer player = playerState.player;
                if (player != null) {
                    player.setPlayWhenReady(!player.getPlayWhenReady());
                }
                return Unit.INSTANCE;
            }
        }

        public static final class PauseChecked extends Lambda implements Function0 {
            public final VodPlayMenus menus;

            public PauseChecked(VodPlayMenus menus) {
                super(0);
                this.menus = menus;
            }

            @Override
            public final Object invoke() {
                VodPlayController playerState = menus.playerState;
                SimpleExoPlayer player = playerState.player;
                // Reports checked only when a player exists and is set not to play when ready,
                // that is paused; a null player counts as not paused.
                if (player == null || player.getPlayWhenReady()) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public static final class PauseIcon extends Lambda implements Function0 {
            public static final PauseIcon INSTANCE = new PauseIcon();

            public PauseIcon() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return MaterialDrawableBuilder.IconValue.j1;
            }
        }

        public static final class PauseLabel extends Lambda implements Function0 {
            public final VodPlayMenus menus;

            public PauseLabel(VodPlayMenus menus) {
                super(0);
                this.menus = menus;
            }

            @Override
            public final Object invoke() {
                SimpleExoPlayer player = menus.playerState.player;
                // While playing, or with no player, the label offers to pause; once paused it
                // shows the other title.
                if (player == null || player.getPlayWhenReady()) {
                    App2 app = App2.instance;
                    return App2.AppContextHolder.get().getString(wl.dair.iptv.R.string.player_menu_set_pause_on_title);
                } else {
                    App2 app = App2.instance;
                    return App2.AppContextHolder.get().getString(wl.dair.iptv.R.string.player_menu_set_pause_off_title);
                }
            }
        }
    }

    public final class ResizeModeItem extends MenuItem {
        public ResizeModeItem() {
            // With 98 the entry is always visible and ResizeModeChecked marks it active on every
            // call.
            super(new ResizeModeLabel(VodPlayMenus.this), false, ResizeModeIcon.INSTANCE, new ResizeModeCycle(VodPlayMenus.this),
                    ResizeModeChecked.INSTANCE, null, 98);
        }

        /**
         * Moves to the next of the scale modes 1 to 8 and applies it.
         */
        public static final class ResizeModeCycle extends Lambda implements Function0 {
            public final VodPlayMenus menus;

            public ResizeModeCycle(VodPlayMenus menus) {
                super(0);
                this.menus = menus;
            }

            @Override
            public final Object invoke() {
                VodPlayController playerState = menus.playerState;
                int nextMode = playerState.scaleMode + 1;
                // Wraps after 8: mode 8 gives 9, which becomes 1; mode 3 becomes 4. A value of 0
                // becomes 1, and any value of 8 or more also falls back to 1, so 0 is never
                // reached by cycling.
                playerState.scaleMode = nextMode <= 8 ? nextMode : 1;
                // The new mode only reaches the screen through this call; without it scaleMode
                // changes but the video layout stays as it was.
                playerState.updateVideoLayout();
                return Unit.INSTANCE;
            }
        }

        /**
         * Always true, so the resize entry is shown as active whatever the current mode.
         */
        public static final class ResizeModeChecked extends Lambda implements Function0 {
            public static final ResizeModeChecked INSTANCE = new ResizeModeChecked();

            public ResizeModeChecked() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return Boolean.TRUE;
            }
        }

        public static final class ResizeModeIcon extends Lambda implements Function0 {
            public static final ResizeModeIcon INSTANCE = new ResizeModeIcon();

            public ResizeModeIcon() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return MaterialDrawableBuilder.IconValue.t2;
            }
        }

        public static final class ResizeModeLabel extends Lambda implements Function0 {
            public final VodPlayMenus menus;

            public ResizeModeLabel(VodPlayMenus menus) {
                super(0);
                this.menus = menus;
            }

            @Override
            public final Object invoke() {
                App2 app = App2.instance;
                String string = App2.AppContextHolder.get().getString(wl.dair.iptv.R.string.settings_player_resize_mode);
                VodPlayController playerState = menus.playerState;
                // Builds "<resize mode title> (<mode name>)" from the current scaleMode, so the
                // label follows each cycle.
                return string + " (" + ResizeModes.nameOf(playerState.scaleMode) + ")";
            }
        }
    }

    public final class AutoNextItem extends MenuItem {
        public AutoNextItem() {
            // With 80, the null active argument becomes FalseProvider, toggle stays true and
            // AutoNextChecked decides visibility.
            super(AutoNextLabel.INSTANCE, true, new AutoNextIcon(VodPlayMenus.this), new AutoNextToggle(VodPlayMenus.this),
                    null, new AutoNextChecked(VodPlayMenus.this), 80);
        }

        /**
         * Flips autoStartNext on the controller's info, then queues a RefreshRunnable for the
         * menus on the main handler.
         */
        public static final class AutoNextToggle extends Lambda implements Function0 {
            public final VodPlayMenus menus;

            public AutoNextToggle(VodPlayMenus menus) {
                super(0);
                this.menus = menus;
            }

            @Override
            public final Object invoke() {
                VodPlayController playerState = menus.playerState;
                // getInfo() is called twice, for the read and for the write; both need to return
                // the same object for the flip to stick.
                playerState.getInfo().autoStartNext = !playerState.getInfo().autoStartNext;
                Lazy mainHandler = AppConfig.mainHandler;
                long delay = -1;
                // delay is fixed at -1, so the postDelayed branch never runs and the refresh is
                // posted without a delay, after the work already queued on the main looper.
                if (delay > 0) {
                    AppConfig.mainHandler.getValue().postDelayed(new RefreshRunnable(menus), delay);
                } else {
                    AppConfig.mainHandler.getValue().post(new RefreshRunnable(menus));
                }
                return Unit.INSTANCE;
            }
        }

        public static final class AutoNextChecked extends Lambda implements Function0 {
            public final VodPlayMenus menus;

            public AutoNextChecked(VodPlayMenus menus) {
                super(0);
                this.menus = menus;
            }

            @Override
            public final Object invoke() {
                VodPlayController playerState = menus.playerState;
                VodItem item = playerState.getInfo().item;
                // Used as visibility: the entry shows only when the current item is an episode
                // (episode number above 0). A null item hides it.
                return Boolean.valueOf(item != null && item.info.episode > 0);
            }
        }

        /**
         * Chooses between two icons from the current autoStartNext value, so the icon reflects the
         * flag each time it is asked for.
         */
        public static final class AutoNextIcon extends Lambda implements Function0 {
            public final VodPlayMenus menus;

            public AutoNextIcon(VodPlayMenus menus) {
                super(0);
                this.menus = menus;
            }

            @Override
            public final Object invoke() {
                VodPlayController playerState = menus.playerState;
                if (playerState.getInfo().autoStartNext) {
                    return MaterialDrawableBuilder.IconValue.X1;
                } else {
                    return MaterialDrawableBuilder.IconValue.Y1;
                }
            }
        }

        public static final class AutoNextLabel extends Lambda implements Function0 {
            public static final AutoNextLabel INSTANCE = new AutoNextLabel();

            public AutoNextLabel() {
                super(0);
            }

            @Override
            public final Object invoke() {
                App2 app = App2.instance;
                return App2.AppContextHolder.get().getString(wl.dair.iptv.R.string.auto_start_next_episode);
            }
        }
    }

    public final class MediaTracksItem extends MenuItem {
        public MediaTracksItem() {
            // With 114 the entry is always visible, never active and not a toggle; the same holds
            // for the playback parameters, codec and search entries.
            super(MediaTracksLabel.INSTANCE, false, MediaTracksIcon.INSTANCE, new MediaTracksAction(VodPlayMenus.this),
                    null, null, 114);
        }

        /**
         * Builds a fresh tracks sub-menu on every invoke with entries for video, audio and
         * subtitles, then shows it on the controller's activity.
         */
        public static final class MediaTracksAction extends Lambda implements Function0 {
            public final VodPlayMenus menus;

            public MediaTracksAction(VodPlayMenus menus) {
                super(0);
                this.menus = menus;
            }

            @Override
            public final Object invoke() {
                VodPlayController playerState = menus.playerState;

                App2 app = App2.instance;
                String string = App2.AppContextHolder.get().getString(wl.dair.iptv.R.string.media_tracks);
                ActionMenu actionMenu = new ActionMenu(string, null, false, 6);

                String str = App2.AppContextHolder.get().getString(wl.dair.iptv.R.string.media_tracks_video);
                // Each entry's count is taken once, when the menu is built, from
                // PlayerFactory.getTracks with type 2 for video, 1 for audio and 3 for subtitles.
                // If two video tracks are found, the label reads "<video title> (2)"; the count
                // does not update while the menu is open.
                ActionMenu.addItem(actionMenu, str + " (" + PlayerFactory.getTracks(playerState.player, playerState.streamSource, 2).size() + ")", null, null, false, false, null, MaterialDrawableBuilder.IconValue.t3, null, null, null, false, null, null, null, new ShowUiStepTwo(playerState), 32702);

                String str2 = App2.AppContextHolder.get().getString(wl.dair.iptv.R.string.media_tracks_audio);
                ActionMenu.addItem(actionMenu, str2 + " (" + PlayerFactory.getTracks(playerState.player, playerState.streamSource, 1).size() + ")", null, null, false, false, null, MaterialDrawableBuilder.IconValue.e2, null, null, null, false, null, null, null, new ShowUiStepOne(playerState), 32702);

                String str3 = App2.AppContextHolder.get().getString(wl.dair.iptv.R.string.media_tracks_sub);
                ActionMenu.addItem(actionMenu, str3 + " (" + PlayerFactory.getTracks(playerState.player, playerState.streamSource, 3).size() + ")", null, null, false, false, null, MaterialDrawableBuilder.IconValue.J0, null, null, null, false, null, null, null, new ShowUiStepThree(playerState), 32702);

                // Shown on the controller's activity, while the other actions in this file show
                // their menus and dialogs on the activity held by VodPlayMenus.
                actionMenu.show(playerState.activity);
                return Unit.INSTANCE;
            }
        }

        public static final class MediaTracksIcon extends Lambda implements Function0 {
            public static final MediaTracksIcon INSTANCE = new MediaTracksIcon();

            public MediaTracksIcon() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return MaterialDrawableBuilder.IconValue.M2;
            }
        }

        public static final class MediaTracksLabel extends Lambda implements Function0 {
            public static final MediaTracksLabel INSTANCE = new MediaTracksLabel();

            public MediaTracksLabel() {
                super(0);
            }

            @Override
            public final Object invoke() {
                App2 app = App2.instance;
                return App2.AppContextHolder.get().getString(wl.dair.iptv.R.string.media_tracks);
            }
        }
    }

    public final class PlaybackParamsItem extends MenuItem {
        public PlaybackParamsItem() {
            super(PlaybackParamsLabel.INSTANCE, false, PlaybackParamsIcon.INSTANCE, new PlaybackParamsAction(VodPlayMenus.this),
                    null, null, 114);
        }

        /**
         * Builds a fresh playback parameters sub-menu with speed and brightness entries, then
         * hands it to Menus.populate with volume and speed-reset callbacks before showing it.
         */
        public static final class PlaybackParamsAction extends Lambda implements Function0 {
            public final VodPlayMenus menus;

            public PlaybackParamsAction(VodPlayMenus menus) {
                super(0);
                this.menus = menus;
            }

            @Override // Function0
            public final Object invoke() {
                App2 app = App2.instance;
                String string = App2.AppContextHolder.get().getString(wl.dair.iptv.R.string.player_menu_playback_parameters_title);
                ActionMenu actionMenu = new ActionMenu(string, null, false, 6);
                String string2 = App2.AppContextHolder.get().getString(wl.dair.iptv.R.string.player_menu_playback_parameters_speed);
                // PlaybackSpeedMenuBuilder and BrightnessCallback get the VodPlayMenus itself, not
                // the controller, so they reach the player through it.
                ActionMenu.addItem(actionMenu, string2, null, null, false, true, null, MaterialDrawableBuilder.IconValue.L1, null, null,
                        null, false, null, null, null, new PlaybackSpeedMenuBuilder(menus), 32686);

                String string3 = App2.AppContextHolder.get().getString(wl.dair.iptv.R.string.hud_short_bright);
                ActionMenu.addItem(actionMenu, string3, null, null, false, true, null, MaterialDrawableBuilder.IconValue.y, null, null,
                        null, false, null, null, null, new BrightnessCallback(menus), 32686);
                Semaphore lock = Menus.lock;
                // populate receives the menu after the two fixed entries are in it; show is called
                // only once populate has returned.
                Menus.populate(actionMenu, menus.activity, new VolumeCallback(menus),
                        new SpeedResetCallback(menus));
                actionMenu.show(menus.activity);
                return Unit.INSTANCE;
            }
        }

        public static final class PlaybackParamsIcon extends Lambda implements Function0 {
            public static final PlaybackParamsIcon INSTANCE = new PlaybackParamsIcon();

            public PlaybackParamsIcon() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return MaterialDrawableBuilder.IconValue.N;
            }
        }

        public static final class PlaybackParamsLabel extends Lambda implements Function0 {
            public static final PlaybackParamsLabel INSTANCE = new PlaybackParamsLabel();

            public PlaybackParamsLabel() {
                super(0);
            }

            @Override
            public final Object invoke() {
                App2 app = App2.instance;
                return App2.AppContextHolder.get().getString(wl.dair.iptv.R.string.player_menu_playback_parameters_title);
            }
        }
    }

    public final class CodecSwitchItem extends MenuItem {
        public CodecSwitchItem() {
            super(CodecSwitchLabel.INSTANCE, false, CodecSwitchIcon.INSTANCE, new CodecSwitchAction(VodPlayMenus.this), null,
                    null, 114);
        }

        public static final class CodecSwitchIcon extends Lambda implements Function0 {
            public static final CodecSwitchIcon INSTANCE = new CodecSwitchIcon();

            public CodecSwitchIcon() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return MaterialDrawableBuilder.IconValue.k1;
            }
        }

        public static final class CodecSwitchLabel extends Lambda implements Function0 {
            public static final CodecSwitchLabel INSTANCE = new CodecSwitchLabel();

            public CodecSwitchLabel() {
                super(0);
            }

            @Override
            public final Object invoke() {
                App2 app = App2.instance;
                return App2.AppContextHolder.get().getString(wl.dair.iptv.R.string.play_switch_codec_ext);
            }
        }

        /**
         * Queues a PlayVodRunnable for the menus on the main handler instead of running it inside
         * the menu callback.
         */
        public static final class CodecSwitchAction extends Lambda implements Function0 {
            public final VodPlayMenus menus;

            public CodecSwitchAction(VodPlayMenus menus) {
                super(0);
                this.menus = menus;
            }

            @Override
            public final Object invoke() {
                Lazy mainHandler = AppConfig.mainHandler;
                long delay = -1;
                // As with auto-next, delay is -1, so the runnable is always posted with no delay.
                if (delay > 0) {
                    AppConfig.mainHandler.getValue().postDelayed(new PlayVodRunnable(menus), delay);
                } else {
                    AppConfig.mainHandler.getValue().post(new PlayVodRunnable(menus));
                }
                return Unit.INSTANCE;
            }
        }
    }

    public final class SearchItem extends MenuItem {
        public SearchItem() {
            super(SearchLabel.INSTANCE, false, SearchIcon.INSTANCE, new SearchAction(VodPlayMenus.this), null, null, 114);
        }

        /**
         * Builds a PlayerSettingsDialog for the activity and keeps no reference to it; nothing
         * else is called on it here.
         */
        public static final class SearchAction extends Lambda implements Function0 {
            public final VodPlayMenus menus;

            public SearchAction(VodPlayMenus menus) {
                super(0);
                this.menus = menus;
            }

            @Override
            public final Object invoke() {
                new PlayerSettingsDialog(menus.activity, null, false, true, false, null, null, 118);
                return Unit.INSTANCE;
            }
        }

        public static final class SearchIcon extends Lambda implements Function0 {
            public static final SearchIcon INSTANCE = new SearchIcon();

            public SearchIcon() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return MaterialDrawableBuilder.IconValue.F0;
            }
        }

        public static final class SearchLabel extends Lambda implements Function0 {
            public static final SearchLabel INSTANCE = new SearchLabel();

            public SearchLabel() {
                super(0);
            }

            @Override
            public final Object invoke() {
                App2 app = App2.instance;
                return App2.AppContextHolder.get().getString(wl.dair.iptv.R.string.menu_search);
            }
        }
    }
}
