/*
 * Static helpers that turn app events into string maps and send them through EventBus under
 * looked-up event names. Most helpers go through logEvent, which pairs its trailing arguments into
 * keys and values; logToggle, logPair and logCode build their maps directly. reportError instead
 * calls onError on each EventSink while the bus is enabled. It skips failures that isNetworkError
 * classes as network or resource problems.
 */
package app.playlist2;

import android.os.Build;
import android.os.DeadSystemException;

import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.HashMap;

import javax.net.ssl.SSLException;

import analytics.EventBus;
import analytics.EventSink;
import strings.LookupStrings;

public final class EventLogger {

    public static void logTag(String str) {
        logEvent(LookupStrings.get(-243731137006847L), LookupStrings.get(-243799856483583L), str);
    }

    public static void logDetail(String str) {
        logEvent(LookupStrings.get(-244362497199359L), LookupStrings.get(-244435511643391L), str);
    }

    public static void logToggle(String str, boolean z) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(LookupStrings.get(-244933727849727L), str);
        // The boolean becomes one of two looked-up strings, because the map holds only string
        // values.
        hashMap.put(LookupStrings.get(-244963792620799L), LookupStrings.get(z ? -244998152359167L : -245006742293759L));
        EventBus.send(LookupStrings.get(-245015332228351L), hashMap);
    }

    public static void logPair(String str, String str2) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(LookupStrings.get(-244813468765439L), null);
        hashMap.put(LookupStrings.get(-244834943601919L), str);
        hashMap.put(LookupStrings.get(-244856418438399L), str2);
        EventBus.send(LookupStrings.get(-244890778176767L), hashMap);
    }

    public static void logWithCode(int i, String str) {
        // The code is boxed so that logEvent turns it into text like the other values.
        logEvent(LookupStrings.get(-244469871381759L), LookupStrings.get(-244568655629567L), str, LookupStrings.get(-244590130466047L), Integer.valueOf(i));
    }

    /** Notifies the sinks of an error unless it is a network-type failure. */
    public static void reportError(Throwable th) {
        // Both the throwable and its direct cause are tested, so a network error wrapped once is
        // still skipped, but deeper causes are not examined. For example, an IOException caused by
        // UnknownHostException is skipped, while an IllegalStateException with no cause reaches
        // the sinks. A null throwable throws on getCause.
        if (!isNetworkError(th) && !isNetworkError(th.getCause())) {
            Collections.emptyMap();
            if (EventBus.enabled) {
                for (EventSink sink : EventBus.sinks) {
                    sink.onError();
                }
            }
        }
    }

    public static void logCode(String str, String str2) {
        EventBus.send(LookupStrings.get(-242567200869631L), Collections.singletonMap(str, str2));
    }

    /**
     * True for socket, DNS, malformed URL, TLS, missing-file and out-of-memory failures, and from
     * API 24 also for DeadSystemException; null gives false.
     */
    public static boolean isNetworkError(Throwable th) {
        boolean z = true;
        boolean z2 = th instanceof SocketTimeoutException;
        if (!z2 && !(th instanceof SocketException) && !(th instanceof UnknownHostException) && !(th instanceof MalformedURLException) && !(th instanceof SSLException) && !(th instanceof FileNotFoundException) && !(th instanceof OutOfMemoryError)) {
            z = false;
        }
        // The API check keeps the DeadSystemException test off systems older than 24, where that
        // class does not exist.
        if (z || Build.VERSION.SDK_INT < 24) {
            return z;
        }
        if (th instanceof DeadSystemException) {
            return true;
        }
        return false;
    }

    public static void logEmpty() {
        logEvent(LookupStrings.get(-245187130920191L));
    }

    /** Sends an event whose extra arguments are read as key/value pairs. */
    public static void logEvent(String str, Object... objArr) {
        HashMap<String, String> hashMap = new HashMap<>();
        // A put happens only at odd indexes, with the preceding element as key, so a trailing
        // unpaired element is dropped. For example, ("a", 1, "b") yields {a=1}. Null keys or
        // values become looked-up placeholder strings, and a repeated key keeps its last value.
        for (int i = 0; i < objArr.length; i++) {
            if (i % 2 == 1) {
                Object key = objArr[i - 1];
                String keyText = key == null ? LookupStrings.get(-245539318238463L) : key.toString();
                Object value = objArr[i];
                hashMap.put(keyText, value == null ? LookupStrings.get(-245543613205759L) : value.toString());
            }
        }
        EventBus.send(str, hashMap);
    }

    public static void logStop() {
        // Sends a bare event, then a detail event through logDetail.
        logEvent(LookupStrings.get(-242635920346367L));
        logDetail(LookupStrings.get(-242708934790399L));
    }

    public static void logStart() {
        // Same two-step sequence as logStop, with its own event names.
        logEvent(LookupStrings.get(-242751884463359L));
        logDetail(LookupStrings.get(-242837783809279L));
    }

    public static void logMessage(String str) {
        logEvent(LookupStrings.get(-242893618384127L), str);
        logDetail(LookupStrings.get(-242953747926271L));
    }

    public static void logName(String str) {
        logEvent(LookupStrings.get(-245406174252287L), LookupStrings.get(-245483483663615L), str);
    }
}
