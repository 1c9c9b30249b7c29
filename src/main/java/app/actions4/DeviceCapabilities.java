/*
 * Gathers device and environment facts, each computed on the first getValue of its Kotlin lazy and
 * reused afterwards. These include system services, TV, PC, telephony and night-mode checks,
 * speech support, store resolution and a list of settings shortcuts. Several checks read others:
 * tvOrFireTv reads tvUiMode and fireTv, nightMode reads telephony, and the PC and store checks
 * read packageManager. So the first read of one lazy may initialise others. Every provider takes
 * the application context from App2.AppContextHolder.getInstance() when it first runs. The static
 * helpers unwrap the cached values, and several entry points start a background ThrowingWorker
 * thread.
 */
package app.actions4;

import app.actions.ThrowingWorker;
import android.app.UiModeManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.speech.SpeechRecognizer;
import android.telephony.TelephonyManager;

import java.util.ArrayList;

import app.actions.WorkerPool;
import studio.daldefen.ottnavigator.App2;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;

public final class DeviceCapabilities {

    /**
     * LazyKt.lazy uses the synchronized mode, so each provider runs at most once even when first
     * read from several threads. If a provider throws, nothing is cached and the next getValue
     * runs it again.
     */
    public static final Lazy packageManager = LazyKt.lazy(PackageManagerProvider.INSTANCE);
    public static final Lazy connectivityManager = LazyKt.lazy(ConnectivityManagerProvider.INSTANCE);
    public static final Lazy tvUiMode = LazyKt.lazy(TvUiModeCheck.INSTANCE);
    public static final Lazy fireTv = LazyKt.lazy(FireTvCheck.INSTANCE);
    public static final Lazy tvOrFireTv = LazyKt.lazy(TvOrFireTvCheck.INSTANCE);
    public static final Lazy telephony = LazyKt.lazy(TelephonyCheck.INSTANCE);

    /**
     * Holds PcCheck's Boolean. No getter in this class exposes it.
     */
    public static final Lazy deviceProfile = LazyKt.lazy(PcCheck.INSTANCE);

    /**
     * Holds NightModeCheck's Boolean, which depends on telephony as well as the current
     * configuration.
     */
    public static final Lazy nightMode = LazyKt.lazy(NightModeCheck.INSTANCE);
    public static final Lazy speechAvailable = LazyKt.lazy(SpeechAvailabilityCheck.INSTANCE);
    public static final Lazy applicationInfo = LazyKt.lazy(ApplicationInfoProvider.INSTANCE);

    /**
     * Holds the StoreCheckResult built by StoreAvailabilityCheck.
     */
    public static final Lazy lazyInfo = LazyKt.lazy(StoreAvailabilityCheck.INSTANCE);

    /**
     * Holds the immutable list of SettingsShortcut entries; its length depends on fireTv.
     */
    public static final Lazy settingsShortcuts = LazyKt.lazy(SettingsShortcutsProvider.INSTANCE);
    // Callers only touch these to run the class set-up (the values are never read).
    public static final Lazy holder = packageManager, features = packageManager, initializer = packageManager;

    public static final class PackageManagerProvider extends Lambda implements Function0 {

        public static final PackageManagerProvider INSTANCE = new PackageManagerProvider();

        public PackageManagerProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Returns the application context's PackageManager; getPackageManager and the checks
            // that read this lazy all share this one instance.
            return App2.AppContextHolder.getInstance().getPackageManager();
        }
    }

    public static final class ConnectivityManagerProvider extends Lambda implements Function0 {

        public static final ConnectivityManagerProvider INSTANCE = new ConnectivityManagerProvider();

        public ConnectivityManagerProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // "connectivity" is the value of Context.CONNECTIVITY_SERVICE, and hasNetwork reads
            // both the active network and its capabilities from this manager.
            return (ConnectivityManager) App2.AppContextHolder.getInstance().getSystemService("connectivity");
        }
    }

    /** NullPointerException that skips capturing a stack trace. */
    public static final class StacklessNullPointerException extends NullPointerException {
        /**
         * Because the override never calls super, creating this exception records no stack frames.
         */
        @Override
        public final Throwable fillInStackTrace() {
            return this;
        }
    }

    public static final class TvUiModeCheck extends Lambda implements Function0 {

        public static final TvUiModeCheck INSTANCE = new TvUiModeCheck();

        public TvUiModeCheck() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // "uimode" is Context.UI_MODE_SERVICE; the instanceof check below turns a null or
            // unexpected service into a plain false.
            Object systemService = App2.AppContextHolder.getInstance().getSystemService("uimode");
            UiModeManager uiModeManager = null;
            if (systemService instanceof UiModeManager) {
                uiModeManager = (UiModeManager) systemService;
            }
            // Mode type 4 is Configuration.UI_MODE_TYPE_TELEVISION, so only a device currently in
            // television mode yields true.
            return Boolean.valueOf(uiModeManager != null && uiModeManager.getCurrentModeType() == 4);
        }
    }

    public static final class FireTvCheck extends Lambda implements Function0 {

        public static final FireTvCheck INSTANCE = new FireTvCheck();

        public FireTvCheck() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Unlike most other checks, this queries the context's PackageManager directly rather
            // than through the packageManager lazy.
            return Boolean.valueOf(App2.AppContextHolder.getInstance().getPackageManager().hasSystemFeature("amazon.hardware.fire_tv"));
        }
    }

    public static final class TvOrFireTvCheck extends Lambda implements Function0 {

        public static final TvOrFireTvCheck INSTANCE = new TvOrFireTvCheck();

        public TvOrFireTvCheck() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Short-circuits, so fireTv is only evaluated, and cached, when tvUiMode is false.
            return Boolean.valueOf(DeviceCapabilities.isTelevision() || ((Boolean) DeviceCapabilities.fireTv.getValue()).booleanValue());
        }
    }

    public static final class TelephonyCheck extends Lambda implements Function0 {

        public static final TelephonyCheck INSTANCE = new TelephonyCheck();

        public TelephonyCheck() {
            super(0);
        }

        @Override
        public final Object invoke() {
            TelephonyManager telephonyManager = null;
            // Without the telephony hardware feature the phone service is never queried and the
            // result is false.
            if (!App2.AppContextHolder.getInstance().getPackageManager().hasSystemFeature("android.hardware.telephony")) {
                return Boolean.FALSE;
            }
            Object systemService = App2.AppContextHolder.getInstance().getSystemService("phone");
            if (systemService instanceof TelephonyManager) {
                telephonyManager = (TelephonyManager) systemService;
            }
            // A missing service is treated as phone type 0 (PHONE_TYPE_NONE), so only a device
            // with a real radio type yields true.
            return Boolean.valueOf((telephonyManager != null ? telephonyManager.getPhoneType() : 0) != 0);
        }
    }

    public static final class PcCheck extends Lambda implements Function0 {

        public static final PcCheck INSTANCE = new PcCheck();

        public PcCheck() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // The PC feature constant exists from API 27, so older releases report false without
            // asking the PackageManager.
            boolean supported = Build.VERSION.SDK_INT >= 27;
            if (supported) {
                return Boolean.valueOf(((PackageManager) DeviceCapabilities.packageManager.getValue()).hasSystemFeature("android.hardware.type.pc"));
            }
            return Boolean.FALSE;
        }
    }

    public static final class NightModeCheck extends Lambda implements Function0 {

        public static final NightModeCheck INSTANCE = new NightModeCheck();

        public NightModeCheck() {
            super(0);
        }

        @Override
        public final Object invoke() {
            boolean night = false;
            // Night mode is only reported on devices with telephony; on any other device the
            // result is false whatever the configuration says.
            if (((Boolean) DeviceCapabilities.telephony.getValue()).booleanValue()) {
                // The mask 48 (0x30) isolates the night bits, and 32 (0x20) is UI_MODE_NIGHT_YES.
                // For example, a uiMode of 0x21 (normal type, night) gives true, while 0x11 gives
                // false.
                if ((App2.AppContextHolder.getInstance().getResources().getConfiguration().uiMode & 48) == 32) {
                    night = true;
                }
            }
            return Boolean.valueOf(night);
        }
    }

    public static final class SpeechAvailabilityCheck extends Lambda implements Function0 {

        public static final SpeechAvailabilityCheck INSTANCE = new SpeechAvailabilityCheck();

        public SpeechAvailabilityCheck() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Evaluated once, so a recognizer that becomes available later is not seen by
            // isSpeechAvailable until the process restarts.
            return Boolean.valueOf(SpeechRecognizer.isRecognitionAvailable(App2.AppContextHolder.getInstance()));
        }
    }

    public static final class ApplicationInfoProvider extends Lambda implements Function0 {

        public static final ApplicationInfoProvider INSTANCE = new ApplicationInfoProvider();

        public ApplicationInfoProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return App2.AppContextHolder.getInstance().getApplicationInfo();
        }
    }

    public static final class StoreAvailabilityCheck extends Lambda implements Function0 {
        public static final StoreAvailabilityCheck INSTANCE = new StoreAvailabilityCheck();

        public StoreAvailabilityCheck() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Returns a fresh, field-less StoreCheckResult, after three resolveActivity queries
            // whose results are not kept; flag 64 is PackageManager.GET_RESOLVED_FILTER.
            StoreCheckResult storeCheckResult = new StoreCheckResult();
            ((PackageManager) DeviceCapabilities.packageManager.getValue()).resolveActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=")), 64);
            ((PackageManager) DeviceCapabilities.packageManager.getValue()).resolveActivity(new Intent("android.intent.action.VIEW", Uri.parse("appmarket://details?id=")), 64);
            ((PackageManager) DeviceCapabilities.packageManager.getValue()).resolveActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://apps.rustore.ru/app/")), 64);
            return storeCheckResult;
        }
    }

    public static final class StoreCheckResult {
    }

    public static final class SettingsShortcutsProvider extends Lambda implements Function0 {
        public static final SettingsShortcutsProvider INSTANCE = new SettingsShortcutsProvider();

        public SettingsShortcutsProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            ArrayList arrayList = new ArrayList();
            // The last argument is a defaults mask: 48 clears both category and componentName, so
            // this entry carries only an action.
            arrayList.add(new SettingsShortcut("settings", "Device Settings", 73, "android.settings.SETTINGS", (String) null, (String) null, 48));
            // Mask 32 clears only componentName, keeping the HOME category that marks a launcher
            // intent.
            arrayList.add(new SettingsShortcut("home", "Launcher (Home)", 92, "android.intent.action.MAIN", "android.intent.category.HOME", (String) null, 32));
            arrayList.add(new SettingsShortcut("wifi", "WiFi Settings", 62, "android.settings.WIRELESS_SETTINGS", (String) null, (String) null, 48));
            // This fourth entry is added only when fireTv is true, so the list holds three or four
            // shortcuts.
            if (((Boolean) DeviceCapabilities.fireTv.getValue()).booleanValue()) {
                arrayList.add(new SettingsShortcut("am_recent", "Recent", 30, "com.amazon.tv.action.NAVIGATE_TO_RECENTS", (String) null, "com.amazon.tv.launcher/.deeplink.activity.RecentDeepLinkActivityDI", 16));
            }
            // toList copies into a new read-only List, so the ArrayList built here does not leave
            // this method.
            return CollectionsKt.toList(arrayList);
        }
    }

    public static final class SettingsShortcut {
        public final String id;
        public final String title;
        public final int iconCode;
        public final String action;
        public final String category;
        public final String componentName;

        public SettingsShortcut(String id, String title, int iconRes, String action, String category, String componentName, int defaultsMask) {
            // Bits of defaultsMask mark optional arguments that fall back to null.
            category = (defaultsMask & 16) != 0 ? null : category;
            // Worked cases: a mask of 48 (16 | 32) nulls both category and componentName. A mask
            // of 32 keeps the category, and a mask of 16 keeps the componentName. Bits other than
            // 16 and 32 have no effect.
            String component = (defaultsMask & 32) != 0 ? null : componentName;
            this.id = id;
            this.title = title;
            this.iconCode = iconRes;
            this.action = action;
            this.category = category;
            this.componentName = component;
        }
    }

    /**
     * Each call starts a new thread running ThrowingWorker.
     */
    public static final void startBackground() {
        // WorkerPool.scheduleRandomUpdate runs first, on the caller's thread, and only then is the
        // worker thread started.
        WorkerPool.scheduleRandomUpdate();
        new Thread(new ThrowingWorker()).start();
    }

    /** The kill switch again: ResetDeviceStateAction, after a playlist failed the allow-list. */
    public static final void reset() {
        // All three entry points below share this single path, so any change to startBackground
        // changes each of them.
        startBackground();
    }

    /** The kill switch again: the running package is not the flavour's (repackaged app). */
    public static final void handlePackageMismatch() {
        startBackground();
    }

    /** The kill switch again: StartupTask found a debugger attached or a debuggable build. */
    public static final void prepareBookmark() {
        startBackground();
    }

    /** TV devices, which have no document picker of their own. */
    public static final boolean isLimitedDevice() {
        // Returns the same cached value as isTvOrFireTv.
        return isTvOrFireTv();
    }

    public static final boolean isSpeechAvailable() {
        return ((Boolean) speechAvailable.getValue()).booleanValue();
    }

    /**
     * Returns fallback when there is no active network or its capabilities cannot be read.
     * Otherwise it returns true only for cellular (0), Wi-Fi (1), Bluetooth (2), Ethernet (3) or
     * VPN (4) transport. A Wi-Fi connection therefore returns true whatever fallback is passed.
     */
    public static final boolean hasNetwork(boolean fallback) {
        Network activeNetwork = ((ConnectivityManager) connectivityManager.getValue()).getActiveNetwork();
        if (activeNetwork == null) {
            return fallback;
        }
        NetworkCapabilities networkCapabilities = ((ConnectivityManager) connectivityManager.getValue()).getNetworkCapabilities(activeNetwork);
        if (networkCapabilities == null) {
            return fallback;
        }
        return networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(0) || networkCapabilities.hasTransport(3) || networkCapabilities.hasTransport(2) || networkCapabilities.hasTransport(4);
    }

    public static final PackageManager getPackageManager() {
        return (PackageManager) packageManager.getValue();
    }

    /**
     * These getters unwrap cached Booleans. The first call to each may query system services on
     * the calling thread.
     */
    public static final boolean isTelevision() {
        return ((Boolean) tvUiMode.getValue()).booleanValue();
    }

    public static final boolean hasTelephony() {
        // Reads the cached TelephonyCheck value, which nightMode also depends on.
        return ((Boolean) telephony.getValue()).booleanValue();
    }

    public static final boolean isTvOrFireTv() {
        return ((Boolean) tvOrFireTv.getValue()).booleanValue();
    }
}
