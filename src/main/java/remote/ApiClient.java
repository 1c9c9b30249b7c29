/*
 * Wraps one remote endpoint. The constructor builds a base URL, and requests go out asynchronously
 * through post or synchronously through fetchData; the JSON reply becomes an ApiResult holding a
 * success flag and a payload string. fetchConfig keeps a daily counter in settings, picks an
 * identifier from the playlist entries and posts it with the device id, and ResultHandler takes
 * the reply. sendReport packs device and app details plus caller fields with MessagePack, encodes
 * them with PayloadEncoder and posts them, and CacheResponseHandler decodes the reply. Several
 * paths set bits in the shared UiFlags.flags and post FlagNotifier on EventBus.
 */
package remote;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;

import account.SessionInfo;

import app.actions.AppInitializer;
import app.actions.EventBus;
import app.actions.WorkerPool;
import app.actions3.FlagNotifier;
import app.actions3.UiFlags;
import app.actions4.DeviceUtils;
import app.playlist2.PlaylistManager;

import org.msgpack.core.MessageBufferPacker;
import org.msgpack.core.MessagePack;


import app.core.AppConfig;
import app.core.HttpRequest;

import download.EpgDownloader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import hashing.StringHasher;

import kotlin.Pair;
import kotlin.Unit;

import org.json.JSONObject;


import settings.ActionMenus;

import storage.AppContext;

import strings.LookupStrings;

import studio.daldefen.ottnavigator.App2;

import kotlin.text.StringsKt;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ApiClient {
    /**
     * Fixed at construction; every request this class makes starts from this URL.
     */
    public final String baseUrl;

    /**
     * Values read from one JSON reply. A missing string key gives an empty payload rather than
     * null, because optString defaults to "".
     */
    public static final class ApiResult {
        public final boolean success;
        public final String payload;

        public ApiResult(String payload, boolean success) {
            LookupStrings.get(-138044876754175L);
            this.success = success;
            this.payload = payload;
        }
    }

    public ApiClient() {
        String str = LookupStrings.get(-138147955969279L);
        // The host string sits between two fixed strings, so the host is the only part the
        // checksum below covers.
        this.baseUrl = LookupStrings.get(-138216675446015L) + str + LookupStrings.get(-138251035184383L);
        // A host that fails the checksum raises a flag
        if (StringHasher.hash(str, LookupStrings.get(-138281099955455L)) != 5985) {
            LookupStrings.get(-138298279824639L);
            // OR-ing in the bit keeps any flags already set, and posting FlagNotifier lets
            // listeners react to the change.
            UiFlags.flags |= 0x400000;
            CopyOnWriteArrayList<EventBus.Listener> listeners = EventBus.listeners;
            EventBus.post(FlagNotifier.INSTANCE);
            WorkerPool.scheduleDefaultUpdate();
        }
    }

    /**
     * Builds baseUrl plus path str, adds each map entry as a query parameter and sends the request
     * with one fixed header. It returns at once: a reply reaches function1 through
     * ApiResponseHandler, and a failure reaches function12, which may be null, through
     * ApiErrorHandler.
     */
    public final void post(String str, Map<String, String> map, Function1<? super ApiResult, Unit> function1, Function1<? super Exception, Unit> function12) {
        HttpRequest query = HttpRequest.QueryFactory.create(this.baseUrl, false, null, 6);
        query.path(str, false);
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String key = entry.getKey();
            // param takes the value first and the key second.
            query.param(entry.getValue(), key);
        }
        EpgDownloader.INSTANCE.request(query.toString(), Collections.singletonMap(LookupStrings.get(-138328344595711L), LookupStrings.get(-138375589235967L)), false, new ApiResponseHandler(function1), new ApiErrorHandler(function12));
    }

    /**
     * Blocking variant. With z true the map goes to requestWithParams instead of the query string;
     * otherwise each entry becomes a query parameter. Any exception, checked or not, is rethrown
     * unchanged.
     */
    public final ApiResult fetchData(String str, Map<String, String> map, boolean z) {
        try {
            String str2;
            HttpRequest query = HttpRequest.QueryFactory.create(this.baseUrl, false, null, 6);
            query.path(str, false);
            if (z) {
                str2 = EpgDownloader.requestWithParams(query.toString(), null, null, map, false, 118);
            } else {
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    String key = entry.getKey();
                    query.param(entry.getValue(), key);
                }
                str2 = EpgDownloader.requestSimple(query.toString(), null, null, null, 58);
            }
            // A null or empty body is replaced by fixed fallback text, so JSONObject always gets
            // input; a malformed body still throws JSONException.
            String body = StringUtils.emptyToNull(str2);
            JSONObject jSONObject = new JSONObject(body == null ? LookupStrings.get(-138401359039743L) : body);
            boolean optBoolean = jSONObject.optBoolean(LookupStrings.get(-138414243941631L));
            String optString = jSONObject.optString(LookupStrings.get(-138444308712703L));
            LookupStrings.get(-138465783549183L);
            return new ApiResult(optString, optBoolean);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final void fetchConfig(String str, Function0<Unit> function0) {
        LookupStrings.get(-139402086419711L);
        LookupStrings.get(-139427856223487L);
        boolean z = ActionMenus.Defaults.useNewMenu;
        // Stored as "count,day"; the count is raised once per new day
        String setting = AppInitializer.getSettingOrNull(WorkerPool.dataLoader, LookupStrings.get(-139457920994559L));
        // A missing setting falls back to a default string, and each comma-separated part is
        // parsed to an int.
        Iterable parts = StringsKt.split(setting == null ? LookupStrings.get(-139475100863743L) : setting, new char[]{','}, false, 0);
        ArrayList counters = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (String part : (Iterable<String>) parts) {
            counters.add(Integer.valueOf(StringUtils.parseInt(0, part)));
        }
        int intValue;
        if (!counters.isEmpty()) {
            intValue = ((Number) counters.get(0)).intValue();
        } else {
            intValue = 0;
        }
        // Without a second part the stored day is 0, so any current day counts as new and the
        // counter is written.
        int intValue2 = counters.size() > 1 ? ((Number) counters.get(1)).intValue() : 0;
        long currentTimeMillis = System.currentTimeMillis() + AppConfig.timeOffset;
        // One day is 86,400,000 ms; dividing the offset-adjusted time by it gives the day index
        // that is stored and compared.
        long dayLength = (long) ((double) 86400000L * 1);
        // Example: the stored value "3,19000" read on day 19001 writes "4,19001", while a second
        // call on day 19001 writes nothing.
        if (currentTimeMillis / dayLength > intValue2) {
            String decrypt = LookupStrings.get(-139492280732927L);
            String value = intValue + 1 + "," + (System.currentTimeMillis() + AppConfig.timeOffset) / dayLength;
            AppContext.putString(decrypt, value);
        }
        // The test uses the count read before this call's increment, so the bit is set once the
        // stored count is 8 or more.
        if (intValue > 7) {
            UiFlags.flags |= 0x20000;
            CopyOnWriteArrayList<EventBus.Listener> listeners = EventBus.listeners;
            EventBus.post(FlagNotifier.INSTANCE);
            WorkerPool.scheduled = true;
        }
        // Takes the first non-null login across the playlist entries, then the first non-null
        // token, and finally a fixed fallback string.
        Iterable items = PlaylistManager.getItems(true);
        ArrayList logins = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (PlaylistManager.PlaylistItem item : (Iterable<PlaylistManager.PlaylistItem>) items) {
            logins.add(item.login);
        }
        Iterator it = logins.iterator();
        Object obj;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((String) obj) != null) {
                break;
            }
        }
        String login = (String) obj;
        if (login == null) {
            Iterable items2 = PlaylistManager.getItems(true);
            ArrayList tokens = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items2, 10));
            for (PlaylistManager.PlaylistItem item : (Iterable<PlaylistManager.PlaylistItem>) items2) {
                tokens.add(item.token);
            }
            Object token = null;
            for (Object candidate : tokens) {
                if (((String) candidate) != null) {
                    token = candidate;
                    break;
                }
            }
            login = (String) token;
            if (login == null) {
                login = LookupStrings.get(-139509460602111L);
            }
        }
        String decrypt2 = LookupStrings.get(-139513755569407L);
        Pair[] pairArr = new Pair[3];
        String decrypt3 = LookupStrings.get(-139539525373183L);
        pairArr[0] = new Pair<>(decrypt3, str);
        String decrypt4 = LookupStrings.get(-139565295176959L);
        pairArr[1] = new Pair<>(decrypt4, login);
        String decrypt5 = LookupStrings.get(-139595359948031L);
        String deviceId = DeviceUtils.getDeviceId();
        pairArr[2] = new Pair<>(decrypt5, deviceId);
        // Sends three parameters: the caller's str, the chosen identifier and the device id. Both
        // handlers receive the same function0.
        post(decrypt2, MapsKt.mapOf(pairArr), new ResultHandler(function0), new ConfigErrorHandler(function0));
    }

    /**
     * Packs a report, encodes it and posts it as one parameter. The decoded map from the reply
     * reaches function1 through CacheResponseHandler.
     */
    public final void sendReport(String str, Map<String, String> map, Function1<? super Map<String, String>, Unit> function1) {
        LookupStrings.get(-139969022102783L);
        MessageBufferPacker binaryOutput = MessagePack.newDefaultBufferPacker();
        String encode;
        try {
            // The timestamp is offset-adjusted epoch seconds, narrowed to int.
            binaryOutput.packInt((int) ((System.currentTimeMillis() + AppConfig.timeOffset) / 1000));
            binaryOutput.packString(str);
            binaryOutput.packString(DeviceUtils.getDeviceId());
            binaryOutput.packString(App2.AppContextHolder.get().getAppId());
            binaryOutput.packString(App2.AppContextHolder.get().getLocale());
            App2.AppContextHolder.get();
            // The fields are packed positionally, so their order and types form the wire format:
            // reordering them changes what the receiver decodes.
            binaryOutput.packInt(106);
            binaryOutput.packBoolean(App2.AppContextHolder.get().isDebug());
            SessionInfo session = App2.AppContextHolder.get().session;
            // Session flags are narrowed to one byte, and 0 is packed when there is no session.
            binaryOutput.packByte(session != null ? (byte) session.getFlags() : (byte) 0);
            // The header count must equal the number of pairs written below, or the map is
            // malformed.
            binaryOutput.packMapHeader(map.size());
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                binaryOutput.packString(key);
                binaryOutput.packString(value);
            }
            encode = PayloadEncoder.encode(binaryOutput.toByteArray());
        } catch (Throwable th) {
            try {
                throw sneakyThrow(th);
            } finally {
                CloseableKt.closeFinally(binaryOutput, th);
            }
        }
        CloseableKt.closeFinally(binaryOutput, null);
        // No error callback is passed, so ApiErrorHandler drops request failures for reports.
        post(LookupStrings.get(-139986201971967L), Collections.singletonMap(LookupStrings.get(-140007676808447L), encode), new CacheResponseHandler(function1, this), null);
    }

    /**
     * Rethrows any Throwable, checked ones included, without wrapping. The return type lets
     * callers write throw sneakyThrow(th).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
