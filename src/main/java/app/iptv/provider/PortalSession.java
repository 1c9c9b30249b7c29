package app.iptv.provider;

import app.catalog.GroupType;
import app.core.AppConfig;
import app.playlist2.PlaylistManager;
import app.solravio.VodItem;
import app.util.StringUtils;
import download.EpgDownloader;
import strings.LookupStrings;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The session of one portal playlist (Stalker-middleware style portal, PortalProvider). Requests are
 * GETs of the portal's API (baseUrl + "server/load.php") with the parameters as query, the session
 * token as bearer and the device identity as cookie; the answer is JSON whose payload sits under
 * "js". Lists come in pages ("p"), the page's items under "data", with "total_items" and
 * "max_page_items". PortalProvider's own request names and values are passed through unchanged.
 */
public final class PortalSession {
    public static final String USER_AGENT = "Mozilla/5.0 (QtEmbedded; U; Linux; C) AppleWebKit/533.3 (KHTML, like Gecko) MAG200 stbapp ver: 2 rev: 250 Safari/533.3";

    public final PlaylistManager.PlaylistItem item;
    /** The portal root, e.g. "http://host/stalker_portal/" (logos and relative links hang off it). */
    public final String baseUrl;
    public final String login;
    public final String password;
    /** The device's MAC address (or the playlist's fixed token). */
    public final String mac;
    /** The six device-identity values of the playlist attrs, in the order PortalProvider gives them. */
    public final String[] deviceAttrs;
    /** The token the portal gave at login; null while logged out. */
    public volatile String token;
    /** Account expiry (epoch seconds) when the portal tells it. */
    public volatile Integer expiration;
    /** The last login failure; blank while none. */
    public volatile String errorMessage = "";
    /** Set after a failed channel load, so the next one logs in again first. */
    public volatile boolean retried;
    /** Values the portal returned at login (profile fields), dropped on logout. */
    public final ConcurrentHashMap<String, String> cache = new ConcurrentHashMap<>();
    /** The device identity sent with every request. */
    public final Holder deviceInfo;

    /** Holds the session's DeviceProfile. */
    public static final class Holder {
        public final Object value;

        public Holder(Object value) {
            this.value = value;
        }
    }

    public PortalSession(PlaylistManager.PlaylistItem item, String baseUrl, String login, String password, String mac, String attr1,
            String attr2, String attr3, String attr5, String attr4, String attr6) {
        this.item = item;
        String base = baseUrl.trim();
        this.baseUrl = base.endsWith("/") ? base : base + "/";
        this.login = login;
        this.password = password;
        this.mac = mac;
        this.deviceAttrs = new String[]{attr1, attr2, attr3, attr5, attr4, attr6};
        this.deviceInfo = new Holder(new DeviceProfile(mac, attr1, attr2, attr3));
    }

    private String apiUrl(Map<String, String> params) {
        StringBuilder url = new StringBuilder(this.baseUrl).append("server/load.php");
        char sep = '?';
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (param.getKey() == null) {
                continue;
            }
            url.append(sep).append(URLEncoder.encode(param.getKey(), StandardCharsets.UTF_8)).append('=');
            if (param.getValue() != null) {
                url.append(URLEncoder.encode(param.getValue(), StandardCharsets.UTF_8));
            }
            sep = '&';
        }
        return url.toString();
    }

    private Map<String, String> headers(boolean withToken) {
        DeviceProfile device = (DeviceProfile) this.deviceInfo.value;
        device.prepare();
        HashMap<String, String> headers = new HashMap<>();
        headers.put("User-Agent", USER_AGENT);
        headers.put("X-User-Agent", "Model: MAG250; Link: WiFi");
        headers.put("Cookie", device.cookie());
        if (withToken && this.token != null) {
            headers.put("Authorization", "Bearer " + this.token);
        }
        return headers;
    }

    /** The "js" payload of an answer, or null. */
    public static Object payload(String body) {
        if (body == null || !body.trim().startsWith("{")) {
            return null;
        }
        try {
            return new JSONObject(body).opt("js");
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Logs in unless a token is held: handshake for a token, then the account check with login and
     * password when the playlist has them. With retry a failed login is tried once more.
     */
    public final synchronized boolean ensureLoggedIn(boolean retry) {
        if (this.token != null) {
            return true;
        }
        for (int attempt = 0; attempt < (retry ? 2 : 1); attempt++) {
            try {
                LinkedHashMap<String, String> handshake = new LinkedHashMap<>();
                handshake.put("type", "stb");
                handshake.put("action", "handshake");
                String body = EpgDownloader.download(apiUrl(handshake), headers(false), Integer.valueOf(15), null, 0);
                Object js = payload(body);
                String newToken = js instanceof JSONObject ? StringUtils.nullIfBlank(((JSONObject) js).optString("token")) : null;
                if (newToken == null) {
                    this.errorMessage = "handshake";
                    continue;
                }
                this.token = newToken;
                if (this.login != null && this.password != null) {
                    LinkedHashMap<String, String> auth = new LinkedHashMap<>();
                    auth.put("type", "stb");
                    auth.put("action", "do_auth");
                    auth.put("login", this.login);
                    auth.put("password", this.password);
                    Object result = payload(EpgDownloader.download(apiUrl(auth), headers(true), Integer.valueOf(15), null, 0));
                    if (Boolean.FALSE.equals(result)) {
                        this.token = null;
                        this.errorMessage = "auth";
                        continue;
                    }
                }
                LinkedHashMap<String, String> profile = new LinkedHashMap<>();
                profile.put("type", "stb");
                profile.put("action", "get_profile");
                Object profileJs = payload(EpgDownloader.download(apiUrl(profile), headers(true), Integer.valueOf(15), null, 0));
                if (profileJs instanceof JSONObject) {
                    Iterator<String> keys = ((JSONObject) profileJs).keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        this.cache.put(key, ((JSONObject) profileJs).optString(key));
                    }
                    long expires = ((JSONObject) profileJs).optLong("expire_billing_date", 0L);
                    this.expiration = expires > 0 ? Integer.valueOf((int) expires) : null;
                }
                this.errorMessage = "";
                return true;
            } catch (Exception e) {
                this.token = null;
                this.errorMessage = String.valueOf(e.getMessage());
                AppConfig.logError(null, e);
            }
        }
        return false;
    }

    /**
     * One request; the answer's text ("" on failure). callback (may be null) gets the answer's
     * payload. noToken sends it without the session token, noLogin skips the login, quiet drops the
     * failure without logging it; every caller passes false.
     */
    public static String request(int timeoutSeconds, LinkedHashMap<String, String> params, Function1 callback, PortalSession session,
            boolean noToken, boolean noLogin, boolean quiet) {
        if (!noLogin && !noToken && !session.ensureLoggedIn(false)) {
            return "";
        }
        try {
            String body = EpgDownloader.download(session.apiUrl(params), session.headers(!noToken), Integer.valueOf(timeoutSeconds), null, 0);
            if (callback != null) {
                callback.invoke(payload(body));
            }
            return body != null ? body : "";
        } catch (Exception e) {
            if (!quiet) {
                AppConfig.logError(null, e);
            }
            return "";
        }
    }

    /** One page (from 1) of a list request: its payload, or null. */
    private JSONObject page(LinkedHashMap<String, String> params, int page) {
        LinkedHashMap<String, String> query = new LinkedHashMap<>(params);
        query.put("p", String.valueOf(page));
        Object js = payload(request(30, query, null, this, false, false, false));
        return js instanceof JSONObject ? (JSONObject) js : null;
    }

    private static int pageCount(JSONObject js) {
        int total = js.optInt("total_items", 0);
        int perPage = js.optInt("max_page_items", 0);
        return perPage > 0 ? (total + perPage - 1) / perPage : 1;
    }

    private static Map<String, String> toMap(JSONObject object) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, object.optString(key));
        }
        return map;
    }

    /**
     * Pages through a list from page (0 or 1: the first) for pages pages (0: all). resultCb (may be
     * null) gets each page's payload and stops the walk by answering TRUE; itemCb gets each item as
     * a name/value map. mask is the callers' defaults mask and changes nothing here.
     */
    public static void fetch(PortalSession session, LinkedHashMap<String, String> params, int page, int pages, Function1 resultCb,
            Function1 itemCb, int mask) {
        int first = page > 0 ? page : 1;
        int last = Integer.MAX_VALUE;
        for (int p = first; p <= last; p++) {
            JSONObject js = session.page(params, p);
            if (js == null) {
                return;
            }
            if (p == first) {
                int count = pageCount(js);
                last = pages > 0 ? Math.min(count, first + pages - 1) : count;
            }
            JSONArray data = js.optJSONArray("data");
            if (data != null && itemCb != null) {
                for (int i = 0; i < data.length(); i++) {
                    JSONObject item = data.optJSONObject(i);
                    if (item != null) {
                        itemCb.invoke(toMap(item));
                    }
                }
            }
            if (resultCb != null && Boolean.TRUE.equals(resultCb.invoke(js))) {
                return;
            }
        }
    }

    /**
     * Pages through a list (at most maxPages pages) and hands each page's item array to handler.
     * Series lists come whole in their first page. mask changes nothing here.
     */
    public static void fetchItems(PortalSession session, LinkedHashMap<String, String> params, Function1 handler, int maxPages,
            boolean isSeries, int mask) {
        int last = Integer.MAX_VALUE;
        for (int p = 1; p <= last && p <= maxPages; p++) {
            JSONObject js = session.page(params, p);
            if (js == null) {
                return;
            }
            if (p == 1) {
                last = isSeries ? 1 : pageCount(js);
            }
            JSONArray data = js.optJSONArray("data");
            if (data == null || data.length() == 0) {
                return;
            }
            handler.invoke(data);
        }
    }

    /** Hands one page (from 1) of a list's items to handler. mask changes nothing here. */
    public static void loadPage(PortalSession session, LinkedHashMap<String, String> params, Function1 handler, int page,
            boolean isSeries, int mask) {
        JSONObject js = session.page(params, page > 0 ? page : 1);
        JSONArray data = js != null ? js.optJSONArray("data") : null;
        if (data != null) {
            handler.invoke(data);
        }
    }

    /**
     * The categories of one VOD section (type): deferred folders whose groupKey is
     * "section:categoryId" plus the category marker PortalProvider.getPrograms looks for.
     */
    public final ArrayList<VodItem> loadCategory(String type) {
        ArrayList<VodItem> result = new ArrayList<>();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("type", type);
        params.put("action", "get_categories");
        Object js = payload(request(30, params, null, this, false, false, false));
        if (!(js instanceof JSONArray)) {
            return result;
        }
        JSONArray categories = (JSONArray) js;
        for (int i = 0; i < categories.length(); i++) {
            JSONObject category = categories.optJSONObject(i);
            String id = category != null ? StringUtils.nullIfBlank(category.optString("id")) : null;
            if (id == null) {
                continue;
            }
            VodItem folder = new VodItem(null, GroupType.DeferredGroup);
            folder.setTitle(category.optString("title", id));
            folder.hidden = "1".equals(category.optString("censored"));
            folder.groupKey = type + ":" + id + LookupStrings.get(-107421759933695L);
            result.add(folder);
        }
        return result;
    }

    /** The portal's link for a stream command (the answer's text, "" on failure). */
    public final String fetchUrl(String cmd) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("type", "itv");
        params.put("action", "create_link");
        params.put("cmd", cmd);
        return request(30, params, null, this, false, false, false);
    }
}
