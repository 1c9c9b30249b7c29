/*
 * Playlist source that signs in with the settings' login and password, reads a JSON account
 * listing and exposes its named streams as deferred groups for catch-up browsing. getChannels has
 * to run first: it fills the streams map, stores the session token in the settings and sets
 * billedTill and billedMessage before delegating to the parent's channel loading. getPrograms then
 * lists those streams when called without a query, or parses a group's URL through SeriesParser.
 * getSourceUri and getProgramName build request URLs from the same settings, and getProgramName
 * splices the stored token into archive item URLs.
 */
package app.iptv.provider;

import strings.LookupStrings;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.actions.VodBrowser.LoadState;
import app.catalog.Channel;
import app.catalog.GroupType;
import app.util.StringUtils;
import download.EpgDownloader;
import app.solravio.SeriesParser;
import app.solravio.VodItem;
import app.core.AppConfig;
import app.core.HttpRequest;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.IntRange;
import settings.AppSettings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CatchupPlaylistSource extends UrlPlaylistSource {
    /**
     * Maps stream name to URL in listing order. It stays empty until getChannels parses a streams
     * array, and each successful parse replaces it whole rather than merging.
     */
    public Map<String, String> streams = MapsKt.emptyMap();

    public CatchupPlaylistSource() {
        super(null, null, Integer.valueOf(1), null, 23);
    }

    @Override
    public final Uri getSourceUri() {
        String login = getSettings().login;
        if (login == null || StringsKt.isBlank(login)) return null;
        String password = getSettings().pass;
        if (password == null || StringsKt.isBlank(password)) return null;
        String server = StringUtils.nullIfBlank(getSettings().server);
        // The server setting is kept only if it contains the separator string; otherwise a fixed
        // base URL is used.
        if (server == null || !StringsKt.contains(server, LookupStrings.get(-89404372126975L), false)) server = null;
        String url;
        if (server == null) {
            url = LookupStrings.get(-89412962061567L);
        } else {
            // The server is known to contain the separator, so the split yields at least two parts
            // and index 1 exists; parts after the second are ignored.
            List urlParts = StringsKt.split(server, new String[]{LookupStrings.get(-89404372126975L)}, false, 0);
            String host = (String) urlParts.get(0);
            String port = (String) urlParts.get(1);
            // The host and port become path segments after a fixed prefix, not a host:port
            // authority.
            url = LookupStrings.get(-89485976505599L) + host + "/" + port + "/";
        }
        HttpRequest builder = HttpRequest.QueryFactory.create(url, false, null, 6);
        builder.append(getSettings().login, false);
        builder.append(getSettings().pass, false);
        // The last path segment depends on whether the output setting equals one specific value,
        // so the source format follows that setting.
        builder.append(LookupStrings.get(Intrinsics.areEqual(AppSettings.output.getString(true), LookupStrings.get(-89563285916927L))
                ? -89576170818815L : -89623415459071L), false);
        String firstValue = LookupStrings.get(-89683545001215L);
        builder.appendQuery(LookupStrings.get(-89713609772287L), firstValue);
        String secondValue = LookupStrings.get(-89747969510655L);
        builder.appendQuery(LookupStrings.get(-89782329249023L), secondValue);
        return builder.build();
    }

    @Override
    public final String getProgramName(VodItem archiveItem) {
        LookupStrings.get(-89820983954687L);
        String url = archiveItem.url;
        if (url == null) return null;
        // The token is spliced in only when the URL contains one marker and, after a second
        // marker, a third one.
        if (StringsKt.contains(url, LookupStrings.get(-89838163823871L), false)
                && StringsKt.contains(StringsKt.substringAfter(url, LookupStrings.get(-89855343693055L), url), LookupStrings.get(-89868228594943L), false)) {
            // The prefix is everything before the last occurrence of a marker, or the whole URL if
            // that marker is absent.
            String prefix = StringsKt.substringBeforeLast(url, LookupStrings.get(-89881113496831L), url);

            StringBuilder append = new StringBuilder().append(prefix).append('/').append(getSettings().token).append('/');
            String itemUrl = url;
            String suffix = LookupStrings.get(-89893998398719L);
            int index = StringsKt.indexOf(itemUrl, suffix, 0, false);
            // The tail is whatever follows the first occurrence of the suffix string, or the whole
            // URL when the suffix is missing, giving prefix/token/tail.
            String substring = index != -1 ? itemUrl.substring(suffix.length() + index, itemUrl.length()) : itemUrl;
            return append.append(substring).toString();
        }
        // Any other URL lacking this marker is rebuilt as a fixed base plus the token and the
        // original URL; a URL containing the marker is returned unchanged.
        if (!StringsKt.contains(url, LookupStrings.get(-89906883300607L), false)) {
            HttpRequest builder = HttpRequest.QueryFactory.create(LookupStrings.get(-89924063169791L), false, null, 6);
            builder.append(getSettings().token, false);
            builder.append(archiveItem.url, false);
            url = builder.toString();
        }
        return url;
    }

    @Override
    public final boolean hasSourceUrls() {
        // Uses the same login and password requirement as getSourceUri.
        return StringUtils.nullIfBlank(getSettings().login) != null && StringUtils.nullIfBlank(getSettings().pass) != null;
    }

    @Override
    public final List<Channel> getChannels() {
        try {
            HttpRequest builder = HttpRequest.QueryFactory.create(LookupStrings.get(-88893271018751L), false, null, 6);
            builder.append(getSettings().login, false);
            builder.append(getSettings().pass, false);
            builder.append(LookupStrings.get(-88966285462783L), false);
            // A blank response becomes null, and only a body starting with '{' is parsed as a JSON
            // object.
            String json = StringUtils.nullIfBlank(EpgDownloader.download(builder.toString(), null, null, null, 62));
            if (json != null && StringsKt.startsWith(json, '{', false)) {
                JSONObject jsonObject = new JSONObject(json);
                JSONArray streams = jsonObject.optJSONArray(LookupStrings.get(-89026415004927L));
                // Without a streams array the previous map is left as it was.
                if (streams != null) {
                    // A LinkedHashMap keeps listing order; a repeated name keeps the later URL.
                    Map<String, String> streamMap = new LinkedHashMap<>();
                    int length = streams.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject stream = streams.getJSONObject(i);
                        // getString throws when a field is missing, which ends the load in the
                        // catch block; this.streams is assigned only after the loop, so it keeps
                        // its previous value.
                        String name = stream.getString(LookupStrings.get(-89069364677887L));
                        LookupStrings.get(-89090839514367L);
                        String url = stream.getString(LookupStrings.get(-89176738860287L));
                        LookupStrings.get(-89193918729471L);
                        streamMap.put(name, url);
                    }
                    this.streams = streamMap;
                }
                // The token is overwritten on every parsed response, even when the field is
                // absent.
                getSettings().token = jsonObject.optString(LookupStrings.get(-89275523108095L));
                String expire = StringUtils.nullIfBlank(jsonObject.optString(LookupStrings.get(-89301292911871L)));
                if (expire != null) {
                    Calendar calendar = Calendar.getInstance();
                    // The expiry is read by fixed character positions: 0–3 for the year, 5–6 for
                    // the month and 8–9 for the day, so a year-month-day prefix is expected.
                    calendar.set(Calendar.YEAR, Integer.parseInt(StringsKt.substring(expire, new IntRange(0, 3))));
                    // Calendar months start at 0, so a month of 1 is stored as 0.
                    calendar.set(Calendar.MONTH, Integer.parseInt(StringsKt.substring(expire, new IntRange(5, 6))) - 1);
                    calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(StringsKt.substring(expire, new IntRange(8, 9))));
                    // Only the date fields are set, so the time of day stays at the current time;
                    // the millisecond value is divided by 1000 to give seconds.
                    billedTill = (int) (calendar.getTimeInMillis() / 1000L);
                }
                String message = StringUtils.nullIfBlank(jsonObject.optString(LookupStrings.get(-89352832519423L)));
                if (message != null) {
                    // A non-blank message is wrapped in parentheses, so x becomes (x).
                    billedMessage = "(" + message + ")";
                }
            }
        } catch (Exception e) {
            Object logger = AppConfig.mainHandler;
            AppConfig.logError(null, e);
        }
        return super.getChannels();
    }

    @Override
    public final List<VodItem> getPrograms(VodItem query, LoadState loadState) {
        LookupStrings.get(-89803804085503L);
        if (query == null) {
            ArrayList<VodItem> result = new ArrayList<>();
            for (Map.Entry<String, String> entry : this.streams.entrySet()) {
                String name = entry.getKey();
                String url = entry.getValue();
                VodItem channel = new VodItem(null, GroupType.DeferredGroup);
                channel.setChannelName(name);
                channel.url = url;
                result.add(channel);
            }
            return result;
        }
        if (query.url != null) {
            // With a query that has a URL, SeriesParser parses that URL using the settings and the
            // given load state.
            SeriesParser parser = new SeriesParser(this.getSettings(), loadState);
            HttpRequest request = HttpRequest.QueryFactory.create(query.url, false, null, 6);
            return parser.parse(request, null);
        }
        // A query without a URL yields an empty list.
        return CollectionsKt.emptyList();
    }
}
