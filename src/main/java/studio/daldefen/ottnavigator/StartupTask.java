/*
 * Runs the app's startup sequence as a no-argument Kotlin function and calls back into the App2
 * instance at several points. It logs the stored playlists' types, then queues background actions
 * on WorkerPool and AppConfig at fixed delays. Unless a debugger is attached or the build is
 * debuggable, a launch-rule check runs. That check, the version code's last digit and the app
 * context's runtime class each OR a bit into UiFlags.flags and register FlagNotifier with EventBus
 * when they fail. It then drops active playlists whose stream is unavailable and registers or
 * unregisters the app's restart receiver according to AppSettings.
 */
package studio.daldefen.ottnavigator;

import strings.LookupStrings;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Debug;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.actions.EventBus;
import app.actions.WorkerPool;
import app.actions3.CheckPendingItemsAction;
import app.actions3.DiskSpaceCheckAction;
import app.actions3.InitApplicationCheckAction;
import checks.PostStartupAction;
import app.actions3.FlagNotifier;
import app.actions3.StartupLoad;
import app.actions3.UiFlags;
import app.actions3.VerifyCodeAction;
import app.core.AppConfig;
import kc.StringMap;
import device.AppLaunchCheck;
import app.actions4.DeviceCapabilities;
import app.actions4.DeviceUtils;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import launch.LaunchRules;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.playlist2.EventLogger;
import app.playlist2.PlaylistManager;
import androidx.preference.PreferenceManager;
import settings.ActionMenus;
import settings.AppSettings;
import mc.SyncRegistry;
import a5.StringUtils;
import tracking.EventTracker;
import tracking.Listener;

public final class StartupTask extends Lambda implements Function0 {
    /**
     * The application every scheduled action, callback and receiver registration in invoke works
     * on; set once by the constructor.
     */
    public final App2 app;

    public StartupTask(App2 app) {
        // Arity 0 matches Function0, so callers invoke this with no arguments.
        super(0);
        this.app = app;
    }

    @Override
    public final Object invoke() {
        PlaylistManager playlistManager = PlaylistManager.INSTANCE;
        boolean first = true;
        // The tracker event is sent once, with the first playlist's type, while every playlist
        // gets its own logged event.
        for (PlaylistManager.PlaylistItem playlist : (List<PlaylistManager.PlaylistItem>) PlaylistManager.getItems(true)) {
            if (first) {
                CopyOnWriteArrayList<Listener> trackerListeners = EventTracker.listeners;
                EventTracker.track(LookupStrings.get(-242996697599231L), Collections.singletonMap(LookupStrings.get(-243039647272191L), playlist.type));
                first = false;
            }
            EventLogger.logEvent(LookupStrings.get(-243069712043263L), LookupStrings.get(-243164201323775L), playlist.type);
        }
        boolean workerPoolReady = WorkerPool.initialized;
        WorkerPool.runSoon(new DiskSpaceCheckAction(this.app));
        this.app.onReady();
        // 1800000 ms is 30 minutes before CheckPendingItemsAction runs.
        WorkerPool.scheduleDelayed(1800000L, CheckPendingItemsAction.INSTANCE);
        Lazy packageManager = DeviceCapabilities.packageManager;
        // Debuggable means a debugger is connected now or FLAG_DEBUGGABLE is set in the manifest
        // flags; in that case only prepareBookmark runs and the launch check is skipped.
        boolean debuggable = Debug.isDebuggerConnected()
                || (((ApplicationInfo) DeviceCapabilities.applicationInfo.getValue()).flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        FlagNotifier notifier = FlagNotifier.INSTANCE;
        if (debuggable) {
            DeviceCapabilities.prepareBookmark();
        } else {
            int launchState = AppLaunchCheck.state;
            App2 app = this.app;
            app.onStartup();
            if (!AppLaunchCheck.check(app, LaunchRules.defaultRule)) {
                // A failed launch rule sets bit 0x200000, registers the notifier and schedules a
                // random update.
                UiFlags.flags |= 0x200000;
                CopyOnWriteArrayList<EventBus.Listener> eventListeners = EventBus.listeners;
                EventBus.register(notifier);
                WorkerPool.scheduleRandomUpdate();
            }
        }
        Lazy logger = AppConfig.logger;
        AppConfig.schedule(2500L, new StartupLoad(this.app));
        // Java's remainder keeps the sign, so this block runs only for a negative version code,
        // e.g. -13 % 10 = -3, which lies outside 0..9.
        if (!CollectionsKt.toList(new IntRange(0, 9)).contains(Integer.valueOf(DeviceUtils.getVersionCode() % 10))) {
            LookupStrings.get(-135132888927487L);
            UiFlags.flags |= 0x1000;
            CopyOnWriteArrayList<EventBus.Listener> eventListeners = EventBus.listeners;
            EventBus.register(notifier);
            WorkerPool.init();
        }
        this.app.onLaunched();
        App2 instance = App2.instance;
        // The comparison is exact, so a subclass of App also counts as a mismatch and sets bit
        // 0x2000.
        if (!Intrinsics.areEqual(App.class, App2.AppContextHolder.get().getClass())) {
            LookupStrings.get(-135150068796671L);
            UiFlags.flags |= 0x2000;
            CopyOnWriteArrayList<EventBus.Listener> eventListeners = EventBus.listeners;
            EventBus.register(notifier);
            WorkerPool.init();
        }
        AppConfig.schedule(StringUtils.secondsToMillis(5), new InitApplicationCheckAction(this.app));
        // The larger of the two converted durations is used as the delay for VerifyCodeAction.
        AppConfig.schedule(Math.max(StringUtils.secondsToMillis(10), StringUtils.secondsToMillis(120)), new VerifyCodeAction(this.app));
        PlaylistManager manager = PlaylistManager.INSTANCE;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.app);
        LookupStrings.get(-135167248665855L);
        // Matches are collected first, so removal does not alter PlaylistManager.items while it is
        // being iterated.
        ArrayList<PlaylistManager.PlaylistItem> list = new ArrayList<>();
        for (PlaylistManager.PlaylistItem playlist : PlaylistManager.items) {
            if (playlist.active && !playlist.getStream().isAvailable()) {
                list.add(playlist);
            }
        }
        for (PlaylistManager.PlaylistItem playlist : list) {
            PlaylistManager.INSTANCE.removeItem(playlist, preferences);
        }
        App2 app = this.app;
        if (AppSettings.active) {
            try {
                if (AppSettings.remoteEnabled.check(true)) {
                    // An existing registration is removed before registering again so the receiver
                    // is not registered twice; a failed unregister is logged and registration
                    // still proceeds.
                    if (app.restartReceiver.isInitialized()) {
                        Lazy unregisterLogger = AppConfig.logger;
                        try {
                            app.unregisterReceiver((BroadcastReceiver) app.restartReceiver.getValue());
                        } catch (Exception e) {
                            Lazy errorLogger = AppConfig.logger;
                            AppConfig.logError(null, e);
                        }
                    }
                    app.registerReceiver((BroadcastReceiver) app.restartReceiver.getValue(), new IntentFilter(LookupStrings.get(-135601040362751L)));
                } else if (app.restartReceiver.isInitialized()) {
                    app.unregisterReceiver((BroadcastReceiver) app.restartReceiver.getValue());
                }
            } catch (Exception e2) {
                Lazy failureLogger = AppConfig.logger;
                AppConfig.logError(null, e2);
            }
        }
        this.app.onReady();
        boolean useNewMenu = ActionMenus.Defaults.useNewMenu;
        this.app.onReady();
        Map<String, SyncRegistry> registry = SyncRegistry.registry;
        Lazy scheduleLogger = AppConfig.logger;
        AppConfig.schedule(StringUtils.secondsToMillis(2), new PostStartupAction(this.app));
        // Function0 requires a return value; Unit signals completion.
        return Unit.INSTANCE;
    }
}
