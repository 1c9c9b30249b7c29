/*
 * Startup job that may first block the calling thread, then schedules a refresh and checks for
 * updates. It waits only when AppSettings.active and delayStartup are both set. The wait is
 * skipped at once if the adjusted clock has reached Expiry's time and the network is up. Otherwise
 * it polls every 100 ms until startupDelay seconds have passed since the start, or until the clock
 * and network conditions both hold. After this, whether or not it waited, it schedules
 * RefreshRunner five minutes out and runs UpdateHelper.checkUpdate.
 */
package app.actions3;

import app.util.StringUtils;
import kotlin.Unit;
import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import android.util.SparseArray;

import app.actions.WorkerPool;

import app.actions4.DeviceCapabilities;
import app.actions4.UpdateHelper;

import app.core.AppConfig;

import settings.ActionMenus;
import settings.AppSettings;


import studio.daldefen.ottnavigator.App2;

import unnamed.Expiry;

public final class StartupTask extends Lambda implements Function0 {

    public final App2 app;

    @Override
    public final Object invoke() {
        startupWait: {
            if (AppSettings.active && AppSettings.delayStartup.get(false)) {
                app.getClass();
                Lazy logger = AppConfig.logger;
                // Every time reading adds AppConfig.timeOffset to system time, so all comparisons
                // use the same adjusted clock.
                long now = System.currentTimeMillis() + AppConfig.timeOffset;
                if (now >= Expiry.INSTANCE.getTime()) {
                    Lazy info = DeviceCapabilities.lazyInfo;
                    if (DeviceCapabilities.hasNetwork(false)) {
                        // Leaving the labeled block skips the whole wait.
                        break startupWait;
                    }
                }
                long start = System.currentTimeMillis() + AppConfig.timeOffset;
                int logged = 0;
                // Poll until the configured delay has passed or the device reports ready.
                while (true) {
                    int elapsed = 1;
                    if (logged == 0) {
                        Lazy loopLogger = AppConfig.logger;
                        logged = 1;
                    }
                    try {
                        // An interrupt is caught and polling continues.
                        Thread.sleep(100L);
                    } catch (InterruptedException e1) {}
                    Lazy loopLogger = AppConfig.logger;
                    // The delay is read again on each poll. With a 3-second delay and a start of
                    // 10000 ms, polls up to 13000 ms keep waiting, and the first poll after that
                    // breaks out.
                    if (StringUtils.secondsToMillis(AppSettings.value(AppSettings.startupDelay)) + start >= System.currentTimeMillis() + AppConfig.timeOffset) {
                        elapsed = 0;
                    }
                    if (elapsed != 0) {
                        break;
                    }
                    long current = System.currentTimeMillis() + AppConfig.timeOffset;
                    if (current >= Expiry.INSTANCE.getTime()) {
                        Lazy info = DeviceCapabilities.lazyInfo;
                        if (DeviceCapabilities.hasNetwork(false)) {
                            break;
                        }
                    }
                }
            }
        }
        boolean useNewMenu = ActionMenus.Defaults.useNewMenu;
        boolean started = WorkerPool.started;
        // minutesToMillis(5) makes the refresh run five minutes later.
        WorkerPool.scheduleDelayed(StringUtils.minutesToMillis(5), RefreshRunner.INSTANCE);
        UpdateHelper.checkUpdate(false, null);
        return Unit.INSTANCE;
    }

    public StartupTask(App2 app) {
        super(0);
        this.app = app;
    }
}
