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
import builders.PairLists;
import builders.StringBuilders;
import app.epg.CacheEntry;
import app.catalog.Category;
import app.catalog.Channel;
import app.catalog.GroupType;
import app.catalog.Programme;
import common.IndexedLambda;
import app.actions4.DateUtils;
import app.actions4.EndpointConfig;
import app.actions4.ProviderSettings;
import config.UrlUtils;
import core.AppConfig;
import core.JsonStreamUtils;
import core.UrlBuilder;
import app.dialogs.ActionMenu;
import app.epg.BatchLoader;
import app.epg.ChannelOption;
import app.epg.SyncState;
import helpers.ResourceUtils;
import http.HttpClient;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import lists.ListFactory;
import m3u.M3u;
import objects.ObjectUtils;
import player.PlayerScreen;
import app.playlist2.PlaylistManager;
import app.playlist2.ProviderBase;
import settings.AppSettings;
import strings.StringConcat;
import studio.daldefen.ottnavigator.App2;
import text.TextBuilder;
import utils.StringUtils;
import app.solravio.ChannelTreeUtils;
import app.solravio.VodItem;
import wl.dair.iptv.R;

public final class XtreamProvider extends ProviderBase {
    public final FallbackProvider fallback;
    public final String host;
    public final Function1<PlaylistManager.PlaylistItem, String> urlResolver;
    public final boolean useDirectUrl;
    public final boolean useDelegate;
    public Uri baseUri;
    public String timeZone;
    public final Integer port;
    public boolean useStreaming;
    public XtreamProvider.ProviderState state;

    // Each set bit of defaults selects the default value for the matching argument.
    public XtreamProvider(String host, Integer port, int defaults) {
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
        fallback.settings = getSettings();
        if ((Boolean) callback.invoke(fallback)) {
            this.state.delegate = fallback;
        }
    }

    @Override
    public final List<ChannelOption> getEpgSources(SyncState sync) {
        ProviderBase delegate = this.state.delegate;
        if (delegate != null) {
            return delegate.getEpgSources(sync);
        }
        Uri uri = getBaseUri();
        if (uri == null) {
            return (List) EmptyList.INSTANCE;
        }
        int maxDays;
        if (!AppSettings.loadArchiveEpg.getBoolean(true)) {
            maxDays = 0;
        } else {
            int archiveDays = (int) getArchiveHours() / 24;
            int limit = AppSettings.getInt(AppSettings.archiveMaxDays);
            maxDays = (limit > 0 ? Math.min(archiveDays, limit) : archiveDays) * -1;
        }
        fa.e epgPath = EndpointConfig.epgPath;
        Uri.Builder withCredentials = uri.buildUpon().appendPath((String) epgPath.getValue())
                .appendQueryParameter("username", getUsername()).appendQueryParameter("password", getPassword());
        PlaylistManager.PlaylistItem settings = getSettings();
        String prevUrl = withCredentials.appendQueryParameter("prev_days",
                String.valueOf(SyncState.isWhitelisted(settings) ? Math.min(2, Math.abs(maxDays)) : Math.min(7, Math.abs(maxDays))))
                .appendQueryParameter("next_days", "1").toString();
        String fullUrl = uri.buildUpon().appendPath((String) epgPath.getValue()).appendQueryParameter("username", getUsername())
                .appendQueryParameter("password", getPassword()).toString();
        List syncFiles = Collections.singletonList(getSettings().id);
        SparseArray canonicalUrls = new SparseArray<>();
        canonicalUrls.put(2, Collections.singletonList(fullUrl));
        return Collections.singletonList(new ChannelOption(2, prevUrl, syncFiles, false, false, true, canonicalUrls, 24));
    }

    @Override
    public final String getArchiveUrl(int utcOffset, Channel channel, Programme programme) {
        GenericProvider delegate = this.state.delegate;
        if (delegate != null) {
            return delegate.getArchiveUrl(utcOffset, channel, programme);
        }
        Uri uri = getBaseUri();
        if (uri == null) {
            return "";
        }
        Uri.Builder builder;
        if (this.useStreaming) {
            ArchiveHoursLambda hoursLambda = new ArchiveHoursLambda(this);
            fa.e archiveHours = new fa.e<>(hoursLambda);
            Uri.Builder base = uri.buildUpon().appendPath("streaming").appendPath((String) EndpointConfig.timeshiftPath.getValue())
                    .appendQueryParameter("username", getUsername()).appendQueryParameter("password", getPassword())
                    .appendQueryParameter("stream", channel.catchupSource)
                    .appendQueryParameter("start", DateUtils.formatWithZone(programme.getStartMillis() + utcOffset * 1000, this.timeZone));
            long end = programme.getEndMillis();
            builder = base.appendQueryParameter("duration",
                    String.valueOf(end < System.currentTimeMillis() + AppConfig.timeOffset && ObjectUtils.equal(getOutputFormat(channel), "")
                    && ((Number) archiveHours.getValue()).intValue() > 0
                    ? Math.min((int) ((System.currentTimeMillis() + AppConfig.timeOffset - programme.getStartMillis()) / 60000L),
                    (int) (StringUtils.hoursToMillis(Integer.valueOf(((Number) archiveHours.getValue()).intValue())) / 60000L))
                    : (int) (StringUtils.secondsToMillis(Integer.valueOf(programme.endSec - programme.startSec)) / 60000L)));
        } else {
            builder = uri.buildUpon().appendPath("timeshift").appendPath(getUsername()).appendPath(getPassword())
                    .appendPath(String.valueOf((programme.endSec - programme.startSec) / 60))
                    .appendPath(DateUtils.formatWithZone(programme.getStartMillis() + utcOffset * 1000, this.timeZone))
                    .appendPath(channel.catchupSource + "." + getStreamExtension(channel));
        }
        return builder.toString();
    }

    public final void addEpisodes(JSONArray episodes, Uri uri, JSONObject info, int parentSeason, String parentCover,
            ArrayList<VodItem> out, JSONArray seasons) throws JSONException {
        int size = episodes.length();
        for (int i = 0; i < size; i++) {
            JSONObject episode = episodes.getJSONObject(i);
            JSONObject episodeInfo = episode.optJSONObject("info");
            String seasonDate = null;
            VodItem vodItem = new VodItem(null, GroupType.Show);
            vodItem.url = uri.buildUpon().appendPath("series").appendPath(getUsername()).appendPath(getPassword())
                    .appendPath(episode.optString("") + "." + episode.optString("container_extension", "mkv"))
                    .toString();
            CacheEntry cache = vodItem.cache;
            String title = StringUtils.nullIfEmpty(info.optString("name"));
            if (title != null
                    || (title = StringUtils.nullIfEmpty(episodeInfo != null ? episodeInfo.optString("name") : null)) != null) {
                cache.title = title;
                vodItem.cache.seasonNumber = episode.optInt("season");
                CacheEntry seasonCache = vodItem.cache;
                if (seasonCache.seasonNumber == 0) {
                    seasonCache.seasonNumber = parentSeason;
                }
                seasonCache.episodeNumber = episode.optInt("episode_num", 0);
                String episodeName = StringUtils.nullIfEmpty(episode.optString("title"));
                if (episodeName != null && xa.n_2.E(episodeName, "", false)) {
                    String rest = xa.n_2.d0(episodeName, "");
                    int dash = xa.n_2.O(rest, " - ", 6);
                    String shortName = StringUtils.nullIfEmpty(dash == -1 ? "" : rest.substring(3 + dash, rest.length()));
                    if (shortName != null) {
                        episodeName = shortName;
                    }
                }
                vodItem.cache.episodeName = episodeName;
                JSONObject seasonInfo;
                find: {
                    if (seasons != null) {
                        int seasonLen = seasons.length();
                        for (int j = 0; j < seasonLen; j++) {
                            seasonInfo = seasons.getJSONObject(j);
                            if (seasonInfo.optInt("season_number") == vodItem.cache.seasonNumber) {
                                break find;
                            }
                        }
                    }
                    seasonInfo = null;
                }
                vodItem.addParam("", StringUtils.nullIfEmpty(episodeInfo != null ? episodeInfo.optString("movie_image") : null));
                CacheEntry coverCache = vodItem.cache;
                String cover = StringUtils.nullIfEmpty(seasonInfo != null ? seasonInfo.optString("cover_big") : null);
                if (cover == null) {
                    cover = StringUtils.nullIfEmpty(seasonInfo != null ? seasonInfo.optString("season.cover") : null);
                    if (cover == null) {
                        cover = parentCover;
                    }
                }
                coverCache.cover = cover;
                CacheEntry descriptionCache = vodItem.cache;
                String overview = StringUtils.nullIfEmpty(episodeInfo != null ? episodeInfo.optString("plot") : null);
                if (overview == null) {
                    overview = StringUtils.nullIfEmpty(seasonInfo != null ? seasonInfo.optString("overview") : null);
                    if (overview == null) {
                        overview = info.optString("plot");
                    }
                }
                descriptionCache.description = overview;
                vodItem.cache.cast = splitList(info.optString("cast"));
                vodItem.cache.director = splitList(info.optString("director"));
                vodItem.cache.genre = splitList(info.optString("genre"));
                CacheEntry yearCache = vodItem.cache;
                String releaseDate = StringUtils.nullIfEmpty(episodeInfo != null ? episodeInfo.optString("releasedate") : null);
                if (releaseDate == null) {
                    if (seasonInfo != null) {
                        seasonDate = seasonInfo.optString("");
                    }
                    releaseDate = StringUtils.nullIfEmpty(seasonDate);
                    if (releaseDate == null) {
                        releaseDate = info.optString("releaseDate");
                    }
                }
                yearCache.releaseYear = parseYear(releaseDate);
                vodItem.cache.durationMilliseconds = 1000 * (episodeInfo != null ? episodeInfo.optLong("duration_secs") : 0L);
                out.add(vodItem);
            }
        }
    }

    @Override
    public final void loadEpg(Collection items, SyncState sync, BatchLoader loader) {
        if (this.state.delegate != null) {
            return;
        }
        ChunkLoader chunkLoader = new ChunkLoader(this, sync, loader);
        LookupStrings.get(-123708275920127L);
        Iterator iterator = ga.l_2.r(items, 100).iterator();
        int pending = 0;
        int chunkNo = 0;
        while (iterator.hasNext()) {
            int nextChunkNo = chunkNo + 1;
            List chunk = (List) iterator.next();
            try {
                chunkLoader.loadChunk(chunk);
            } catch (ChunkLoader.ChunkException e) {
                if (chunkNo == 0) {
                    chunkLoader.syncState.messages.add(chunkLoader.provider.getSettings().name + LookupStrings.get(-123746930625791L));
                    LookupStrings.get(-123948794088703L);
                    pending = 1;
                }
            }
            chunkNo = nextChunkNo;
        }
        if (pending != 0) {
            // The first chunk failed: load the remaining channels one by one.
            WorkerPool.mapParallel(wa.s_2.G(new ga.k_2(items), PendingChannelFilter.INSTANCE), new SingleChannelLoader(chunkLoader), 8);
        }
    }

    public static ArrayList splitList(String s) {
        ArrayList list = null;
        if (s == null) {
            return null;
        }
        if (!xa.i_2.x(s) && !xa.i_2.w(s, "")) {
            list = new ArrayList<>();
            ResourceUtils.splitInto(s.replace('/', ',').replace(',', '.'), list);
        }
        return list;
    }

    public static int parseYear(String s) {
        if (s != null && s.length() >= 4 && !ObjectUtils.equal(s, "null")) {
            if (s.length() == 4) {
                return ResourceUtils.parseInt(0, s);
            }
            if (s.charAt(4) == '-') {
                return ResourceUtils.parseInt(0, xa.p_2.p0(4, s));
            }
            ArrayList list = new ArrayList<>();
            ResourceUtils.splitWords(s, list);
            for (String word : (ArrayList<String>) list) {
                if (word.length() == 4 && ResourceUtils.isDigits(word)) {
                    return ResourceUtils.parseInt(0, word);
                }
            }
        }
        return 0;
    }

    public static String trimOrNull(String s) {
        boolean blank = s == null || xa.i_2.x(s);
        String result = null;
        if (blank) {
            return null;
        }
        return !xa.i_2.w(s, "") ? xa.n_2.j0(s).toString() : result;
    }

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

    public final class ProviderState {
        public List<XtreamApi.CategoryEntry> categories;
        public boolean archiveEnabled;
        public int maxArchiveHours;
        public boolean loaded;
        public long lastDetailsRequest;
        public String blockedStatus;
        public FallbackProvider delegate;
        public ProviderBase.AccountInfo accountInfo;
        public List<String> selectedFormats = ListFactory.listOf(new String[]{"", ""});
        public int maxConnections = 1;
    }

    public final Uri getBaseUri() {
        Uri uri = this.baseUri;
        if (uri == null) {
            UrlUtils urlUtils = UrlUtils.INSTANCE;
            String host = this.host;
            if (host != null) {
                Integer port = this.port;
                if (port != null) {
                    return Uri.parse(UrlUtils.withScheme(urlUtils, host + ":" + port));
                }
            }
            if (host != null) {
                uri = Uri.parse(UrlUtils.withScheme(urlUtils, host));
            } else if (getSettings().url != null) {
                String urlOrEmpty = getSettings().url;
                uri = Uri.parse(UrlUtils.withScheme(urlUtils, urlOrEmpty == null ? "" : urlOrEmpty));
            } else {
                uri = null;
            }
        }
        return uri;
    }

    public final String getPassword() {
        return getSettings().password;
    }

    public final String getUsername() {
        return getSettings().username;
    }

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
                    state.categories = XtreamApi.fetchCategories(new XtreamApi(this), true, false, false, null, 14);
                    Collection loaded = this.state.categories;
                    hasCategories = loaded != null && !loaded.isEmpty();
                }
                if (hasCategories) {
                    this.state.archiveEnabled = false;
                    HashMap groups = new HashMap<>();
                    ArrayList result = new ArrayList<>();
                    HashMap params = new HashMap<>();
                    final class StreamMapper extends Lambda implements Function1 {
                        @Override
                        public final Object invoke(Object obj) {
                            XtreamProvider.StreamItem streamItem = (XtreamProvider.StreamItem) obj;
                            String title = streamItem.title;
                            int archiveHours = streamItem.archiveDays * 24;
                            XtreamProvider provider = XtreamProvider.this;
                            XtreamProvider.ProviderState providerState = provider.state;
                            boolean archiveEnabled = providerState.archiveEnabled;
                            if (!archiveEnabled && streamItem.status == 1) {
                                providerState.archiveEnabled = true;
                                if (providerState.maxArchiveHours < archiveHours) {
                                    providerState.maxArchiveHours = archiveHours;
                                }
                            }
                            HashMap<M3u.Tag, String> map = params;
                            map.clear();
                            Iterable entries = provider.state.categories;
                            XtreamApi.CategoryEntry category;
                            if (entries != null) {
                                Iterator iterator = entries.iterator();
                                while (true) {
                                    Object candidate;
                                    if (iterator.hasNext()) {
                                        candidate = iterator.next();
                                        if (!ObjectUtils.equal(((XtreamApi.CategoryEntry) candidate).id, streamItem.categoryId)) {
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
                            map.put(M3u.Tag.GROUP_TITLE, category != null ? category.name : null);
                            Category group = ProviderBase.getOrCreateGroup(map, groups);
                            int position = group.position;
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
                            if (provider.getSettings().createdAt < 1618645516000L) {
                                channel.setName(String.valueOf(streamItem.streamId), title);
                            } else {
                                channel.setName(null, title);
                            }
                            if (streamItem.isFavorite) {
                                channel.putParam("", "1");
                            }
                            channel.slug = title;
                            channel.group = group;
                            channel.catchupSource = String.valueOf(streamItem.streamId);
                            String url = streamItem.url;
                            if (url != null && !xa.i_2.x(url) && xa.n_2.E(url, "://", false)
                                    && xa.i_2.D(url, "http", false)) {
                                String urlNullIfEmpty = StringUtils.nullIfEmpty(url);
                                if (urlNullIfEmpty != null) {
                                    channel.url = urlNullIfEmpty;
                                }
                            }
                            channel.logo = StringUtils.nullIfEmpty(streamItem.logo);
                            channel.hasArchive = streamItem.status > 0;
                            if (archiveHours > 0) {
                                channel.archiveMillis = StringUtils.hoursToMillis(archiveHours);
                            }
                            result.add(channel);
                            return Unit.INSTANCE;
                        }

                        public StreamMapper() {
                            super(1);
                        }
                    }
                    forEachStream(new StreamMapper());
                    return result;
                }
            }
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
        try {
            Uri uri = getBaseUri();
            if (uri == null) {
                return;
            }
            BufferedReader reader = HttpClient.openReader(uri.buildUpon().appendPath((String) EndpointConfig.apiPath.getValue())
                    .appendQueryParameter("username", getUsername()).appendQueryParameter("password", getPassword())
                    .appendQueryParameter("action", (String) EndpointConfig.liveStreamsAction.getValue()).toString(), null, null, 14);
            if (reader != null) {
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
                        ResourceUtils.closeFinally(json, readFailure);
                    }
                } catch (Throwable e) {
                    failure = e;
                    throw e;
                } finally {
                    ResourceUtils.closeFinally(reader, failure);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public final String getStreamExtension(Channel channel) {
        String extension = getOutputFormat(channel);
        if (extension == null) {
            extension = ga.l_2.A(this.state.selectedFormats);
            if (extension == null) {
                extension = "";
            }
        }
        return ObjectUtils.equal(extension, "") ? "" : extension;
    }

    @Override
    public final ProviderBase.AccountInfo getAccountInfo() {
        ProviderBase.AccountInfo accountInfo = this.state.accountInfo;
        return accountInfo == null ? super.getAccountInfo() : accountInfo;
    }

    @Override
    public final String getStreamUrl(Channel channel) {
        GenericProvider delegate = this.state.delegate;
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

    @Override
    public final boolean hasArchive() {
        XtreamProvider.ProviderState state = this.state;
        GenericProvider delegate = state.delegate;
        return delegate != null ? delegate.archiveEnabled : state.archiveEnabled;
    }

    @Override
    public final double getArchiveHours() {
        XtreamProvider.ProviderState state = this.state;
        GenericProvider delegate = state.delegate;
        return delegate != null ? delegate.getArchiveHours() : state.maxArchiveHours;
    }

    @Override
    public final int getMaxConnections() {
        return this.state.maxConnections;
    }

    @Override
    public final boolean isBlocked() {
        return this.state.blockedStatus != null;
    }

    @Override
    public final String getBlockedStatus() {
        return this.state.blockedStatus;
    }

    @Override
    public final boolean isConfigured() {
        return this.host != null ? getSettings().username != null && getSettings().password != null
                : getSettings().username != null && getSettings().password != null && getSettings().url != null;
    }

    public final boolean loadAccount() {
        if (this.state.loaded) {
            return true;
        }
        if (isBlocked()) {
            return false;
        }
        UrlUtils urlUtils = UrlUtils.INSTANCE;
        Function1<PlaylistManager.PlaylistItem, String> resolver = this.urlResolver;
        if (resolver != null) {
            String resolved = resolver.invoke(getSettings());
            if (resolved != null) {
                this.baseUri = Uri.parse(UrlUtils.withScheme(urlUtils, resolved));
            }
        }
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
                UrlBuilder builder = UrlBuilder.Factory.create(url, false, null, 6);
                builder.appendPath((String) EndpointConfig.apiPath.getValue(), false);
                builder.addQuery(getUsername(), "username");
                builder.addQuery(getPassword(), "password");
                HttpClient.request(builder.toString(), null, false, new AccountErrorHandler(response), null, null,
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
        String status = StringUtils.nullIfEmpty(account.status);
        String expDate = StringUtils.nullIfEmpty(account.expDate);
        this.state.accountInfo = new ProviderBase.AccountInfo(account.isTrial,
                expDate != null && !ObjectUtils.equal(expDate, "0") ? xa.h_2.t(expDate) : null,
                !ObjectUtils.equal(status, "Active") ? status : null,
                !ObjectUtils.equal(status, "Active") ? StringUtils.nullIfEmpty(account.message) : null);
        if (!account.auth) {
            return false;
        }
        this.state.maxConnections = account.maxConnections;
        Object[] blockedStatuses = (Object[]) EndpointConfig.blockedStatuses.getValue();
        if (ga.e.I(account.status, blockedStatuses) >= 0) {
            this.state.blockedStatus = account.status;
            return false;
        }
        this.state.blockedStatus = null;
        if (!account.allowedFormats.isEmpty()) {
            this.state.selectedFormats = account.allowedFormats;
        }
        String serverUrl = account.serverUrl;
        if (this.useDirectUrl && serverUrl != null && !xa.i_2.x(serverUrl)) {
            String protocol = account.serverProtocol;
            String scheme;
            if (protocol != null && !xa.n_2.E(serverUrl, "://", false)) {
                scheme = StringBuilders.build(new StringBuilder(), account.serverProtocol, "://");
            } else {
                scheme = "";
            }
            String serverPort = StringUtils.nullIfEmpty(account.port);
            String httpsPort = StringUtils.nullIfEmpty(account.httpsPort);
            String portSuffix = !xa.n_2.E(serverUrl, ":", false)
                    ? ObjectUtils.equal(scheme, "https://") && httpsPort != null ? ":".concat(httpsPort) : StringConcat.join(":", serverPort)
                    : "";
            this.baseUri = Uri.parse(UrlUtils.withScheme(urlUtils, scheme + serverUrl + portSuffix));
        }
        this.timeZone = StringUtils.nullIfEmpty(account.timezone);
        this.state.loaded = true;
        return true;
    }

    @Override
    public final List<VodItem> getVodItems(VodItem parent, VodBrowser.LoadState loadState) {
        try {
            GenericProvider delegate = this.state.delegate;
            if (delegate != null) {
                return delegate.getVodItems(parent, loadState);
            }
            if (!loadAccount()) {
                return new ArrayList<>();
            }
            net.steamcrafted.materialiconlib.a_2.b_2 seriesIcon = net.steamcrafted.materialiconlib.a_2.b_2.D0;
            EmptyList emptyList = EmptyList.INSTANCE;
            List list;
            if (parent == null) {
                ArrayList result = new ArrayList<>();
                Uri uri = getBaseUri();
                ArrayList movies;
                if (uri == null) {
                    movies = new ArrayList<>();
                } else {
                    movies = new ArrayList<>();
                    XtreamApi api = new XtreamApi(this);
                    List vodCategories = XtreamApi.fetchCategories(api, false, true, false, loadState, 5);
                    if (!vodCategories.isEmpty()) {
                        VodItem moviesRoot = new VodItem(null, GroupType.Group);
                        String title = App2.strings.get("vod-video");
                        moviesRoot.setTitle(title == null
                                ? App2.AppContextHolder.get().getString(R.string.vod_folder_movies) : title);
                        moviesRoot.icon = net.steamcrafted.materialiconlib.a_2.b_2.h0;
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
                        ua.d_2 recentRange = new ua.f_2(from, to);
                        ArrayList recent = new ArrayList<>();
                        Thread.sleep(1000L);
                        XtreamProvider apiProvider = api.provider;
                        ArrayList<XtreamApi.VodStream> streams = new ArrayList<>();
                        List streamList = streams;
                        try {
                            Uri apiUri = apiProvider.getBaseUri();
                            if (apiUri == null) {
                                streamList = emptyList;
                            } else {
                                HttpClient.request(apiUri.buildUpon().appendPath((String) EndpointConfig.apiPath.getValue())
                                        .appendQueryParameter("username", apiProvider.getUsername())
                                        .appendQueryParameter("password", apiProvider.getPassword())
                                        .appendQueryParameter("action", (String) EndpointConfig.vodStreamsAction.getValue()).toString(),
                                        null, false, null, null, null, new VodStreamsHandler(streams), 62);
                            }
                        } catch (Exception e) {
                            loadState.messages.add(apiProvider.getSettings().name + ": vod streams: error (" + e.getMessage() + ")");
                            AppConfig.logError(null, e);
                        }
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
                                String name = StringUtils.nullIfEmpty(stream.name);
                                if (name == null) {
                                    continue;
                                }
                                String streamId = String.valueOf(stream.streamId);
                                VodItem movie = new VodItem(group, GroupType.Show);
                                movie.cache.title = name;
                                movie.number = stream.number;
                                movie.cache.cover = stream.cover;
                                movie.vodId = stream.streamId;
                                String extension = stream.containerExtension;
                                if (extension == null) {
                                    extension = "";
                                }
                                movie.url = uri.buildUpon().appendPath("movie").appendPath(getUsername()).appendPath(getPassword())
                                        .appendPath(streamId + "." + extension).toString();
                                group.children.add(movie);
                                movie.cache.description = trimOrNull(stream.plot);
                                movie.cache.cast = splitList(stream.cast);
                                movie.cache.director = splitList(stream.director);
                                movie.cache.genre = splitList(stream.genre);
                                CacheEntry cache = movie.cache;
                                cache.added = stream.added;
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
                                cache.releaseYear = releaseYear;
                                String trailer = stream.trailer;
                                if (trailer != null) {
                                    movie.addParam("", trailer);
                                }
                                Number rating = stream.rating;
                                if (rating != null) {
                                    movie.cache.rating = rating.doubleValue();
                                }
                                int added = movie.cache.added;
                                if (recentRange.f <= added && added <= recentRange.g) {
                                    recent.add(movie);
                                }
                            } catch (Exception e) {
                                AppConfig.logError(null, e);
                            }
                        }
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
                List seriesCategories = XtreamApi.fetchCategories(new XtreamApi(this), false, false, true, loadState, 3);
                Thread.sleep(1000L);
                XtreamApi seriesApi = new XtreamApi(this);
                ArrayList<XtreamApi.SeriesEntry> seriesEntries = new ArrayList<>();
                List seriesList = seriesEntries;
                try {
                    Uri apiUri = getBaseUri();
                    if (apiUri == null) {
                        seriesList = emptyList;
                    } else {
                        HttpClient.request(apiUri.buildUpon().appendPath((String) EndpointConfig.apiPath.getValue())
                                .appendQueryParameter("username", getUsername()).appendQueryParameter("password", getPassword())
                                .appendQueryParameter("action", (String) EndpointConfig.seriesAction.getValue()).toString(), null,
                                false, null, null, null, new SeriesHandler(seriesEntries, seriesApi), 62);
                    }
                } catch (Exception e) {
                    loadState.messages.add(getSettings().name + ": vod streams: error (" + e.getMessage() + ")");
                    AppConfig.logError(null, e);
                }
                if (!seriesList.isEmpty()) {
                    VodItem seriesRoot = new VodItem(null, GroupType.Group);
                    String title = App2.strings.get("vod-series");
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
                        String name = StringUtils.nullIfEmpty(category.name);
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
                    ua.d_2 recentRange = new ua.f_2(from, to);
                    ArrayList recent = new ArrayList<>();
                    for (XtreamApi.SeriesEntry entry : (List<XtreamApi.SeriesEntry>) seriesList) {
                        String categoryId = entry.categoryId;
                        if (categoryId == null) {
                            continue;
                        }
                        VodItem group = (VodItem) groupsById.get(categoryId);
                        VodItem owner = group == null ? seriesRoot : group;
                        VodItem show = new VodItem(owner, GroupType.DeferredGroup);
                        show.seriesId = String.valueOf(entry.seriesId);
                        CacheEntry cache = show.cache;
                        String name = StringUtils.nullIfEmpty(entry.name);
                        if (name == null) {
                            continue;
                        }
                        cache.title = name;
                        CacheEntry coverCache = show.cache;
                        coverCache.cover = entry.cover;
                        coverCache.description = trimOrNull(entry.plot);
                        show.cache.cast = splitList(entry.cast);
                        show.cache.director = splitList(entry.director);
                        show.cache.genre = splitList(entry.genre);
                        CacheEntry yearCache = show.cache;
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
                        yearCache.releaseYear = releaseYear;
                        List<String> backdrops = entry.backdrops;
                        if (backdrops != null) {
                            if (backdrops.isEmpty()) {
                                backdrops = null;
                            }
                            if (backdrops != null) {
                                show.addParam("", ga.l_2.z(backdrops));
                            }
                        }
                        String trailer = entry.trailer;
                        if (trailer != null) {
                            show.addParam("", trailer);
                        }
                        Number rating = entry.rating;
                        if (rating != null) {
                            show.cache.rating = rating.doubleValue();
                        }
                        String lastModified = entry.lastModified;
                        if (lastModified != null) {
                            show.cache.added = StringUtils.parseIntOr(lastModified, 0);
                        }
                        if (group == null) {
                            group = seriesRoot;
                        }
                        group.children.add(show);
                        int added = show.cache.added;
                        if (recentRange.f <= added && added <= recentRange.g) {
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
                    int seriesId = Integer.parseInt(seriesIdText);
                    Uri uri = getBaseUri();
                    if (uri == null) {
                        return new ArrayList<>();
                    }
                    ArrayList<VodItem> episodes = new ArrayList<>();
                    String url = uri.buildUpon().appendPath((String) EndpointConfig.apiPath.getValue())
                            .appendQueryParameter("username", getUsername()).appendQueryParameter("password", getPassword())
                            .appendQueryParameter("action", (String) EndpointConfig.seriesInfoAction.getValue())
                            .appendQueryParameter("series_id", String.valueOf(seriesId)).toString();
                    String body = HttpClient.INSTANCE.fetch(url, new HttpClient.Options(0, 15));
                    JSONObject root = new JSONObject(body);
                    JSONArray seasons = root.optJSONArray("seasons");
                    JSONObject info = root.optJSONObject("info");
                    if (info != null) {
                        JSONArray episodeArray = root.optJSONArray("episodes");
                        JSONObject episodeMap = root.optJSONObject("episodes");
                        if (episodeArray != null) {
                            int length = episodeArray.length();
                            for (int index = 0; index < length; index++) {
                                addEpisodes(episodeArray.getJSONArray(index), uri, info, 0, info.optString("cover"), episodes, seasons);
                            }
                        } else if (episodeMap != null) {
                            Iterator<String> keys = episodeMap.keys();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                addEpisodes(episodeMap.getJSONArray(key), uri, info, ResourceUtils.parseInt(0, key),
                                        info.optString("cover"), episodes, seasons);
                            }
                        }
                        if (!episodes.isEmpty()) {
                            SparseArray bySeason = new SparseArray<>();
                            for (VodItem episode : episodes) {
                                ArrayList seasonList = (ArrayList) bySeason.get(episode.cache.seasonNumber);
                                if (seasonList == null) {
                                    seasonList = new ArrayList<>();
                                    bySeason.put(episode.cache.seasonNumber, seasonList);
                                }
                                seasonList.add(episode);
                            }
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

    public static VodItem buildRecentlyAdded(XtreamProvider provider, ArrayList list) {
        boolean empty = list.isEmpty();
        VodItem group = null;
        if (!empty) {
            group = new VodItem(null, GroupType.Group);
            group.viewType = 1;
            group.setTitle(App2.AppContextHolder.get().getString(R.string.category_recently_added));
            Iterator iterator = ga.l_2.M(ga.l_2.L(list, new RecentlyAddedComparator<>()), 50).iterator();
            while (iterator.hasNext()) {
                ChannelTreeUtils.addChild(group, (VodItem) iterator.next());
            }
        }
        return group;
    }

    @Override
    public final void buildSettingsMenu(ActionMenu menu, ProviderSettings settings, String category) {
        if (ObjectUtils.equal(category, "generic")) {
            String streamFormat = getSettings().prefs.get("");
            if (streamFormat == null) {
                streamFormat = "auto";
            }
            Pair[] options = new Pair[3];
            String autoTitle = App2.AppContextHolder.get().getString(R.string.choose_auto);
            options[0] = new Pair<>("auto", autoTitle);
            options[1] = new Pair<>("", "");
            options[2] = new Pair<>("", "MPEG-TS");
            Map map = ga.u_2.y(options);
            ActionMenu.addItem(menu, App2.AppContextHolder.get().getString(R.string.cfg_stream_tech),
                    (CharSequence) map.get(streamFormat), null, false, false, new IndexedLambda(15), null, null, null, null, false,
                    null, null, null, new StreamTechDialog(map, streamFormat, settings, this), 32732);
        } else if (ObjectUtils.equal(category, "archive") && this.state.archiveEnabled && ObjectUtils.equal(getOutputFormat(null), "")) {
            Map map = Collections.singletonMap("0", App2.AppContextHolder.get().getString(R.string.auto_detected));
            ua.d_2 hoursRange = new ua.f_2(1, 12);
            ArrayList list = new ArrayList<>(ga.g_2.n(hoursRange));
            ua.e iterator = hoursRange.iterator();
            while (iterator.h) {
                int hours = iterator.nextInt();
                String key = String.valueOf(hours);
                StringBuilder builder = TextBuilder.startWith(hours, ' ');
                PairLists.add(key, builder.append(App2.AppContextHolder.get().getString(R.string.hours)).toString(), list);
            }
            ProviderSettings.addChoice(settings, menu, "stream duration", "", ga.u_2.B(list, map), false, new IndexedLambda(66), 80);
        }
    }

    @Override
    public final void refresh() {
        this.state = new XtreamProvider.ProviderState();
        this.baseUri = null;
    }

    @Override
    public final void loadDetails(VodItem item, PlayerScreen player) {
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
            item.vodId = null;
            try {
                XtreamApi.ChannelDetails details = new XtreamApi(this).getVodInfo(String.valueOf(id));
                if (details != null) {
                    item.cache.genre = splitList(details.genre);
                    item.cache.description = trimOrNull(details.plot);
                    item.cache.cast = splitList(details.cast);
                    item.cache.director = splitList(details.director);
                    item.cache.releaseYear = parseYear(details.releaseDate);
                    CacheEntry cache = item.cache;
                    if (cache.cover == null) {
                        cache.cover = details.cover;
                    }
                    List<String> backdrops = details.backdrops;
                    if (backdrops != null) {
                        if (backdrops.isEmpty()) {
                            backdrops = null;
                        }
                        if (backdrops != null) {
                            item.addParam("", ga.l_2.z(backdrops));
                        }
                    }
                    String trailer = details.trailer;
                    if (trailer != null) {
                        item.addParam("", trailer);
                    }
                    Number duration = details.durationSecs;
                    if (duration != null) {
                        int seconds = duration.intValue();
                        item.cache.durationMilliseconds = seconds * 1000L;
                    }
                    player.refreshDetails();
                }
            } catch (Exception e) {
                AppConfig.logError(null, e);
            }
        }
    }

    @Override
    public final String getOutputFormat(Channel channel) {
        String format = getSettings().prefs.get("");
        String result = null;
        if (format != null) {
            if (ObjectUtils.equal(format, "auto")) {
                format = null;
            }
            if (format == null) {
                format = AppSettings.streamFormat.getString(true);
            }
        } else {
            format = AppSettings.streamFormat.getString(true);
        }
        String chosen = "";
        if (ObjectUtils.equal(format, "")) {
            if (!this.state.selectedFormats.contains("")) {
                chosen = null;
            }
        } else if (ObjectUtils.equal(format, "") && this.state.selectedFormats.contains("")) {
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

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
