/*
 * Handles the reply to fetchConfig. It records the current day index, clears WorkerPool.scheduled,
 * then branches on an integer code parsed from the payload. A failed result invokes onDone.
 */
package remote;

import app.actions.WorkerPool;

import app.actions4.BitmapCache;
import app.actions4.DeviceCapabilities;

import app.core.AppConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.Unit;

import app.epg.ResourceUtils;

import storage.AppContext;

import strings.LookupStrings;

import studio.daldefen.ottnavigator.App2;

import app.util.StringUtils;

public final class ResultHandler extends Lambda implements Function1 {
    public final Function0<Unit> onDone;

    @Override
    public final Object invoke(Object obj) {
        ApiClient.ApiResult result = (ApiClient.ApiResult) obj;
        LookupStrings.get(-137761408912639L);
        String key = LookupStrings.get(-137782883749119L);
        String prefix = LookupStrings.get(-137800063618303L);
        // The stored value is a fixed prefix followed by the day index: offset-adjusted millis
        // divided by 86,400,000.
        String value = prefix + (System.currentTimeMillis() + AppConfig.timeOffset) / (long) ((double) 86400000L * 1);
        AppContext.putString(key, value);
        // Cleared before branching; SetErrorFlagAction or SetRetryFlagAction set it again after
        // their delay.
        WorkerPool.scheduled = false;
        boolean success = result.success;
        Function0<Unit> function0 = this.onDone;
        if (success) {
            // Code 1 delays the error flag and shows a message, code 2 starts DeviceCapabilities
            // in the background, code 3 calls onDone, and code 4 delays the retry flag and calls
            // onDone. Any other code does nothing, and onDone is not called for codes 1 and 2.
            int parseCode = ResourceUtils.toInt(4, result.payload);
            if (parseCode != 1) {
                if (parseCode != 2) {
                    if (parseCode != 3) {
                        if (parseCode == 4) {
                            WorkerPool.scheduleDelayed(StringUtils.secondsToMillis(5), SetRetryFlagAction.INSTANCE);
                            function0.invoke();
                        }
                    } else {
                        function0.invoke();
                    }
                } else {
                    Lazy lazy2 = DeviceCapabilities.initializer;
                    DeviceCapabilities.startBackground();
                }
            } else {
                WorkerPool.scheduleDelayed(StringUtils.secondsToMillis(5), SetErrorFlagAction.INSTANCE);
                String string = App2.AppContextHolder.get()
                        .getString(wl.dair.iptv.R.string.error_stream_not_reachable_forbidden);
                LookupStrings.get(-137817243487487L);
                BitmapCache.showError(null, string, null);
            }
        } else {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }

    public ResultHandler(Function0<Unit> function0) {
        super(1);
        this.onDone = function0;
    }
}
