/*
 * Talks to an Xtream-style panel API to supply live channels, catch-up and EPG URLs, and a movie
 * and series catalogue, and falls back to a FallbackProvider when the panel cannot be used.
 * loadAccount authenticates once and fills ProviderState with the allowed formats, connection
 * limit, block status, time zone and an optional direct server URI. getChannels, getPrograms and
 * onProgramSelected build on that state, and refresh discards it. getBaseUri picks the server from
 * baseUri, the host and port fields, or the playlist settings, and the URL builders add username
 * and password to it. Once state.delegate is set, several overrides forward to it instead of the
 * panel.
 */
package app.iptv.provider;

import strings.LookupStrings;
import android.net.Uri;
import android.util.JsonReader;
import android.util.SparseArray;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.actions.VodBrowser;
import app.actions.WorkerPool;
import app.vod.VodInfo;
import app.catalog.Category;
import app.catalog.Channel;
import app.catalog.GroupType;
import app.catalog.Programme;
import items.PlaceholderItem;
import app.actions4.DateUtils;
import app.actions4.SupportSettings;
import app.actions4.ProviderSettings;
import app.actions4.UpdateHelper;
import app.core.AppConfig;
import app.core.JsonStreamUtils;
import app.core.HttpRequest;
import app.dialogs.ActionMenu;
import app.epg.BatchLoader;
import app.epg.ChannelOption;
import app.epg.SyncState;
import download.EpgDownloader;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import app.playlist.M3uParser;
import app.player.ui.VodRepository;
import app.playlist2.PlaylistManager;
import app.playlist2.ProviderBase;
import settings.AppSettings;
import studio.daldefen.ottnavigator.App2;
import app.util.StringUtils;
import app.solravio.ChannelTreeUtils;
import app.solravio.VodItem;
import wl.dair.iptv.R;
import kotlin.Lazy;
import kotlin.io.CloseableKt;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class XtreamProvider extends ProviderBase {
    /**
     * Preset fallback for runOnFallback. Both constructors set it to null, so runOnFallback builds
     * a fresh FallbackProvider(0) whenever it needs one.
     */
    public final FallbackProvider fallback;
    /**
     * Fixed server host. When it is non-null, getBaseUri uses it (with the port if set) instead of
     * the playlist URL, and hasSourceUrls no longer requires a URL in the settings.
     */
    public final String host;
    /**
     * Optional mapper from playlist settings to a server address. loadAccount applies its non-null
     * result to baseUri before the account request. Both constructors leave it null.
     */
    public final Function1<PlaylistManager.PlaylistItem, String> urlResolver;
    /**
     * When true, loadAccount replaces baseUri with the server URL reported in the account
     * response.
     */
    public final boolean useDirectUrl;
    /**
     * Lets runOnFallback try a FallbackProvider when no delegate exists yet. When false,
     * runOnFallback does nothing in that case.
     */
    public final boolean useDelegate;
    /**
     * Server URI set by loadAccount (from the resolver result or the direct server URL) and
     * cleared by refresh. While it is null, getBaseUri derives the URI again on every call.
     */
    public Uri baseUri;
    /**
     * Time zone reported by the account. getUrlSuffix passes it to DateUtils.formatWithZone when
     * formatting catch-up start times; it is null when the account gives none.
     */
    public String timeZone;
    public final Integer port;
    /**
     * Chooses the catch-up URL form in getUrlSuffix: query parameters under streaming when true
     * (the initial value), path segments under timeshift when false.
     */
    public boolean useStreaming;
    /**
     * Per-session account and catalogue state. refresh replaces it with a fresh instance, which
     * also drops any delegate.
     */
    public XtreamProvider.ProviderState state;

    // Each set bit of defaults selects the default value for the matching argument.
    public XtreamProvider(String host, Integer port, int defaults) {
        // Mask bits 1 and 2 null out host and port, while bits 8 and 0x10 turn on useDirectUrl and
        // useDelegate. The no-argument constructor passes 63, which gives a null host and port
        // with both flags true.
        String hostValue = (defaults & 1) != 0 ? null : host;
        Integer portValue = (defaults & 2) != 0 ? null : port;
        boolean directUrl = (defaults & 8) != 0;
        boolean delegate = (defaults & 0x10) != 0;
        this.host = hostValue;
        this.port = portValue;
        this.fallback = null;
        this.useDirectUrl = directUrl;
        this.useDelegate = delegate;
        this.urlResolver = null;
        this.useStreaming = true;
        this.state = new XtreamProvider.ProviderState();
    }

    public XtreamProvider() {
        this(null, null, 63);
    }

    /**
     * Runs the callback against the active delegate if there is one, and then ignores its result.
     * Otherwise, when delegates are allowed, it runs the callback against a fallback whose
     * settings are copied from this provider, and keeps that fallback as state.delegate only when
     * the callback returns true.
     */
    public final void runOnFallback(FallbackCollector callback) {
        FallbackProvider delegate = this.state.delegate;
        if (delegate != null) {
            callback.invoke(delegate);
            return;
        }
        if (!this.useDelegate) {
            return;
        }
        FallbackProvider fallback = this.fallback;
        if (fallback == null) {
            fallback = new FallbackProvider(0);
        }
        // The fallback reads the same playlist settings as this provider, so they are assigned
        // before the callback loads from it.
        fallback.settings = getSettings();
        // With FallbackCollector, true means the collected channel list is non-empty. Only then
        // does the fallback become the delegate that later calls forward to.
        if ((Boolean) callback.invoke(fallback)) {
            this.state.delegate = fallback;
        }
    }

    /**
     * Returns one EPG source for this playlist: a URL bounded by prev_days and next_days, plus a
     * full-range URL kept in the canonical map under key 2. The delegate's list is used instead
     * when a delegate is active, and an empty list is returned when no server URI exists.
     */
    @Override
    public final List<ChannelOption> buildPlaylistItems(SyncState sync) {
        ProviderBase delegate = this.state.delegate;
        if (delegate != null) {
            return delegate.buildPlaylistItems(sync);
        }
        Uri uri = getBaseUri();
        if (uri == null) {
            return (List) EmptyList.INSTANCE;
        }
        // maxDays is the number of past EPG days to request, derived from the longest channel
        // archive. Example: getScore 168 hours gives 7 days; with archiveMaxDays 3 that becomes 3,
        // stored as -3.
        int maxDays;
        if (!AppSettings.loadArchiveEpg.getBoolean(true)) {
            maxDays = 0;
        } else {
            int archiveDays = (int) getScore() / 24;
            int limit = AppSettings.getInt(AppSettings.archiveMaxDays);
            // The value is negated here and restored with Math.abs below, so only its size
            // matters. A limit of 0 or less means no cap.
            maxDays = (limit > 0 ? Math.min(archiveDays, limit) : archiveDays) * -1;
        }
        Lazy epgPath = SupportSettings.epgPath;
        Uri.Builder withCredentials = uri.buildUpon().appendPath((String) epgPath.getValue())
                .appendQueryParameter("username", getUsername()).appendQueryParameter("password", getPassword());
        PlaylistManager.PlaylistItem settings = getSettings();
        // Whitelisted playlists request at most 2 past days and others at most 7. With maxDays -3
        // the first gets prev_days 2 and the second gets 3; with archive EPG disabled both get 0.
        String prevUrl = withCredentials.appendQueryParameter("prev_days",
                String.valueOf(SyncState.isWhitelisted(settings) ? Math.min(2, Math.abs(maxDays)) : Math.min(7, Math.abs(maxDays))))
                .appendQueryParameter("next_days", "1").toString();
        // Same endpoint and credentials without the day range, registered as the canonical URL
        // under key 2.
        String fullUrl = uri.buildUpon().appendPath((String) epgPath.getValue()).appendQueryParameter("username", getUsername())
                .appendQueryParameter("password", getPassword()).toString();
        List syncFiles = Collections.singletonList(getSettings().id);
        SparseArray canonicalUrls = new SparseArray<>();
        canonicalUrls.put(2, Collections.singletonList(fullUrl));
        return Collections.singletonList(new ChannelOption(2, prevUrl, syncFiles, false, false, true, canonicalUrls, 24));
    }

    /**
     * Builds the catch-up URL for a programme on a channel, shifting its start by utcOffset
     * seconds and formatting it in the account time zone. It forwards to the delegate when one is
     * set, and returns an empty string when there is no server URI.
     */
    @Override
    public final String getUrlSuffix(int utcOffset, Channel channel, Programme programme) {
        FallbackProvider delegate = this.state.delegate;
        if (delegate != null) {
            return delegate.getUrlSuffix(utcOffset, channel, programme);
        }
        Uri uri = getBaseUri();
        if (uri == null) {
            return "";
        }
        Uri.Builder builder;
        if (this.useStreaming) {
            // The archive length comes from ArchiveHoursLambda, wrapped in a Kotlin lazy value. It
            // is computed only if the duration condition reaches it, and at most once per call.
            ArchiveHoursLambda hoursLambda = new ArchiveHoursLambda(this);
            Lazy archiveHours = LazyKt.lazy(hoursLambda);
            // Query-style catch-up URL carrying the stream id from catchupSource and the shifted
            // start. Example: a utcOffset of 3600 moves the start one hour later before
            // formatting.
            Uri.Builder base = uri.buildUpon().appendPath("streaming").appendPath((String) SupportSettings.timeshiftPath.getValue())
                    .appendQueryParameter("username", getUsername()).appendQueryParameter("password", getPassword())
                    .appendQueryParameter("stream", channel.catchupSource)
                    .appendQueryParameter("start", DateUtils.formatWithZone(programme.getStartMillis() + utcOffset * 1000, this.timeZone));
            long end = programme.getEndMillis();
            // Case one: the programme has already ended, the output-format check passes and the
            // archive length is positive. Then duration is the minutes since the programme start,
            // capped at the archive length: started 180 minutes ago with 2 archive hours gives
            // 120. Otherwise duration is the programme length in minutes: startSec 0 and endSec
            // 5400 give 90.
            builder = base.appendQueryParameter("duration",
                    String.valueOf(end < System.currentTimeMillis() + AppConfig.timeOffset && Intrinsics.areEqual(getOutputFormat(channel), "")
                    && ((Number) archiveHours.getValue()).intValue() > 0
                    ? Math.min((int) ((System.currentTimeMillis() + AppConfig.timeOffset - programme.getStartMillis()) / 60000L),
                    (int) (StringUtils.hoursToMillis(Integer.valueOf(((Number) archiveHours.getValue()).intValue())) / 60000L))
                    : (int) (StringUtils.secondsToMillis(Integer.valueOf(programme.endSec - programme.startSec)) / 60000L)));
        } else {
            // Path-style catch-up URL: credentials, the programme length in whole minutes, the
            // shifted start, then the stream id with the extension from getStreamExtension.
            // Example: 5430 seconds becomes 90 by integer division.
            builder = uri.buildUpon().appendPath("timeshift").appendPath(getUsername()).appendPath(getPassword())
                    .appendPath(String.valueOf((programme.endSec - programme.startSec) / 60))
                    .appendPath(DateUtils.formatWithZone(programme.getStartMillis() + utcOffset * 1000, this.timeZone))
                    .appendPath(channel.catchupSource + "." + getStreamExtension(channel));
        }
        return builder.toString();
    }

    /**
     * Turns one JSON array of episodes into playable VodItems appended to out. Missing values come
     * first from the matching entry in seasons, then from the series info object, parentSeason and
     * parentCover. An episode is skipped when neither the series info nor the episode's own info
     * has a usable name.
     */
    public final void addEpisodes(JSONArray episodes, Uri uri, JSONObject info, int parentSeason, String parentCover,
            ArrayList<VodItem> out, JSONArray seasons) throws JSONException {
        int size = episodes.length();
        for (int i = 0; i < size; i++) {
            JSONObject episode = episodes.getJSONObject(i);
            JSONObject episodeInfo = episode.optJSONObject("info");
            String seasonDate = null;
            VodItem vodItem = new VodItem(null, GroupType.Show);
            // Playback URL under series with the credentials. The file extension comes from
            // container_extension and is mkv when that key is absent.
            vodItem.url = uri.buildUpon().appendPath("series").appendPath(getUsername()).appendPath(getPassword())
                    .appendPath(episode.optString("") + "." + episode.optString("container_extension", "mkv"))
                    .toString();
            VodInfo cache = vodItem.info;
            String title = StringUtils.nullIfBlank(info.optString("name"));
            // The series name takes priority over the episode's own name. When both are blank the
            // whole episode is dropped, because every later step sits inside this branch.
            if (title != null
                    || (title = StringUtils.nullIfBlank(episodeInfo != null ? episodeInfo.optString("name") : null)) != null) {
                cache.title = title;
                vodItem.info.season = episode.optInt("season");
                VodInfo seasonCache = vodItem.info;
                // An episode season of 0 is replaced by parentSeason. parentSeason is the season
                // key when episodes arrive as an object, and 0 when they arrive as an array.
                if (seasonCache.season == 0) {
                    seasonCache.season = parentSeason;
                }
                seasonCache.episode = episode.optInt("episode_num", 0);
                String episodeName = StringUtils.nullIfBlank(episode.optString("title"));
                // When rest contains ' - ', episodeName becomes the non-blank text after its first
                // occurrence; for example a rest of 'Show - Pilot' gives 'Pilot'. Otherwise
                // episodeName stays as it was.
                if (episodeName != null && StringsKt.contains(episodeName, "", false)) {
                    String rest = StringsKt.substringAfter(episodeName, "", episodeName);
                    int dash = StringsKt.indexOf(rest, " - ", 0, false);
                    String shortName = StringUtils.nullIfBlank(dash == -1 ? "" : rest.substring(3 + dash, rest.length()));
                    if (shortName != null) {
                        episodeName = shortName;
                    }
                }
                vodItem.info.episodeTitle = episodeName;
                JSONObject seasonInfo;
                // Labelled block that leaves seasonInfo at the first seasons entry whose
                // season_number equals the episode's season. seasonInfo is null when seasons is
                // null or has no match.
                find: {
                    if (seasons != null) {
                        int seasonLen = seasons.length();
                        for (int j = 0; j < seasonLen; j++) {
                            seasonInfo = seasons.getJSONObject(j);
                            if (seasonInfo.optInt("season_number") == vodItem.info.season) {
                                break find;
                            }
                        }
                    }
                    seasonInfo = null;
                }
                vodItem.addParam("", StringUtils.nullIfBlank(episodeInfo != null ? episodeInfo.optString("movie_image") : null));
                VodInfo coverCache = vodItem.info;
                // Cover order: the season's cover_big, then its season.cover key, then parentCover
                // (the series cover passed by the caller).
                String cover = StringUtils.nullIfBlank(seasonInfo != null ? seasonInfo.optString("cover_big") : null);
                if (cover == null) {
                    cover = StringUtils.nullIfBlank(seasonInfo != null ? seasonInfo.optString("season.cover") : null);
                    if (cover == null) {
                        cover = parentCover;
                    }
                }
                coverCache.cover = cover;
                VodInfo descriptionCache = vodItem.info;
                // Description order: the episode plot, then the season overview, then the series
                // plot, which is used as returned even if blank.
                String overview = StringUtils.nullIfBlank(episodeInfo != null ? episodeInfo.optString("plot") : null);
                if (overview == null) {
                    overview = StringUtils.nullIfBlank(seasonInfo != null ? seasonInfo.optString("overview") : null);
                    if (overview == null) {
                        overview = info.optString("plot");
                    }
                }
                descriptionCache.description = overview;
                // Every episode takes its cast, director and genre from the series info, split by
                // splitList.
                vodItem.info.actors = splitList(info.optString("cast"));
                vodItem.info.directors = splitList(info.optString("director"));
                vodItem.info.genres = splitList(info.optString("genre"));
                VodInfo yearCache = vodItem.info;
                // Year order: the episode releasedate, then a value from the matching season, then
                // the series releaseDate. parseYear reduces the result to a year, or 0 when it
                // finds none.
                String releaseDate = StringUtils.nullIfBlank(episodeInfo != null ? episodeInfo.optString("releasedate") : null);
                if (releaseDate == null) {
                    if (seasonInfo != null) {
                        seasonDate = seasonInfo.optString("");
                    }
                    releaseDate = StringUtils.nullIfBlank(seasonDate);
                    if (releaseDate == null) {
                        releaseDate = info.optString("releaseDate");
                    }
                }
                yearCache.year = parseYear(releaseDate);
                // Converts duration_secs to milliseconds, or uses 0 when there is no episode info.
                // The multiplication is done in long arithmetic.
                vodItem.info.durationMillis = 1000 * (episodeInfo != null ? episodeInfo.optLong("duration_secs") : 0L);
                out.add(vodItem);
            }
        }
    }

    /**
     * Loads extra per-channel data for items in chunks of 100 through ChunkLoader, and does
     * nothing while a delegate is active. Example: 250 items give chunks of 100, 100 and 50.
     */
    @Override
    public final void addExtraItems(Collection items, SyncState sync, BatchLoader loader) {
        if (this.state.delegate != null) {
            return;
        }
        ChunkLoader chunkLoader = new ChunkLoader(this, sync, loader);
        LookupStrings.get(-123708275920127L);
        Iterator iterator = CollectionsKt.chunked(items, 100).iterator();
        int pending = 0;
        int chunkNo = 0;
        while (iterator.hasNext()) {
            int nextChunkNo = chunkNo + 1;
            List chunk = (List) iterator.next();
            try {
                chunkLoader.loadChunk(chunk);
            } catch (ChunkLoader.ChunkException e) {
                if (chunkNo == 0) {
                    chunkLoader.syncState.log.add(chunkLoader.provider.getSettings().name + LookupStrings.get(-123746930625791L));
                    LookupStrings.get(-123948794088703L);
                    pending = 1;
                }
            }
            chunkNo = nextChunkNo;
        }
        // After all chunks are tried, the items accepted by PendingChannelFilter go to
        // SingleChannelLoader through WorkerPool.mapParallel with a parallelism of 8.
        if (pending != 0) {
            // The first chunk failed: load the remaining channels one by one.
            WorkerPool.mapParallel(SequencesKt.filter(CollectionsKt.asSequence(items), PendingChannelFilter.INSTANCE), new SingleChannelLoader(chunkLoader), 8);
        }
    }

    /**
     * Turns a delimited credit or genre string into a list via ResourceUtils.splitFields after
     * replacing each '/' with ','. Null input returns null, and blank input also returns null
     * rather than an empty list. Example: 'Drama/Action' is split as 'Drama,Action'.
     */
    public static ArrayList splitList(String s) {
        ArrayList list = null;
        if (s == null) {
            return null;
        }
        if (!StringsKt.isBlank(s) && !StringsKt.equals(s, "", true)) {
            list = new ArrayList<>();
            app.epg.ResourceUtils.splitFields(s.replace('/', ','), list);
        }
        return list;
    }

    /**
     * Extracts a four-digit year. It returns 0 for null, for text shorter than 4 characters, for
     * the literal 'null', and for text with no four-digit word. Examples: '2019' and '2019-05-01'
     * both give 2019, the second from its first four characters. For 'May 12 2019' the text is
     * split by splitWords and the first four-character all-digit word is used.
     */
    public static int parseYear(String s) {
        if (s != null && s.length() >= 4 && !Intrinsics.areEqual(s, "null")) {
            if (s.length() == 4) {
                return StringUtils.parseInt(0, s);
            }
            if (s.charAt(4) == '-') {
                return StringUtils.parseInt(0, StringsKt.take(s, 4));
            }
            ArrayList list = new ArrayList<>();
            app.epg.ResourceUtils.splitWords(s, list);
            for (String word : (ArrayList<String>) list) {
                if (word.length() == 4 && StringUtils.isDigits(word)) {
                    return StringUtils.parseInt(0, word);
                }
            }
        }
        return 0;
    }

    /**
     * Returns the trimmed text, or null when the input is null or blank.
     */
    public static String trimOrNull(String s) {
        boolean blank = s == null || StringsKt.isBlank(s);
        String result = null;
        if (blank) {
            return null;
        }
        return !StringsKt.equals(s, "", true) ? StringsKt.trim(s).toString() : result;
    }

    /**
     * One live-stream record from the server list. StreamItemReader fills it inside forEachStream,
     * and StreamMapper then turns it into a Channel. A status of 1 turns on the provider-wide
     * catch-up flag, and any positive status marks the channel as archived. archiveDays is the
     * catch-up depth in days, and streamId becomes the channel's catchupSource.
     */
    public static final class StreamItem {
        public String title = "";
        public int streamId = 0;
        public String url = null;
        public String logo = null;
        public String categoryId = null;
        public int status = 0;
        public int archiveDays = 0;
        public boolean isFavorite = false;

        public StreamItem(int mask) {}

        public StreamItem() {
            this(0);
        }
    }

    /**
     * Mutable session state shared by loadAccount, getChannels, getPrograms and the URL builders.
     * refresh swaps in a new instance instead of clearing fields, so every value returns to its
     * initializer at once.
     */
    public final class ProviderState {
        /**
         * Live categories, fetched in getChannels only while this is null. A non-null value, even
         * an empty list, is reused until refresh; it also names and orders the channel groups.
         */
        public List<XtreamApi.CategoryEntry> categories;
        /**
         * Set by StreamMapper when any stream has status 1. getChannels resets it before each
         * mapping pass, and hasCatchup and prepareStream read it.
         */
        public boolean archiveEnabled;
        /**
         * Largest archive depth in hours among status-1 streams. It only grows until refresh, and
         * getScore returns it to size the EPG history.
         */
        public int maxArchiveHours;
        /**
         * Becomes true when loadAccount finishes with an authorised, unblocked account; from then
         * on loadAccount returns at once. onProgramSelected also requires it.
         */
        public boolean loaded;
        /**
         * Time of the last VOD detail request, as clock time plus AppConfig.timeOffset in
         * milliseconds. onProgramSelected uses it to space out requests.
         */
        public long lastDetailsRequest;
        /**
         * Account status that matched SupportSettings.blockedStatuses. Non-null means isBlocked is
         * true, getNotice returns it and getChannels returns nothing.
         */
        public String blockedStatus;
        /**
         * Fallback provider adopted by runOnFallback. While it is set, several overrides forward
         * to it.
         */
        public FallbackProvider delegate;
        /**
         * Account details from the last account response. getAccountInfo returns them in place of
         * the superclass value.
         */
        public ProviderBase.AccountInfo accountInfo;
        /**
         * Stream formats the account allows. It starts as a two-element default and is replaced by
         * the account's allowedFormats when that list is non-empty. getStreamExtension falls back
         * to its first entry.
         */
        public List<String> selectedFormats = CollectionsKt.listOf(new String[]{"", ""});
        /**
         * Connection limit from the account; it stays 1 until loadAccount gets that far.
         */
        public int maxConnections = 1;
    }

    /**
     * Returns baseUri when set. Otherwise it derives a URI on every call without storing it,
     * trying host with port, then host alone, then the playlist settings URL, each passed through
     * UpdateHelper.withScheme. Example: host h and port 8080 pass 'h:8080' to withScheme. Returns
     * null when there is neither a host nor a settings URL.
     */
    public final Uri getBaseUri() {
        Uri uri = this.baseUri;
        if (uri == null) {
            UpdateHelper urlUtils = UpdateHelper.INSTANCE;
            String host = this.host;
            if (host != null) {
                Integer port = this.port;
                if (port != null) {
                    return Uri.parse(UpdateHelper.withScheme(urlUtils, host + ":" + port));
                }
            }
            if (host != null) {
                uri = Uri.parse(UpdateHelper.withScheme(urlUtils, host));
            } else if (getSettings().url != null) {
                String urlOrEmpty = getSettings().url;
                uri = Uri.parse(UpdateHelper.withScheme(urlUtils, urlOrEmpty == null ? "" : urlOrEmpty));
            } else {
                uri = null;
            }
        }
        return uri;
    }

    /**
     * Credentials are read from the playlist settings on every call, so a change there shows up in
     * the next URL built.
     */
    public final String getPassword() {
        return getSettings().pass;
    }

    public final String getUsername() {
        return getSettings().login;
    }

    /**
     * Builds the live channel list from the panel: it authenticates, fetches categories once, then
     * maps each streamed entry to a Channel through StreamMapper. If the account cannot be loaded
     * or no categories come back, it collects channels from the fallback instead. A blocked
     * account yields an empty list, and any exception is logged and yields an empty list.
     */
    @Override
    public final List<Channel> getChannels() {
        try {
            if (isBlocked()) {
                return (List) EmptyList.INSTANCE;
            }
            if (loadAccount()) {
                XtreamProvider.ProviderState state = this.state;
                List<XtreamApi.CategoryEntry> categories = state.categories;
                boolean hasCategories = true;
                if (categories == null) {
                    // An empty or null fetch result sends this call down the fallback path below.
                    state.categories = XtreamApi.fetchCategories(new XtreamApi(this), true, false, false, null, 14);
                    Collection loaded = this.state.categories;
                    hasCategories = loaded != null && !loaded.isEmpty();
                }
                if (hasCategories) {
                    // Reset before mapping so archiveEnabled reflects only the streams of this
                    // pass. maxArchiveHours is not reset here.
                    this.state.archiveEnabled = false;
                    // groups holds one Category per group title for this pass, so streams of the
                    // same category share a group. params is a single attribute map reused for
                    // every stream.
                    HashMap groups = new HashMap<>();
                    ArrayList result = new ArrayList<>();
                    HashMap params = new HashMap<>();
                    // Maps one StreamItem to a Channel and adds it to result. Along the way it
                    // updates the archive values on the shared state and resolves the stream's
                    // category to a group. It runs synchronously inside forEachStream, once per
                    // entry, in server order.
                    final class StreamMapper extends Lambda implements Function1 {
                        @Override
                        public final Object invoke(Object obj) {
                            XtreamProvider.StreamItem streamItem = (XtreamProvider.StreamItem) obj;
                            String title = streamItem.title;
                            // archiveDays is in days, so 3 days give 72 hours; that value sets
                            // archiveStart and may raise maxArchiveHours.
                            int archiveHours = streamItem.archiveDays * 24;
                            XtreamProvider provider = XtreamProvider.this;
                            XtreamProvider.ProviderState providerState = provider.state;
                            boolean archiveEnabled = providerState.archiveEnabled;
                            if (!archiveEnabled && streamItem.status == 1) {
                                providerState.archiveEnabled = true;
                            }
                            if (streamItem.status == 1 && providerState.maxArchiveHours < archiveHours) {
                                providerState.maxArchiveHours = archiveHours;
                            }
                            // The shared map is cleared so that only this stream's group title
                            // reaches getOrCreateGroup.
                            HashMap<M3uParser.Attribute, String> map = params;
                            map.clear();
                            Iterable entries = provider.state.categories;
                            // Linear search for the first category whose id equals the stream's
                            // categoryId. category stays null when nothing matches or categories
                            // is null.
                            XtreamApi.CategoryEntry category;
                            if (entries != null) {
                                Iterator iterator = entries.iterator();
                                while (true) {
                                    Object candidate;
                                    if (iterator.hasNext()) {
                                        candidate = iterator.next();
                                        if (!Intrinsics.areEqual(((XtreamApi.CategoryEntry) candidate).id, streamItem.categoryId)) {
                                            continue;
                                        }
                                    } else {
                                        candidate = null;
                                    }
                                    category = (XtreamApi.CategoryEntry) candidate;
                                    break;
                                }
                            } else {
                                category = null;
                            }
                            // When the category is unknown, a null group title is passed and
                            // getOrCreateGroup decides which group that yields.
                            map.put(M3uParser.Attribute.GROUP_TITLE, category != null ? category.name : null);
                            Category group = ProviderBase.getOrCreateGroup(map, groups);
                            int position = group.position;
                            // A group whose position is not yet between 1 and Integer.MAX_VALUE -
                            // 1 takes its category's index plus one, so groups follow the server's
                            // category order: the first category gets position 1.
                            if (!(1 <= position && position < Integer.MAX_VALUE) && category != null) {
                                List<XtreamApi.CategoryEntry> all = provider.state.categories;
                                Integer index;
                                if (all != null) {
                                    index = all.indexOf(category);
                                    if (index.intValue() == -1) {
                                        index = null;
                                    }
                                } else {
                                    index = null;
                                }
                                if (index != null) {
                                    group.position = index.intValue() + 1;
                                }
                            }
                            Channel channel = new Channel();
                            // Playlists created before this time also pass the stream id along with the name.
                            if (provider.getSettings().addedTime < 1618645516000L) {
                                channel.setName(String.valueOf(streamItem.streamId), title);
                            } else {
                                channel.setName(null, title);
                            }
                            if (streamItem.isFavorite) {
                                channel.putParam("", "1");
                            }
                            channel.slug = title;
                            channel.group = group;
                            // The stream id is stored as catchupSource; getStreamUrl and
                            // getUrlSuffix put it into the live and catch-up URLs.
                            channel.catchupSource = String.valueOf(streamItem.streamId);
                            String url = streamItem.url;
                            // The stream url is kept as tvgId only when it is non-blank, contains
                            // '://' and starts with 'http'.
                            if (url != null && !StringsKt.isBlank(url) && StringsKt.contains(url, "://", false)
                                    && StringsKt.startsWith(url, "http", false)) {
                                String urlNullIfEmpty = StringUtils.nullIfBlank(url);
                                if (urlNullIfEmpty != null) {
                                    channel.tvgId = urlNullIfEmpty;
                                }
                            }
                            channel.logo = StringUtils.nullIfBlank(streamItem.logo);
                            // Any positive status marks the channel as archived, while only status
                            // 1 set the provider-wide flag above. archiveStart is set only for a
                            // positive depth.
                            channel.hasArchive = streamItem.status > 0;
                            if (archiveHours > 0) {
                                channel.archiveStart = StringUtils.hoursToMillis(archiveHours);
                            }
                            result.add(channel);
                            return Unit.INSTANCE;
                        }

                        public StreamMapper() {
                            super(1);
                        }
                    }
                    // forEachStream calls the mapper for each entry as it is parsed, so result is
                    // complete once it returns.
                    forEachStream(new StreamMapper());
                    return result;
                }
            }
            // Reached when the account or the categories are unavailable. The fallback's channels,
            // if any, are collected into this list.
            ArrayList<Channel> list = new ArrayList<>();
            runOnFallback(new FallbackCollector(list));
            return list;
        } catch (Exception e) {
            AppConfig.logError(null, e);
            return new ArrayList<>();
        }
    }

    // Streams the live list from the server and hands every entry to the handler.
    public final void forEachStream(Function1 handler) throws IOException {
        // Downloads the live stream list using the credentials and the configured live-streams
        // action, reads it as one JSON array, and calls the handler with each StreamItem as soon
        // as it is parsed. Nothing happens when getBaseUri is null or the download returns no
        // reader.
        try {
            Uri uri = getBaseUri();
            if (uri == null) {
                return;
            }
            BufferedReader reader = EpgDownloader.download(uri.buildUpon().appendPath((String) SupportSettings.apiPath.getValue())
                    .appendQueryParameter("username", getUsername()).appendQueryParameter("password", getPassword())
                    .appendQueryParameter("action", (String) SupportSettings.liveStreamsAction.getValue()).toString(), null, null, 14);
            if (reader != null) {
                // The nested try blocks close the JsonReader first and then the BufferedReader.
                // Kotlin's closeFinally adds any close failure as suppressed to the error already
                // thrown.
                Throwable failure = null;
                try {
                    JsonReader json = JsonStreamUtils.open(reader);
                    Throwable readFailure = null;
                    try {
                        ArrayList list = new ArrayList<>();
                        json.beginArray();
                        while (json.hasNext()) {
                            XtreamProvider.StreamItem item = new XtreamProvider.StreamItem(0);
                            JsonStreamUtils.readObject(json, new StreamItemReader(item, json));
                            handler.invoke(item);
                            list.add(item);
                        }
                        json.endArray();
                    } catch (Throwable e) {
                        readFailure = e;
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(json, readFailure);
                    }
                } catch (Throwable e) {
                    failure = e;
                    throw e;
                } finally {
                    CloseableKt.closeFinally(reader, failure);
                }
            }
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, leaves unchanged through rethrow.
            throw rethrow(undeclared);
        }
    }

    /**
     * Extension for live and path-style catch-up URLs: the output format when one applies,
     * otherwise the first allowed format from the account, otherwise an empty string.
     */
    public final String getStreamExtension(Channel channel) {
        String extension = getOutputFormat(channel);
        if (extension == null) {
            extension = CollectionsKt.firstOrNull(this.state.selectedFormats);
            if (extension == null) {
                extension = "";
            }
        }
        return Intrinsics.areEqual(extension, "") ? "" : extension;
    }

    /**
     * Prefers the account details stored by loadAccount. Before any account response, the
     * superclass value is returned.
     */
    @Override
    public final ProviderBase.AccountInfo getAccountInfo() {
        ProviderBase.AccountInfo accountInfo = this.state.accountInfo;
        return accountInfo == null ? super.getAccountInfo() : accountInfo;
    }

    /**
     * Live URL under live, with username and password as path segments and the stream id plus
     * extension as the file name. It is delegated when a fallback is active, and null when there
     * is no server URI.
     */
    @Override
    public final String getStreamUrl(Channel channel) {
        FallbackProvider delegate = this.state.delegate;
        if (delegate != null) {
            return delegate.getStreamUrl(channel);
        }
        Uri uri = getBaseUri();
        if (uri == null) {
            return null;
        }
        return uri.buildUpon().appendPath("live").appendPath(getUsername()).appendPath(getPassword())
                .appendPath(channel.catchupSource + "." + getStreamExtension(channel)).toString();
    }

    /**
     * Catch-up support comes from the delegate when one exists, otherwise from the archiveEnabled
     * flag set while mapping streams.
     */
    @Override
    public final boolean hasCatchup() {
        XtreamProvider.ProviderState state = this.state;
        FallbackProvider delegate = state.delegate;
        return delegate != null ? delegate.hasCatchup : state.archiveEnabled;
    }

    /**
     * Score is the delegate's score, or otherwise the largest archive depth in hours;
     * buildPlaylistItems divides it by 24 to size the EPG history.
     */
    @Override
    public final double getScore() {
        XtreamProvider.ProviderState state = this.state;
        FallbackProvider delegate = state.delegate;
        return delegate != null ? delegate.getScore() : state.maxArchiveHours;
    }

    @Override
    public final int getDefaultConnections() {
        return this.state.maxConnections;
    }

    public final boolean isBlocked() {
        return this.state.blockedStatus != null;
    }

    /**
     * The blocked status text also serves as the notice, and it is null when the account is not
     * blocked.
     */
    @Override
    public final String getNotice() {
        return this.state.blockedStatus;
    }

    /**
     * With a fixed host, only login and password are required; without one, the playlist URL must
     * also be present.
     */
    @Override
    public final boolean hasSourceUrls() {
        return this.host != null ? getSettings().login != null && getSettings().pass != null
                : getSettings().login != null && getSettings().pass != null && getSettings().url != null;
    }

    /**
     * Authenticates against the panel once per state and records the account's limits, formats,
     * time zone and optional direct server URI. It returns true at once when already loaded. It
     * returns false when blocked, when no account data comes back, when authentication fails, or
     * when the status is on the blocked list.
     */
    public final boolean loadAccount() {
        if (this.state.loaded) {
            return true;
        }
        if (isBlocked()) {
            return false;
        }
        UpdateHelper urlUtils = UpdateHelper.INSTANCE;
        Function1<PlaylistManager.PlaylistItem, String> resolver = this.urlResolver;
        // A non-null resolver result becomes the server for this request and for every later one,
        // until refresh clears baseUri.
        if (resolver != null) {
            String resolved = resolver.invoke(getSettings());
            if (resolved != null) {
                this.baseUri = Uri.parse(UpdateHelper.withScheme(urlUtils, resolved));
            }
        }
        // AccountResponseHandler stores the parsed account in response.element. It stays null when
        // the request fails or yields nothing.
        Ref.ObjectRef response = new Ref.ObjectRef<>();
        XtreamApi.UserInfo account;
        fetch: {
            try {
                Uri uri = getBaseUri();
                if (uri == null) {
                    account = null;
                    break fetch;
                }
                String url = uri.toString();
                if (url == null) {
                    account = null;
                    break fetch;
                }
                // Request URL: the base URI, then the API path, then the username and password
                // parameters.
                HttpRequest builder = HttpRequest.QueryFactory.create(url, false, null, 6);
                builder.appendPath((String) SupportSettings.apiPath.getValue(), false);
                builder.param(getUsername(), "username");
                builder.param(getPassword(), "password");
                EpgDownloader.download(builder.toString(), null, false, null, null, null,
                        new AccountResponseHandler(response), 54);
            } catch (Exception e) {
                // I/O failures are expected here and stay silent.
                if (!(e instanceof IOException)) {
                    AppConfig.logError(null, e);
                }
            }
            account = (XtreamApi.UserInfo) response.element;
        }
        if (account == null) {
            return false;
        }
        String status = StringUtils.nullIfBlank(account.status);
        String expDate = StringUtils.nullIfBlank(account.expDate);
        // Account info is stored even when authentication fails below. An expiry that is blank or
        // '0' is kept as null, and status and message are kept only when the status is not Active.
        // Example: an expiry of '12345' becomes 12345, while 'never' fails toIntOrNull and becomes
        // null.
        this.state.accountInfo = new ProviderBase.AccountInfo(account.isTrial,
                expDate != null && !Intrinsics.areEqual(expDate, "0") ? StringsKt.toIntOrNull(expDate) : null,
                !Intrinsics.areEqual(status, "Active") ? status : null,
                !Intrinsics.areEqual(status, "Active") ? StringUtils.nullIfBlank(account.message) : null);
        if (!account.auth) {
            return false;
        }
        // maxConnections is read before the blocked check, so it is kept even for a blocked
        // account.
        this.state.maxConnections = account.maxConnections;
        Object[] blockedStatuses = (Object[]) SupportSettings.blockedStatuses.getValue();
        // A blocked status is stored in state.blockedStatus, after which loadAccount and
        // getChannels stop early until refresh replaces the state.
        if (ArraysKt.indexOf(blockedStatuses, account.status) >= 0) {
            this.state.blockedStatus = account.status;
            return false;
        }
        this.state.blockedStatus = null;
        // An empty allowedFormats list leaves the previous selection in place.
        if (!account.allowedFormats.isEmpty()) {
            this.state.selectedFormats = account.allowedFormats;
        }
        String serverUrl = account.serverUrl;
        if (this.useDirectUrl && serverUrl != null && !StringsKt.isBlank(serverUrl)) {
            String protocol = account.serverProtocol;
            String scheme;
            if (protocol != null && !StringsKt.contains(serverUrl, "://", false)) {
                scheme = new StringBuilder().append(account.serverProtocol).append("://").toString();
            } else {
                scheme = "";
            }
            String serverPort = StringUtils.nullIfBlank(account.port);
            String httpsPort = StringUtils.nullIfBlank(account.httpsPort);
            String portSuffix = !StringsKt.contains(serverUrl, ":", false)
                    ? Intrinsics.areEqual(scheme, "https://") && httpsPort != null ? ":".concat(httpsPort) : serverPort != null ? ":" + serverPort : ""
                    : "";
            this.baseUri = Uri.parse(UpdateHelper.withScheme(urlUtils, scheme + serverUrl + portSuffix));
        }
        // A blank time zone becomes null; getUrlSuffix formats catch-up start times with this
        // value.
        this.timeZone = StringUtils.nullIfBlank(account.timezone);
        // The state is marked loaded only after every step has succeeded, so each earlier false
        // return makes the next call send a new request.
        this.state.loaded = true;
        return true;
    }

    /**
     * Builds the VOD tree. With no parent it returns a movies root and a series root, each with
     * one folder per category plus a recently-added folder when recent items exist. With a series
     * as parent it returns its episodes, grouped into season folders when there are two or more
     * seasons. It forwards to the delegate when set, returns an empty list when the account cannot
     * be loaded, and rethrows uncaught failures unchanged.
     */
    @Override
    public final List<VodItem> getPrograms(VodItem parent, VodBrowser.LoadState loadState) {
        try {
            FallbackProvider delegate = this.state.delegate;
            if (delegate != null) {
                return delegate.getPrograms(parent, loadState);
            }
            if (!loadAccount()) {
                return new ArrayList<>();
            }
            MaterialDrawableBuilder.IconValue seriesIcon = MaterialDrawableBuilder.IconValue.D0;
            EmptyList emptyList = EmptyList.INSTANCE;
            List list;
            if (parent == null) {
                ArrayList result = new ArrayList<>();
                Uri uri = getBaseUri();
                ArrayList movies;
                // Without a server URI the movie section stays empty.
                if (uri == null) {
                    movies = new ArrayList<>();
                } else {
                    movies = new ArrayList<>();
                    XtreamApi api = new XtreamApi(this);
                    // No movies root is created when the VOD category list is empty; a 'no
                    // categories' message is added instead.
                    List vodCategories = XtreamApi.fetchCategories(api, false, true, false, loadState, 5);
                    if (!vodCategories.isEmpty()) {
                        VodItem moviesRoot = new VodItem(null, GroupType.Group);
                        String title = App2.customTitles.get("vod-video");
                        moviesRoot.setTitle(title == null
                                ? App2.AppContextHolder.get().getString(R.string.vod_folder_movies) : title);
                        moviesRoot.icon = MaterialDrawableBuilder.IconValue.h0;
                        movies.add(moviesRoot);
                        HashMap groupsById = new HashMap<>();
                        Iterator iterator = vodCategories.iterator();
                        CopyOnWriteArrayList<VodItem> children;
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            children = moviesRoot.children;
                            if (!hasNext) {
                                break;
                            }
                            XtreamApi.CategoryEntry category = (XtreamApi.CategoryEntry) iterator.next();
                            VodItem group = new VodItem(moviesRoot, GroupType.Group);
                            String name = category.name;
                            // Categories without a name or an id are skipped, and their VodItem is
                            // never added to children.
                            if (name == null) {
                                continue;
                            }
                            group.setTitle(name);
                            String id = category.id;
                            if (id == null) {
                                continue;
                            }
                            groupsById.put(id, group);
                            children.add(group);
                        }
                        // Recently-added window in Unix seconds: the last 14 days up to now, both
                        // ends shifted by the clock offset. Example: now at 2,000,000 seconds
                        // minus 14 days (1,209,600 seconds) gives 790,400 to 2,000,000.
                        long now = System.currentTimeMillis() + AppConfig.timeOffset;
                        long millisPerSecond = 1000;
                        int from = (int) (now / millisPerSecond) - (int) (StringUtils.daysToMillis(14) / 1000L);
                        int to = (int) ((System.currentTimeMillis() + AppConfig.timeOffset) / millisPerSecond);
                        IntProgression recentRange = new IntRange(from, to);
                        ArrayList recent = new ArrayList<>();
                        // API requests in this method are preceded by one-second sleeps on the
                        // calling thread. An interrupt ends the whole call through the outer
                        // catch.
                        Thread.sleep(1000L);
                        XtreamProvider apiProvider = api.provider;
                        ArrayList<XtreamApi.VodStream> streams = new ArrayList<>();
                        List streamList = streams;
                        // SeriesListParser fills streams from the VOD stream list. On failure the
                        // error goes to loadState.messages, and whatever streams already holds is
                        // still used.
                        try {
                            Uri apiUri = apiProvider.getBaseUri();
                            if (apiUri == null) {
                                streamList = emptyList;
                            } else {
                                EpgDownloader.download(apiUri.buildUpon().appendPath((String) SupportSettings.apiPath.getValue())
                                        .appendQueryParameter("username", apiProvider.getUsername())
                                        .appendQueryParameter("password", apiProvider.getPassword())
                                        .appendQueryParameter("action", (String) SupportSettings.vodStreamsAction.getValue()).toString(),
                                        null, false, null, null, null, new SeriesListParser(streams), 62);
                            }
                        } catch (Exception e) {
                            loadState.messages.add(apiProvider.getSettings().name + ": vod streams: error (" + e.getMessage() + ")");
                            AppConfig.logError(null, e);
                        }
                        // Each stream needs a known category and a non-blank name. A failure in
                        // one entry is logged and the remaining entries continue.
                        for (XtreamApi.VodStream stream : (List<XtreamApi.VodStream>) streamList) {
                            try {
                                String categoryId = stream.categoryId;
                                if (categoryId == null) {
                                    continue;
                                }
                                VodItem group = (VodItem) groupsById.get(categoryId);
                                if (group == null) {
                                    continue;
                                }
                                String name = StringUtils.nullIfBlank(stream.name);
                                if (name == null) {
                                    continue;
                                }
                                String streamId = String.valueOf(stream.streamId);
                                VodItem movie = new VodItem(group, GroupType.Show);
                                movie.info.title = name;
                                movie.number = stream.number;
                                movie.info.cover = stream.cover;
                                movie.vodId = stream.streamId;
                                String extension = stream.containerExtension;
                                if (extension == null) {
                                    extension = "";
                                }
                                // The movie URL is built from the uri read at the start of this
                                // branch, with the credentials and streamId.extension as path
                                // segments.
                                movie.url = uri.buildUpon().appendPath("movie").appendPath(getUsername()).appendPath(getPassword())
                                        .appendPath(streamId + "." + extension).toString();
                                group.children.add(movie);
                                movie.info.description = trimOrNull(stream.plot);
                                movie.info.actors = splitList(stream.actors);
                                movie.info.directors = splitList(stream.director);
                                movie.info.genres = splitList(stream.genre);
                                VodInfo cache = movie.info;
                                cache.added = stream.added;
                                // A positive year field wins; otherwise the year is parsed from
                                // releaseDate.
                                Integer year = stream.year;
                                int releaseYear;
                                if (year != null) {
                                    if (year.intValue() <= 0) {
                                        year = null;
                                    }
                                    if (year != null) {
                                        releaseYear = year;
                                    } else {
                                        releaseYear = parseYear(stream.releaseDate);
                                    }
                                } else {
                                    releaseYear = parseYear(stream.releaseDate);
                                }
                                cache.year = releaseYear;
                                String trailer = stream.trailer;
                                if (trailer != null) {
                                    movie.addParam("", trailer);
                                }
                                Number rating = stream.rating;
                                if (rating != null) {
                                    movie.info.rating = rating.doubleValue();
                                }
                                // Movies whose added time falls inside the window are collected
                                // for the recently-added folder.
                                int added = movie.info.added;
                                if (recentRange.getFirst() <= added && added <= recentRange.getLast()) {
                                    recent.add(movie);
                                }
                            } catch (Exception e) {
                                AppConfig.logError(null, e);
                            }
                        }
                        // The recently-added folder is appended after all category folders and
                        // re-parented to the movies root.
                        VodItem recentGroup = buildRecentlyAdded(this, recent);
                        if (recentGroup != null) {
                            children.add(recentGroup);
                            recentGroup.parent = moviesRoot;
                        }
                    } else {
                        loadState.messages.add(getSettings().name + ": no categories");
                    }
                }
                result.addAll(movies);
                Thread.sleep(1000L);
                ArrayList series = new ArrayList<>();
                // Series categories are fetched first and the series list second, each after a
                // one-second pause.
                List seriesCategories = XtreamApi.fetchCategories(new XtreamApi(this), false, false, true, loadState, 3);
                Thread.sleep(1000L);
                XtreamApi seriesApi = new XtreamApi(this);
                ArrayList<XtreamApi.SeriesEntry> seriesEntries = new ArrayList<>();
                List seriesList = seriesEntries;
                try {
                    // SeriesHandler fills seriesEntries and also receives seriesApi. Errors are
                    // added to loadState.messages with the same 'vod streams' wording as the movie
                    // request.
                    Uri apiUri = getBaseUri();
                    if (apiUri == null) {
                        seriesList = emptyList;
                    } else {
                        EpgDownloader.download(apiUri.buildUpon().appendPath((String) SupportSettings.apiPath.getValue())
                                .appendQueryParameter("username", getUsername()).appendQueryParameter("password", getPassword())
                                .appendQueryParameter("action", (String) SupportSettings.seriesAction.getValue()).toString(), null,
                                false, null, null, null, new SeriesHandler(seriesEntries, seriesApi), 62);
                    }
                } catch (Exception e) {
                    loadState.messages.add(getSettings().name + ": vod streams: error (" + e.getMessage() + ")");
                    AppConfig.logError(null, e);
                }
                // The series root depends on the series list, not on the categories: with no
                // entries a 'no categories' message is added even if categories exist.
                if (!seriesList.isEmpty()) {
                    VodItem seriesRoot = new VodItem(null, GroupType.Group);
                    String title = App2.customTitles.get("vod-series");
                    seriesRoot.setTitle(title == null
                            ? App2.AppContextHolder.get().getString(R.string.vod_folder_series) : title);
                    seriesRoot.icon = seriesIcon;
                    series.add(seriesRoot);
                    HashMap groupsById = new HashMap<>();
                    Iterator iterator = seriesCategories.iterator();
                    CopyOnWriteArrayList<VodItem> children;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        children = seriesRoot.children;
                        if (!hasNext) {
                            break;
                        }
                        XtreamApi.CategoryEntry category = (XtreamApi.CategoryEntry) iterator.next();
                        VodItem group = new VodItem(seriesRoot, GroupType.Group);
                        String name = StringUtils.nullIfBlank(category.name);
                        if (name == null) {
                            continue;
                        }
                        group.setTitle(name);
                        String id = category.id;
                        if (id == null) {
                            continue;
                        }
                        groupsById.put(id, group);
                        children.add(group);
                    }
                    long now = System.currentTimeMillis() + AppConfig.timeOffset;
                    long millisPerSecond = 1000;
                    int from = (int) (now / millisPerSecond) - (int) (StringUtils.daysToMillis(14) / 1000L);
                    int to = (int) ((System.currentTimeMillis() + AppConfig.timeOffset) / millisPerSecond);
                    IntProgression recentRange = new IntRange(from, to);
                    ArrayList recent = new ArrayList<>();
                    // Entries without a categoryId or a non-blank name are skipped. Entries whose
                    // category is unknown go directly under the series root.
                    for (XtreamApi.SeriesEntry entry : (List<XtreamApi.SeriesEntry>) seriesList) {
                        String categoryId = entry.categoryId;
                        if (categoryId == null) {
                            continue;
                        }
                        VodItem group = (VodItem) groupsById.get(categoryId);
                        VodItem owner = group == null ? seriesRoot : group;
                        // Shows are deferred groups that carry seriesId. getPrograms called with
                        // such a show as parent uses seriesId to load its episodes.
                        VodItem show = new VodItem(owner, GroupType.DeferredGroup);
                        show.seriesId = String.valueOf(entry.seriesId);
                        VodInfo cache = show.info;
                        String name = StringUtils.nullIfBlank(entry.name);
                        if (name == null) {
                            continue;
                        }
                        cache.title = name;
                        VodInfo coverCache = show.info;
                        coverCache.cover = entry.cover;
                        coverCache.description = trimOrNull(entry.plot);
                        show.info.actors = splitList(entry.actors);
                        show.info.directors = splitList(entry.director);
                        show.info.genres = splitList(entry.genre);
                        VodInfo yearCache = show.info;
                        Integer year = entry.year;
                        int releaseYear;
                        if (year != null) {
                            if (year.intValue() <= 0) {
                                year = null;
                            }
                            if (year != null) {
                                releaseYear = year;
                            } else {
                                releaseYear = parseYear(entry.releaseDate);
                            }
                        } else {
                            releaseYear = parseYear(entry.releaseDate);
                        }
                        yearCache.year = releaseYear;
                        List<String> backdrops = entry.backdrops;
                        if (backdrops != null) {
                            if (backdrops.isEmpty()) {
                                backdrops = null;
                            }
                            if (backdrops != null) {
                                show.addParam("", CollectionsKt.first(backdrops));
                            }
                        }
                        String trailer = entry.trailer;
                        if (trailer != null) {
                            show.addParam("", trailer);
                        }
                        Number rating = entry.rating;
                        if (rating != null) {
                            show.info.rating = rating.doubleValue();
                        }
                        String lastModified = entry.lastModified;
                        // lastModified is parsed as the added time that is checked against the
                        // recent window.
                        if (lastModified != null) {
                            show.info.added = StringUtils.parseInt(0, lastModified);
                        }
                        if (group == null) {
                            group = seriesRoot;
                        }
                        group.children.add(show);
                        int added = show.info.added;
                        if (recentRange.getFirst() <= added && added <= recentRange.getLast()) {
                            recent.add(show);
                        }
                    }
                    VodItem recentGroup = buildRecentlyAdded(this, recent);
                    if (recentGroup != null) {
                        children.add(recentGroup);
                        recentGroup.parent = seriesRoot;
                    }
                } else {
                    loadState.messages.add(getSettings().name + ": no categories");
                }
                result.addAll(series);
                list = result;
            } else {
                String seriesIdText = parent.seriesId;
                if (seriesIdText != null) {
                    // A non-numeric seriesId throws NumberFormatException, which the outer catch
                    // rethrows.
                    int seriesId = Integer.parseInt(seriesIdText);
                    Uri uri = getBaseUri();
                    if (uri == null) {
                        return new ArrayList<>();
                    }
                    ArrayList<VodItem> episodes = new ArrayList<>();
                    String url = uri.buildUpon().appendPath((String) SupportSettings.apiPath.getValue())
                            .appendQueryParameter("username", getUsername()).appendQueryParameter("password", getPassword())
                            .appendQueryParameter("action", (String) SupportSettings.seriesInfoAction.getValue())
                            .appendQueryParameter("series_id", String.valueOf(seriesId)).toString();
                    // Fetches the series info document and reads seasons, info and episodes from
                    // it. Without info the result is an empty list.
                    String body = EpgDownloader.fetch(url, null, null, null, 15);
                    JSONObject root = new JSONObject(body);
                    JSONArray seasons = root.optJSONArray("seasons");
                    JSONObject info = root.optJSONObject("info");
                    if (info != null) {
                        JSONArray episodeArray = root.optJSONArray("episodes");
                        JSONObject episodeMap = root.optJSONObject("episodes");
                        // Episodes may arrive as an array of arrays, added with parentSeason 0.
                        // They may also arrive as an object keyed by season number, where the key
                        // becomes parentSeason: key '2' gives 2.
                        if (episodeArray != null) {
                            int length = episodeArray.length();
                            for (int index = 0; index < length; index++) {
                                addEpisodes(episodeArray.getJSONArray(index), uri, info, 0, info.optString("cover"), episodes, seasons);
                            }
                        } else if (episodeMap != null) {
                            Iterator<String> keys = episodeMap.keys();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                addEpisodes(episodeMap.getJSONArray(key), uri, info, StringUtils.parseInt(0, key),
                                        info.optString("cover"), episodes, seasons);
                            }
                        }
                        if (!episodes.isEmpty()) {
                            // Episodes are grouped by season in a SparseArray, whose keys are
                            // iterated in ascending order.
                            SparseArray bySeason = new SparseArray<>();
                            for (VodItem episode : episodes) {
                                ArrayList seasonList = (ArrayList) bySeason.get(episode.info.season);
                                if (seasonList == null) {
                                    seasonList = new ArrayList<>();
                                    bySeason.put(episode.info.season, seasonList);
                                }
                                seasonList.add(episode);
                            }
                            // With two or more seasons, season 0 episodes stay at the top level,
                            // and every other season becomes a 'Season N' folder whose episodes
                            // are re-parented to it. A single season returns the flat list.
                            if (bySeason.size() >= 2) {
                                ArrayList grouped = new ArrayList<>();
                                int size = bySeason.size();
                                for (int index = 0; index < size; index++) {
                                    int season = bySeason.keyAt(index);
                                    ArrayList seasonList = (ArrayList) bySeason.get(season);
                                    if (season == 0) {
                                        grouped.addAll(seasonList);
                                    } else {
                                        VodItem seasonGroup = new VodItem(null, GroupType.Group);
                                        seasonGroup.setTitle(App2.AppContextHolder.get()
                                                .getString(R.string.player_episode_details_season) + " " + season);
                                        seasonGroup.icon = seriesIcon;
                                        seasonGroup.children.addAll(seasonList);
                                        Iterator iterator = seasonList.iterator();
                                        while (iterator.hasNext()) {
                                            ((VodItem) iterator.next()).parent = seasonGroup;
                                        }
                                        grouped.add(seasonGroup);
                                    }
                                }
                                return grouped;
                            }
                        }
                        return episodes;
                    }
                }
                list = emptyList;
            }
            return list;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns null for an empty list. Otherwise it returns a folder with view type 1 holding at
     * most 50 items in RecentlyAddedComparator order, each attached with
     * ChannelTreeUtils.addChild. The caller sets the folder's parent.
     */
    public static VodItem buildRecentlyAdded(XtreamProvider provider, ArrayList list) {
        boolean empty = list.isEmpty();
        VodItem group = null;
        if (!empty) {
            group = new VodItem(null, GroupType.Group);
            group.viewType = 1;
            group.setTitle(App2.AppContextHolder.get().getString(R.string.category_recently_added));
            Iterator iterator = CollectionsKt.take(CollectionsKt.sortedWith(list, new RecentlyAddedComparator<>()), 50).iterator();
            while (iterator.hasNext()) {
                ChannelTreeUtils.addChild(group, (VodItem) iterator.next());
            }
        }
        return group;
    }

    /**
     * Adds provider entries to a settings menu. For the generic category it adds a
     * stream-technology item that opens StreamTechDialog. For the archive category it adds a
     * stream-duration selector, but only when catch-up is on and the output-format check passes.
     */
    @Override
    public final void prepareStream(ActionMenu menu, ProviderSettings settings, String category) {
        if (Intrinsics.areEqual(category, "generic")) {
            // The current choice is read from the playlist attributes and defaults to auto. Its
            // label, looked up in the same map, is shown as the item's summary.
            String streamFormat = getSettings().attrs.get("");
            if (streamFormat == null) {
                streamFormat = "auto";
            }
            Pair[] options = new Pair[3];
            String autoTitle = App2.AppContextHolder.get().getString(R.string.choose_auto);
            options[0] = new Pair<>("auto", autoTitle);
            options[1] = new Pair<>("", "");
            options[2] = new Pair<>("", "MPEG-TS");
            Map map = MapsKt.mapOf(options);
            ActionMenu.addItem(menu, App2.AppContextHolder.get().getString(R.string.cfg_stream_tech),
                    (CharSequence) map.get(streamFormat), null, false, false, new PlaceholderItem(15), null, null, null, null, false,
                    null, null, null, new StreamTechDialog(map, streamFormat, settings, this), 32732);
        } else if (Intrinsics.areEqual(category, "archive") && this.state.archiveEnabled && Intrinsics.areEqual(getOutputFormat(null), "")) {
            // Duration options are '0' for auto-detection plus '1' to '12' hours; for example, key
            // '3' is labelled '3' followed by the hours string.
            Map map = Collections.singletonMap("0", App2.AppContextHolder.get().getString(R.string.auto_detected));
            IntProgression hoursRange = new IntRange(1, 12);
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hoursRange, 10));
            IntIterator iterator = hoursRange.iterator();
            while (iterator.hasNext()) {
                int hours = iterator.nextInt();
                String key = String.valueOf(hours);
                StringBuilder builder = new StringBuilder().append(hours).append(' ');
                list.add(new Pair(key, builder.append(App2.AppContextHolder.get().getString(R.string.hours)).toString()));
            }
            ProviderSettings.addSelectionItem(settings, menu, "stream duration", "", MapsKt.plus(map, list), false, new PlaceholderItem(66), 80);
        }
    }

    /**
     * Drops all session state and the resolved server URI, which also clears the delegate, so the
     * next loadAccount authenticates again.
     */
    @Override
    public final void refresh() {
        this.state = new XtreamProvider.ProviderState();
        this.baseUri = null;
    }

    /**
     * Fills in movie details for a VOD item through its vodId, once the account is loaded. Nothing
     * happens for items without a vodId.
     */
    @Override
    public final void onProgramSelected(VodItem item, VodRepository player) {
        if (!this.state.loaded) {
            return;
        }
        Integer vodId = item.vodId;
        if (vodId != null) {
            int id = vodId;
            // Requests closer than 200 ms apart are skipped.
            if (!(this.state.lastDetailsRequest + 200 < System.currentTimeMillis() + AppConfig.timeOffset)) {
                return;
            }
            if (getBaseUri() == null) {
                return;
            }
            this.state.lastDetailsRequest = System.currentTimeMillis() + AppConfig.timeOffset;
            // vodId is cleared before the request, so each item is queried at most once, even when
            // the request fails.
            item.vodId = null;
            try {
                MovieParser.MovieInfo details = new XtreamApi(this).getVodInfo(String.valueOf(id));
                if (details != null) {
                    item.info.genres = splitList(details.genre);
                    item.info.description = trimOrNull(details.plot);
                    item.info.actors = splitList(details.actors);
                    item.info.directors = splitList(details.director);
                    item.info.year = parseYear(details.releaseDate);
                    VodInfo cache = item.info;
                    // An existing cover is kept; only a missing one is filled from the detail
                    // image.
                    if (cache.cover == null) {
                        cache.cover = details.image;
                    }
                    List<String> backdrops = details.backdrop;
                    if (backdrops != null) {
                        if (backdrops.isEmpty()) {
                            backdrops = null;
                        }
                        if (backdrops != null) {
                            item.addParam("", CollectionsKt.first(backdrops));
                        }
                    }
                    String trailer = details.trailer;
                    if (trailer != null) {
                        item.addParam("", trailer);
                    }
                    Number duration = details.duration;
                    if (duration != null) {
                        // The details give the duration in seconds, so 5400 becomes 5,400,000
                        // milliseconds.
                        int seconds = duration.intValue();
                        item.info.durationMillis = seconds * 1000L;
                    }
                    // The player is refreshed only when details arrived. Errors are logged and
                    // leave the item without details.
                    player.refreshDetails();
                }
            } catch (Exception e) {
                AppConfig.logError(null, e);
            }
        }
    }

    /**
     * Works out the output format for a channel. It reads the playlist attribute, uses the global
     * AppSettings.streamFormat when that attribute is missing or 'auto', and checks the result
     * against state.selectedFormats. A null result makes getStreamExtension fall back to the first
     * allowed format.
     */
    public final String getOutputFormat(Channel channel) {
        String format = getSettings().attrs.get("");
        String result = null;
        if (format != null) {
            if (Intrinsics.areEqual(format, "auto")) {
                format = null;
            }
            if (format == null) {
                format = AppSettings.streamFormat.getString(true);
            }
        } else {
            format = AppSettings.streamFormat.getString(true);
        }
        String chosen = "";
        if (Intrinsics.areEqual(format, "")) {
            if (!this.state.selectedFormats.contains("")) {
                chosen = null;
            }
        } else if (Intrinsics.areEqual(format, "") && this.state.selectedFormats.contains("")) {
            chosen = "";
        } else {
            chosen = null;
        }
        if (chosen == null) {
            if (this.state.selectedFormats.contains("")) {
                result = "";
            }
        } else {
            result = chosen;
        }
        return result;
    }

    /**
     * Throws the given Throwable as it is. The unchecked generic cast lets checked exceptions
     * leave methods that do not declare them, and the return type lets callers write 'throw
     * rethrow(e)' even though it never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
