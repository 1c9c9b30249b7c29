package studio.daldefen.ottnavigator;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.facebook.drawee.view.SimpleDraweeView;

import java.lang.ref.WeakReference;
import java.util.List;

import app.actions.ChannelRepository;
import app.actions.EventBus;
import app.actions.VodBrowser;
import app.actions.WorkerPool;
import app.actions2.ProvidersScreen;
import app.actions3.ChannelLongClickListener;
import app.actions3.DeferredActionRunnable;
import app.actions3.LongPressKeyListener;
import app.actions3.MultiActionClickListener;
import app.actions3.RepeatingRunnable;
import app.actions3.UiFlags;
import app.catalog.Channel;
import app.catalog.Programme;
import settings.ActionMenus;
import app.actions2.VodDetailsFragment;
import app.actions3.RemoteKeyListener;
import app.core.AppConfig;
import app.dialogs.CompletionCallback;
import app.dialogs.PlayerSettingsDialog;
import app.lifecycle.BaseFragment;
import app.lifecycle.BreadInfo;
import app.lifecycle.LauncherMenu;
import app.lifecycle.LongPressHandler;
import app.lifecycle.WallpaperChooser;
import app.playlist2.PlaylistManager;
import app.actions4.BitmapCache;
import app.solravio.VodItem;
import playback.PlaybackState;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import settings.AppRuntime;
import settings.SettingsMenu;

import wl.dair.iptv.R;

/**
 * The main screen (MainActivity's only fragment; also called ChannelListFragment and ChannelListFragment). It
 * shows the launcher (LauncherMenu: a grid of tiles and a bottom bar) and opens each tile's screen
 * as a child fragment in a content panel over it. With no provider set up yet it shows a prompt
 * that opens the provider setup.
 */
public final class ChannelListFragment extends BaseFragment {
    /**
     * Extra click handling for the main screen's views (set by the flavour; may be null).
     */
    public static Function1<? super View, Unit> clickHandler;
    /**
     * Places the main screen's status overlay; App installs the default when none is set.
     */
    public static Function1<? super View, Unit> gravityFunction;
    /**
     * An action left by a player for the main screen: it runs on the next resume if that comes
     * before the time (ms, AppConfig clock) in first.
     */
    public static Pair<Long, ? extends Function0<?>> pendingSwitch;

    /**
     * The main screen's sections. A section that is not enabled hides its launcher tiles.
     */
    public enum Tab {
        Search, Live, TvGuide, VOD, Archive, Settings;

        public boolean enabled = true;
    }

    public boolean firstLaunch;
    /** The channel to open: the launch's, else the auto-start channel the channel menu stores. */
    public String autoOpenChannelId = AppRuntime.defaults.get();
    public Pair<Long, Long> autoOpenVodPosition;
    public String autoOpenVodId;
    /**
     * The child screen open in the content panel, if any.
     */
    public WeakReference<Fragment> activeRef;
    /**
     * The launcher panel; GONE while a child screen is open.
     */
    public View placeholderView;
    /**
     * The content panel that holds the child screens (content is the same view).
     */
    public FrameLayout contentView;
    public FrameLayout content;
    /**
     * State handed over for the next deferred load (see DeferredLoadTask).
     */
    public Object pendingState;
    /**
     * The "no provider" prompt, shown while no playlist is set up.
     */
    public TextView providerPrompt;
    public final Handler handler = (Handler) AppConfig.mainHandler.getValue();
    public LauncherMenu launcher;
    public BottomBar bottomBar;
    public View overlayView;
    public HomeCallbacks callbacks;
    /**
     * The wallpaper behind the launcher, set on each refresh (see showWallpaper).
     */
    public SimpleDraweeView wallpaperView;
    /**
     * The main screen's tick (ChannelListTicker), repeated while the screen is resumed.
     */
    public RepeatingRunnable ticker;

    /**
     * The launcher's bottom bar and the view that shows it.
     */
    public static final class BottomBar {
        public final LinearLayout bottomView;

        public BottomBar(LinearLayout bottomView) {
            this.bottomView = bottomView;
        }
    }

    @Override
    public final String getScreenName() {
        return "main";
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentActivity activity = requireActivity();
        AppState.launched = true;
        FrameLayout root = new FrameLayout(activity);
        SimpleDraweeView wallpaper = new SimpleDraweeView(activity);
        root.addView(wallpaper, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.wallpaperView = wallpaper;

        LinearLayout panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.VERTICAL);
        TextView prompt = new TextView(activity);
        prompt.setText(R.string.menu_error_require_provider_button);
        prompt.setGravity(Gravity.CENTER);
        prompt.setFocusable(true);
        prompt.setOnClickListener(new MultiActionClickListener(0, this));
        panel.addView(prompt, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.providerPrompt = prompt;
        ScrollView scroll = new ScrollView(activity);
        GridLayout grid = new GridLayout(activity);
        scroll.addView(grid, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL));
        panel.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout bar = new LinearLayout(activity);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setGravity(Gravity.CENTER);
        panel.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.placeholderView = panel;
        this.bottomBar = new BottomBar(bar);

        FrameLayout contentPanel = new FrameLayout(activity);
        contentPanel.setId(R.id.content);
        contentPanel.setVisibility(View.GONE);
        root.addView(contentPanel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.contentView = contentPanel;
        this.content = contentPanel;

        TextView overlay = new TextView(activity);
        overlay.setVisibility(View.GONE);
        root.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Function1<? super View, Unit> placement = gravityFunction;
        if (placement != null) {
            placement.invoke(overlay);
        }
        this.overlayView = overlay;

        this.launcher = new LauncherMenu(activity, this, grid, bar);
        this.launcher.buildItems();
        showWallpaper();
        root.addOnUnhandledKeyEventListener(new RemoteKeyListener(this));
        // A long press, or a held OK key, on the main screen opens the quick menu after the parental unlock.
        root.setOnLongClickListener(new ChannelLongClickListener(this));
        root.setOnKeyListener(new LongPressKeyListener(this));
        this.ticker = new RepeatingRunnable(new ChannelListTicker(this), this, 1000L);
        this.callbacks = new HomeCallbacks(this);
        EventBus.entries.add(this.callbacks);
        // The rate-the-app prompt, for the store of the build's distribution channel.
        this.handler.post(new ScheduleSpreadRunnable(this, App2.AppContextHolder.get().getChannelName()));
        return root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        refreshList();
        this.handler.postDelayed(this.ticker, this.ticker.delayMillis);
        Pair<Long, ? extends Function0<?>> pending = pendingSwitch;
        pendingSwitch = null;
        if (pending != null && pending.getFirst() >= System.currentTimeMillis() + AppConfig.timeOffset) {
            pending.getSecond().invoke();
        }
    }

    @Override
    public final void onPause() {
        this.handler.removeCallbacks(this.ticker);
        super.onPause();
    }

    @Override
    public final void onDestroyView() {
        EventBus.entries.remove(this.callbacks);
        super.onDestroyView();
    }

    /**
     * The hosting activity, or null once the fragment is detached.
     */
    public final Activity getActivityRef() {
        return getActivity();
    }

    public final BottomBar getBottomBar() {
        return this.bottomBar;
    }

    /**
     * Updates which tiles show and whether the "no provider" prompt shows.
     */
    public final void refreshList() {
        if (this.launcher == null) {
            return;
        }
        this.providerPrompt.setVisibility(PlaylistManager.getItems(true).isEmpty() ? View.VISIBLE : View.GONE);
        this.launcher.updateVisibility();
        autoOpen();
    }

    /**
     * Shows the chosen wallpaper: the address typed in the settings when it is not blank, else the
     * gallery's picture for the stored id (-99 a random one); no address clears it.
     */
    public final void showWallpaper() {
        String url = AppRuntime.WALLPAPER_URL.get();
        this.wallpaperView.setImageURI(url != null && !StringsKt.isBlank(url) ? Uri.parse(url) : WallpaperChooser.urlFor(AppRuntime.WALLPAPER_ID.getInt()));
    }

    /**
     * On a first launch, opens what the launch asked for once it is loaded: the channel once the
     * channels are (UiFlags bit 2), from its archive when the resume pair (programme time,
     * position) is set, and the VOD item once the VOD tree is (bit 0x80). Each opens once.
     */
    private void autoOpen() {
        if (!this.firstLaunch) {
            return;
        }
        String channelId = this.autoOpenChannelId;
        if (channelId != null && (UiFlags.flags & 2) != 0) {
            Pair<Long, Long> resume = this.autoOpenVodPosition;
            this.autoOpenChannelId = null;
            this.autoOpenVodPosition = null;
            Channel channel = ChannelRepository.findChannel(WorkerPool.channels, channelId);
            if (channel != null) {
                Programme programme = resume != null ? ChannelRepository.findProgramme(WorkerPool.channels, channel, false, resume.getFirst(), 0) : null;
                PlaybackState.PlaybackLauncher.launch(requireActivity(), programme != null ? 1 : 0, channel, programme, new BreadInfo(channel.group != null ? channel.group.name : null, channel.name), resume != null ? resume.getSecond() : 0L, null, false, false, 0, 960);
            }
        }
        String vodId = this.autoOpenVodId;
        if (vodId != null && (UiFlags.flags & 0x80) != 0) {
            this.autoOpenVodId = null;
            Ref.ObjectRef<VodItem> found = new Ref.ObjectRef<>();
            VodBrowser.forEachNode(WorkerPool.hiddenChannels.rootGroup.children, true, node -> {
                if (found.element == null && vodId.equals(((VodItem) node).getId())) {
                    found.element = (VodItem) node;
                }
                return Unit.INSTANCE;
            });
            if (found.element != null) {
                VodBrowser.openNode(WorkerPool.hiddenChannels, requireActivity(), found.element, false, false, 28);
            }
        }
    }

    /**
     * Rebuilds the launcher's tiles (their set, titles and icons), then their visibility.
     */
    public final void loadProgramme(boolean force, boolean silent) {
        if (this.launcher == null) {
            return;
        }
        this.launcher.buildItems();
        showWallpaper();
        refreshList();
    }

    public final void reload(boolean force, boolean silent) {
        loadProgramme(force, silent);
    }

    public final void reload() {
        loadProgramme(true, false);
    }

    public final void loadNow() {
        loadProgramme(false, false);
    }

    public static void reload(ChannelListFragment fragment, boolean force, boolean silent, boolean visible, int mask) {
        fragment.loadProgramme(force, silent);
    }

    public static void reload$default(ChannelListFragment fragment, boolean force, boolean silent, boolean visible, int mask) {
        fragment.loadProgramme(force, silent);
    }

    public static void refresh(ChannelListFragment fragment, boolean force, boolean silent, boolean visible, int mask) {
        fragment.loadProgramme(force, silent);
    }

    public static void openChannels$default(ChannelListFragment fragment, boolean force, boolean silent, boolean visible, int mask) {
        fragment.loadProgramme(force, silent);
    }

    public static void updateList(ChannelListFragment fragment, boolean force, boolean silent, boolean visible, int mask) {
        fragment.refreshList();
    }

    /**
     * Refreshes the main screen that holds the given content view.
     */
    public static void refresh(View content) {
        ChannelListFragment fragment = findFor(content);
        if (fragment != null) {
            fragment.loadProgramme(false, true);
        }
    }

    public static void refreshContent(View content) {
        refresh(content);
    }

    public static void applyPending(Object state) {
    }

    public static void updateItems(Activity activity, List items) {
        if (activity instanceof MainActivity) {
            ChannelListFragment fragment = ((MainActivity) activity).findActiveFragment();
            if (fragment != null) {
                fragment.refreshList();
            }
        }
    }

    public static void applyItems(ChannelListFragment fragment, List items) {
        fragment.refreshList();
    }

    private static ChannelListFragment findFor(View view) {
        if (view != null && view.getContext() instanceof MainActivity) {
            return ((MainActivity) view.getContext()).findActiveFragment();
        }
        return null;
    }

    /**
     * Opens a screen in the content panel over the launcher. The check tells whether the screen
     * has what it needs (for the channel screens: channels loaded); when it has not, the launcher
     * stays and says so.
     */
    public final void openFragment(String tag, Fragment fragment, boolean channels, Function0 check) {
        if (check != null && !((Boolean) check.invoke()).booleanValue()) {
            BitmapCache.showMessage(requireActivity(), getString(R.string.menu_error_require_provider_button), null);
            return;
        }
        showFragment(tag, fragment, channels, null);
    }

    /**
     * Shows the fragment in the content panel (replacing any open one) and hides the launcher;
     * the callback, if any, runs once it is shown.
     */
    public final void showFragment(String tag, Fragment fragment, boolean channels, Function1 onShown) {
        FragmentManager manager = getChildFragmentManager();
        manager.beginTransaction().replace(this.contentView.getId(), fragment, tag).commitNow();
        this.activeRef = new WeakReference<>(fragment);
        this.contentView.setVisibility(View.VISIBLE);
        this.placeholderView.setVisibility(View.GONE);
        if (onShown != null) {
            onShown.invoke(fragment);
        }
    }

    /**
     * Closes the open child screen and shows the launcher again.
     */
    public static void hidePanel(ChannelListFragment fragment, boolean a, boolean b, boolean c, int mask) {
        fragment.closePanel();
    }

    public static void resetState$default(ChannelListFragment fragment, boolean a, boolean b, boolean c, int mask) {
        fragment.closePanel();
    }

    public final void closePanel() {
        WeakReference<Fragment> ref = this.activeRef;
        Fragment child = ref != null ? ref.get() : null;
        this.activeRef = null;
        if (child != null && child.isAdded()) {
            getChildFragmentManager().beginTransaction().remove(child).commitNow();
        }
        this.contentView.setVisibility(View.GONE);
        this.placeholderView.setVisibility(View.VISIBLE);
        refreshList();
    }

    /**
     * Event-bus updates of the main screen: tiles refreshed when content changed, and the
     * status overlay shown or hidden.
     */
    public final void showPanels(boolean refresh, boolean overlay) {
        if (refresh) {
            refreshList();
        }
        setOverlayVisible(overlay, false);
    }

    /**
     * Closes the main screen's overlay before a tile's action runs.
     */
    public final void dismissMenu() {
        setOverlayVisible(false, false);
    }

    public final void setOverlayVisible(boolean visible, boolean animate) {
        if (this.overlayView != null) {
            this.overlayView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public static void showSearch(ChannelListFragment fragment) {
        new PlayerSettingsDialog(fragment.requireActivity(), null, false, false, false, null, null, 118);
    }

    /**
     * Opens the VOD catalogue: the movies group, or (movies false) the catalogue with its series
     * folders.
     */
    public static void showBrowse$default(ChannelListFragment fragment, boolean movies, boolean series, int mask) {
        VodDetailsFragment browse = new VodDetailsFragment();
        browse.vod = movies ? VodBrowser.createMoviesGroup() : null;
        fragment.openFragment(movies ? "vod-video" : "vod-series", browse, false, null);
    }

    public final void showSettings(Activity activity) {
        ActionMenus.showMainMenu(activity, false);
    }

    /**
     * The quick menu (MENU key, long press): the same menu as a long press on a tile without an
     * action of its own.
     */
    public final void showMenu(Activity activity) {
        new LongPressHandler(this.launcher, new LauncherMenu.MenuItem(null, null, null, null, null, null, 0x37)).onLongClick(getView());
    }

    public final void onGuideKey(Object channel, Object programme) {
        LauncherMenu.MenuItem guide = new LauncherMenu.TvGuideItem();
        guide.onClick.invoke(requireActivity(), this);
    }

    public final void onGuideKeyFallback() {
        onGuideKey(null, null);
    }

    /**
     * Opens the provider setup (the playlists screen); retry, a setup reopened because no playlist
     * has stream addresses, says so. Once it closes, DeferredActionRunnable reopens it while no
     * playlist has them or the check fails, else completes the callback and finishes the setup.
     */
    public final void openSetup(Fragment host, boolean retry, Function0 check, CompletionCallback callback) {
        Ref.ObjectRef callbackRef = new Ref.ObjectRef();
        callbackRef.element = callback;
        ProvidersScreen screen = new ProvidersScreen();
        screen.show(host.requireActivity(), retry ? getString(R.string.menu_error_require_provider_button) : null);
        screen.dialog.setOnDismissListener(dialog -> this.handler.post(new DeferredActionRunnable(true, this, host, check, callbackRef)));
    }

    public final void finishSetup(Fragment host) {
        closePanel();
        loadProgramme(true, false);
    }

    @Override
    public final boolean shouldRestoreFocus() {
        return false;
    }
}
