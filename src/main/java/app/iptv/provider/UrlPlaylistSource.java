/*
 * Supplies channels, catchup URLs and VOD listings for a playlist fetched from a URL. getChannels
 * downloads the playlist, trying mirror hosts from getExtraUrls2 after the main URL. It sniffs the
 * first 1000 characters and the extension to pick a parser, then feeds that parser three
 * callbacks: MetaHandler for header tags, GroupMapSetter for group metadata and ChannelBuilder for
 * each entry. Header and entries write fields on this object (catchup flags, archive depth, EPG
 * URLs, logo base, VOD library), and getUrlSuffix, getScore, getExtraUrls and getPrograms read
 * that state afterwards. getPrograms downloads the VOD library or the playlist itself and merges
 * items from several URLs by id.
 */
package app.iptv.provider;

import strings.LookupStrings;
import android.net.Uri;

import app.actions.WorkerPool;
import app.actions.ChannelRepository;
import app.actions.VodBrowser;
import app.core.JsonStreamUtils;
import app.actions4.BitmapCache;
import app.actions4.UpdateHelper;
import app.catalog.Category;
import app.catalog.ResolveHooks;
import app.catalog.Channel;
import app.catalog.Programme;
import app.channels.sync.CategoryItem;
import app.channels.sync.JsonPlaylistParser;
import app.channels.sync.ParserCallbacks;
import app.core.AppConfig;
import app.json.JsonObjectParser;
import app.solravio.CategoryLoader;
import app.solravio.ChannelListParser;
import app.solravio.FileLoader;
import app.solravio.FormatDetector;
import app.solravio.PlainListParser;
import app.solravio.SeriesParser;
import app.solravio.VodItem;
import download.EpgDownloader;
import app.playlist.CatchupType;
import app.playlist.ChannelXmlParser;
import app.playlist.M3uParser;
import app.playlist.UrlPlaceholder;
import app.playlist.WebTvXmlParser;
import app.playlist2.PlaylistManager;
import app.playlist2.ProviderBase;
import app.playlist2.CatchupUrlBuilder;
import kotlin.ranges.RangesKt;
import app.util.StringUtils;
import app.urls.UrlRewriter;
import settings.AppSettings;
import studio.daldefen.ottnavigator.App2;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

public class UrlPlaylistSource extends ProviderBase {
    /**
     * Set by the header handler or by any entry with catchup; once true it stays true for later
     * headers.
     */
    public boolean hasCatchup;
    /**
     * Largest archive depth seen, in hours; null until updateArchiveDepth runs, and getScore then
     * falls back to 72.
     */
    public Double archiveHours;
    /**
     * Parsed from the url-tvg header; getExtraUrls merges it with extraEpgUrls.
     */
    public List<String> epgUrls;
    public CatchupType catchupType;
    public String defaultCatchupSource;
    public String logoBaseUrl;
    /**
     * From the header's max-conn tag; getDefaultConnections prefers it over defaultConnections.
     */
    public Integer maxConnections;
    public Integer billedTill;
    public String billedMessage;
    /**
     * Set when the header names a VOD library or when acceptChannel rejects a VOD-looking entry;
     * getPrograms returns nothing unless this or a setting is on.
     */
    public boolean hasVod;
    public String vodLibrary;
    /**
     * Format detected for the last VOD URL read; 2 makes hasVodSeries and hasVodSeasons true.
     */
    public Integer vodFormat;
    public String playlistBase;
    public final Integer defaultConnections;
    public final List<String> extraEpgUrls;
    public final CatchupUrlBuilder urlBuilder;
    /**
     * Only honoured by subclasses, because getForcedFormat ignores it on the exact base class.
     */
    public final Integer format;
    public final Function0<Uri> uriSupplier;
    /**
     * In minutes, or -1 while no REFRESH header has been seen.
     */
    public int refreshInterval;

    public UrlPlaylistSource() {
        this(null, null, null, null, 31);
    }

    public final boolean requiresAuthorization() {
        return false;
    }

    @Override
    public final int getReloadInterval() {
        return this.refreshInterval;
    }

    @Override
    public final ProviderBase.AccountInfo getAccountInfo() {
        Integer num = this.billedTill;
        // A billedTill of 0 counts as no expiry.
        return new ProviderBase.AccountInfo((num == null || num.intValue() == 0) ? null : this.billedTill, this.billedMessage, 5);
    }

    @Override
    public final double getScore() {
        // A configured archive setting is read as days and returned in hours, e.g. "3" gives 72.0;
        // a non-numeric value makes parseDouble throw NumberFormatException.
        if (getSettings().attrs.get("") != null) {
            String str = getSettings().attrs.get("");
            return 24 * (str != null ? Double.parseDouble(str) : 0.0d);
        } else {
            Double d8 = this.archiveHours;
            return d8 != null ? d8.doubleValue() : 72.0d;
        }
    }

    @Override
    public final boolean hasCatchup() {
        return this.hasCatchup;
    }

    /**
     * Entries without a URL are always kept. With no VOD library configured, an entry is rejected
     * and hasVod set when its URL has /movie/, /movies/ or /series/, its TYPE is movie or series,
     * or the lower-cased extension of the URL part before a looked-up separator is in
     * EpgSource.knownTypes. With a VOD library, every entry is kept.
     */
    public boolean acceptChannel(Channel channel, Map<M3uParser.Attribute, String> map) {
        String str = channel.catchupSource;
        if (str == null) {
            return true;
        }
        if (this.vodLibrary == null) {
            boolean z;
            if (!StringsKt.contains(str, "/movie/", false) && !StringsKt.contains(str, "/movies/", false) && !StringsKt.contains(str, "/series/", false)) {
                M3uParser.Attribute type = M3uParser.Attribute.TYPE;
                if (!Intrinsics.areEqual(map.get(type), "movie") && !Intrinsics.areEqual(map.get(type), "series")) {
                    Set set = EpgSource.knownTypes;
                    String pathPart = StringsKt.substringBefore(str, LookupStrings.get(-239010967948543L), str);
                    String extension;
                    if (pathPart != null) {
                        extension = StringsKt.substringAfterLast(pathPart, '.', pathPart);
                        if (extension != null) {
                            if (extension.length() != 0) {
                                extension = extension.toLowerCase(Locale.ROOT);
                            }
                        } else {
                            extension = null;
                        }
                    } else {
                        extension = null;
                    }
                    z = CollectionsKt.contains(set, extension);
                } else {
                    z = true;
                }
            } else {
                z = true;
            }
            if (z) {
                this.hasVod = true;
                return false;
            }
        }
        return true;
    }

    /**
     * Keeps the maximum of the old hours, days × 24 and seconds / 3600 with integer division; e.g.
     * days "7" gives 168, time "86400" gives 24, time "5000" gives 1, and an earlier 200 stays
     * 200.
     */
    public static final void updateArchiveDepth(UrlPlaylistSource source, String str, String str2) {
        Double hours = source.archiveHours;
        source.archiveHours = Math.max(hours != null ? hours.doubleValue() : 0.0d,
                Math.max((double) (StringUtils.parseInt(0, str) * 24), (double) (StringUtils.parseInt(0, str2) / 60 / 60)));
    }

    @Override
    public String getUrlSuffix(int i, Channel channel, Programme programme) {
        String result = null;
        ResolveHooks.beforeResolve(channel, null, 2);
        CatchupUrlBuilder catchupUrlBuilder = this.urlBuilder;
        String buildUrl = catchupUrlBuilder != null ? catchupUrlBuilder.buildUrl(i, channel, programme) : null;
        if (buildUrl != null) {
            return buildUrl;
        }
        // Catchup type precedence is the channel's own param, then a settings attribute, then the
        // header's catchup type.
        String param = channel.getParam("");
        CatchupType a2 = CatchupType.Parser.parse(param);
        if (a2 == null) {
            a2 = CatchupType.Parser.parse(getSettings().attrs.get(""));
            if (a2 == null) {
                a2 = this.catchupType;
            }
        }
        // The catchup source falls back to the header's default catchup-source.
        String param2 = channel.getParam("");
        if (param2 == null) {
            param2 = this.defaultCatchupSource;
        }
        // A catchup source without a path is only kept for the APPEND type
        if (param2 != null && !StringsKt.contains(param2, '/', false) && a2 != CatchupType.APPEND) {
            param2 = null;
        }
        String str = channel.catchupSource;
        // Playback starts i seconds after the programme start; start and end are passed as int
        // seconds to the placeholder context.
        long start = (long) programme.startSec + i;
        long end = programme.endSec;
        int startSec = (int) start;
        UrlPlaceholder.PlaceholderContext context = new UrlPlaceholder.PlaceholderContext(getSettings(), startSec, (int) end);
        CatchupType type;
        if (a2 == null) {
            type = CatchupType.DEFAULT;
        } else {
            type = a2;
        }
        // For the type that the switch map puts at case 1, the source is combined onto the channel
        // URL by UrlRewriter.combine; for any other type a source replaces the URL outright.
        if ((a2 == null ? -1 : CatchupType.SwitchMaps.$SwitchMap$app$playlist$CatchupType[a2.ordinal()]) == 1) {
            str = UrlRewriter.combine(str, param2);
        } else if (param2 != null) {
            str = param2;
        }
        // DEFAULT with no catchup source becomes FALLBACK, so apply works from the channel URL
        // alone.
        if (type == CatchupType.DEFAULT && param2 == null) {
            type = CatchupType.FALLBACK;
        }
        String a3;
        if (str == null) {
            a3 = null;
        } else {
            // Placeholders are substituted before and again after type.apply, so placeholders that
            // apply adds also get values.
            a3 = UrlPlaceholder.Substitutor.replacePlaceholders(str, context, true);
        }
        if (a3 != null) {
            switch (CatchupType.SwitchMaps.$SwitchMap$app$playlist$CatchupType[type.ordinal()]) {
                // The case-1 type skips apply because the source was already combined into the URL
                // above.
                case 1:
                    break;
                default:
                    a3 = type.apply(a3, new CatchupType.Context(param2, getSettings(), startSec));
                    break;
            }
            if (a3 != null) {
                result = UrlPlaceholder.Substitutor.replacePlaceholders(a3, context, true);
            }
        }
        return result;
    }

    /**
     * openPlaylistReader tries each host returned here after the main URL; the base returns none.
     */
    public List<String> getExtraUrls2() {
        return EmptyList.INSTANCE;
    }

    @Override
    public String getStreamUrl(Channel channel) {
        ResolveHooks.beforeResolve(channel, null, 2);
        CatchupUrlBuilder catchupUrlBuilder = this.urlBuilder;
        String buildPlainUrl = catchupUrlBuilder != null ? catchupUrlBuilder.buildPlainUrl(channel) : null;
        if (buildPlainUrl != null) {
            return buildPlainUrl;
        }
        String str = channel.catchupSource;
        // Live playback substitutes placeholders with start and end of 0.
        UrlPlaceholder.PlaceholderContext context = new UrlPlaceholder.PlaceholderContext(getSettings(), 0, 0);
        return str != null ? UrlPlaceholder.Substitutor.replacePlaceholders(str, context, true) : null;
    }

    @Override
    public List<VodItem> getPrograms(VodItem parent, VodBrowser.LoadState loadState) {
        try {
            boolean hasVod = this.hasVod;
            List empty = EmptyList.INSTANCE;
            // Without VOD seen in the playlist or a setting equal to "1", no network access
            // happens.
            if (!hasVod && !Intrinsics.areEqual(getSettings().attrs.get(""), "1")) {
                return empty;
            }

            ArrayList<VodItem> arrayList = new ArrayList<>();
            String str = this.vodLibrary;
            List<String> list2;
            if (str != null) {
                // A VOD library may list several comma-separated URLs; otherwise the playlist URL
                // itself is read.
                list2 = StringsKt.split(str, new String[]{","}, false, 0);
            } else {
                list2 = Collections.singletonList(String.valueOf(getSourceUri()));
            }
            for (String url : list2) {
                BufferedReader download = EpgDownloader.download(url, null, null, 14);
                if (download != null) {
                    try {
                        // Marking 1024 before reading at most 1000 characters lets reset rewind to
                        // the start for the real parser.
                        download.mark(1024);
                        char[] cArr = new char[1000];
                        download.read(cArr);
                        download.reset();
                        int detect = FormatDetector.Sniffer.detect(url, new String(cArr));
                        this.vodFormat = detect;
                        Collection programs;
                        switch (detect) {
                            case 1:
                                // Format 1 uses ChannelListParser when a VOD library is set and
                                // PlainListParser otherwise.
                                if (this.vodLibrary != null) {
                                    programs = new ChannelListParser(download).parse();
                                } else {
                                    programs = PlainListParser.parse(download);
                                }
                                break;
                            case 2:
                                programs = new SeriesParser(getSettings(), loadState).parse(null, download);
                                break;
                            case 3:
                                FileLoader fileLoader = new FileLoader();
                                fileLoader.prepare(url);
                                programs = fileLoader.load(url, loadState, null);
                                break;
                            case 4:
                                programs = new CategoryLoader().loadItems(url, null, loadState, 0);
                                break;
                            default:
                                programs = empty;
                                break;
                        }

                        // The first URL's items are taken as they are; for later URLs, an item
                        // whose id is already known has its children appended to the existing
                        // item, and new ids are appended.
                        if (arrayList.isEmpty()) {
                            arrayList.addAll(programs);
                        } else {
                            // Merge the children of items that are already known
                            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                            for (VodItem item : arrayList) {
                                arrayList3.add(item.info.id);
                            }
                            // The id set is built once before the loop, so two new items sharing
                            // an id within one later list are both added.
                            Set set = CollectionsKt.toSet(arrayList3);
                            for (VodItem vodItem : (Collection<VodItem>) programs) {
                                if (set.contains(vodItem.info.id)) {
                                    VodItem vodItem2 = null;
                                    Iterator<VodItem> it4 = arrayList.iterator();
                                    while (it4.hasNext()) {
                                        VodItem next = it4.next();
                                        if (Intrinsics.areEqual(next.info.id, vodItem.info.id)) {
                                            vodItem2 = next;
                                            break;
                                        }
                                    }
                                    if (vodItem2 != null) {
                                        CopyOnWriteArrayList<VodItem> list3 = vodItem2.children;
                                        if (list3 != null) {
                                            list3.addAll(vodItem.children);
                                        }
                                    }
                                    continue;
                                }
                                arrayList.add(vodItem);
                            }
                        }
                    } catch (Throwable e1) {
                        // Closes the reader with the failure attached, then lets the failure
                        // propagate.
                        try {
                            throw e1;
                        } finally {
                            CloseableKt.closeFinally(download, e1);
                        }
                    }
                    CloseableKt.closeFinally(download, null);
                }
            }
            return arrayList;
        } catch (Throwable thrown) {
            // Rethrows checked exceptions unchanged, without wrapping them.
            throw rethrow(thrown);
        }
    }

    @Override
    public List getExtraUrls() {
        // The HashSet removes duplicates across both EPG lists but loses their order.
        Set hashSet = new HashSet();
        List empty = EmptyList.INSTANCE;
        List<String> list = this.extraEpgUrls;
        hashSet.addAll(list == null ? empty : list);
        List<String> list2 = this.epgUrls;
        hashSet.addAll(list2 != null ? list2 : empty);
        return CollectionsKt.toList(hashSet);
    }

    public BufferedReader openPlaylistReader(String str) {
        ArrayList arrayList = CollectionsKt.arrayListOf(new String[]{str});
        List<String> extraUrls2 = getExtraUrls2();
        if (!extraUrls2.isEmpty()) {
            for (String str2 : extraUrls2) {
                String scheme = StringsKt.substringBefore(str, "://", str);
                String path = StringsKt.substringAfter(StringsKt.substringAfter(str, "://", str), '/', "");
                arrayList.add(StringsKt.contains(str2, "://", false) ? str2 + "/" + path : scheme + "://" + str2 + "/" + path);
            }
        }
        BufferedReader bufferedReader = null;
        for (String str3 : (ArrayList<String>) arrayList) {
            try {
                HashMap hashMap = new HashMap();
                String str4 = getSettings().attrs.get("");
                if (str4 != null) {
                    hashMap.put("User-Agent", str4);
                }
                Integer num = AppSettings.getInt(AppSettings.maxConnectionsKey);
                // The max-connections setting is passed only when positive, otherwise null.
                bufferedReader = EpgDownloader.download(str3, hashMap, !(num.intValue() > 0) ? null : num, 4);
                this.playlistBase = StringsKt.substringBefore(StringsKt.substringAfter(str3, "://", str3), "/", StringsKt.substringAfter(str3, "://", str3));
            } catch (Exception unused) {
                bufferedReader = null;
            }
            // The first non-null reader wins; the result is null when every URL fails.
            if (bufferedReader != null) {
                break;
            }
        }
        return bufferedReader;
    }

    public boolean hasVodSeries() {
        Integer num = this.vodFormat;
        return num != null && num.intValue() == 2;
    }

    public boolean hasVodSeasons() {
        Integer num = this.vodFormat;
        return num != null && num.intValue() == 2;
    }

    public int getForcedFormat() {
        // Exact class comparison, so a plain UrlPlaylistSource always auto-detects (0) even though
        // its format field defaults to 1.
        if (Intrinsics.areEqual(getClass(), UrlPlaylistSource.class)) {
            return 0;
        }
        Integer num = this.format;
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    @Override
    public String getProgramName(VodItem vodItem) {
        ResolveHooks.beforeResolve(null, vodItem, 1);
        return vodItem.url;
    }

    @Override
    public boolean hasSourceUrls() {
        return getSourceUri() != null;
    }

    public Uri getSourceUri() {
        Function0<Uri> function0 = this.uriSupplier;
        if (function0 != null) {
            // A supplied URI wins over the settings URL, which gets a scheme added through
            // UpdateHelper.withScheme when needed.
            return function0.invoke();
        }
        String str = getSettings().url;
        if (str == null) {
            return null;
        }
        return Uri.parse(UpdateHelper.withScheme(UpdateHelper.INSTANCE, str));
    }

    @Override
    public int getDefaultConnections() {
        Integer num = this.maxConnections;
        // Header max-conn first, then the constructor default, else 1.
        if (num == null && (num = this.defaultConnections) == null) {
            return 1;
        }
        return num.intValue();
    }

    @Override
    public List<Channel> getChannels() {
        try {
            Uri sourceUri = getSourceUri();
            if (sourceUri != null) {
                String uri = sourceUri.toString();
                if (uri != null) {
                    BufferedReader openPlaylistReader = openPlaylistReader(uri);
                    if (openPlaylistReader == null) {
                        return new ArrayList<Channel>();
                    }
                    openPlaylistReader.mark(1024);
                    char[] cArr = new char[1000];
                    openPlaylistReader.read(cArr);
                    String str2 = new String(cArr);
                    openPlaylistReader.reset();
                    // An XML prolog is matched case-insensitively and gates the XML formats below.
                    boolean startsWith = StringsKt.startsWith(str2, "<?xml", true);
                    String pathPart = StringsKt.substringBefore(uri, LookupStrings.get(-239010967948543L), uri);
                    String extension;
                    if (pathPart != null) {
                        extension = StringsKt.substringAfterLast(pathPart, '.', pathPart);
                        if (extension != null) {
                            if (extension.length() != 0) {
                                Locale locale = Locale.getDefault();
                                LookupStrings.get(-239019557883135L);
                                extension = extension.toLowerCase(locale);
                                LookupStrings.get(-239075392457983L);
                            }
                        } else {
                            extension = null;
                        }
                    } else {
                        extension = null;
                    }
                    // Detect the playlist format from its first characters and the file extension
                    int w = getForcedFormat();
                    // A positive forced format skips sniffing. Otherwise a JSON object with
                    // "provider" and "categories" gives 9, XML with <items> and <category> gives
                    // 2, <trackList> and <track> give 8, XML with all of <list>, <item>, <key> and
                    // <value> gives 7, a "txt" extension gives 4, "#SERVICE " gives 6, and
                    // anything else gives 1.
                    if (w <= 0) {
                        if (!StringsKt.startsWith(str2, "", false) && !Intrinsics.areEqual(extension, "") && !Intrinsics.areEqual(extension, "")) {
                            if (StringsKt.startsWith(str2, "{", false) && StringsKt.contains(str2, "provider", false)
                                    && StringsKt.contains(str2, "categories", false) || Intrinsics.areEqual(extension, "")
                                    || Intrinsics.areEqual(extension, "json") && StringsKt.contains(uri, "", false)) {
                                w = 9;
                            } else if (startsWith && StringsKt.contains(str2, "<items>", true) && StringsKt.contains(str2, "<category>", true)) {
                                w = 2;
                            } else if (startsWith && StringsKt.contains(str2, "", true) && StringsKt.contains(str2, "", true)) {
                                w = 3;
                            } else if (Intrinsics.areEqual(extension, "")
                                    || StringsKt.contains(str2, "<trackList>", false) && StringsKt.contains(str2, "<track>", false)) {
                                w = 8;
                            } else {
                                boolean allTags = false;
                                if (startsWith) {
                                    allTags = true;
                                    Iterator iterator = SequencesKt.sequenceOf(new String[]{"list", "item", "key", "value"}).iterator();
                                    while (iterator.hasNext()) {
                                        if (!StringsKt.contains(str2, "<" + (String) iterator.next() + ">", false)) {
                                            allTags = false;
                                            break;
                                        }
                                    }
                                }
                                if (allTags) {
                                    w = 7;
                                } else if (Intrinsics.areEqual(extension, "txt")) {
                                    w = 4;
                                } else if (Intrinsics.areEqual(extension, "") || StringsKt.contains(str2, "#SERVICE ", false)) {
                                    w = 6;
                                } else {
                                    w = 1;
                                }
                            }
                        } else {
                            w = 1;
                        }
                    }
                    // Fresh per call and shared by the three callbacks, so repeated loads never
                    // mix results.
                    HashMap<String, Category> hashMap = new HashMap<>();
                    ArrayList<Channel> arrayList = new ArrayList<>();
                    Ref.BooleanRef booleanRef = new Ref.BooleanRef();
                    Ref.ObjectRef<Map<String, CategoryItem>> objectRef = new Ref.ObjectRef<>();
                    ParserCallbacks metaParserCallback = new ParserCallbacks(new MetaHandler(), new GroupMapSetter(objectRef),
                            new ChannelBuilder(this, booleanRef, objectRef, hashMap, arrayList));
                    switch (w) {
                        case 1:
                            new M3uParser(openPlaylistReader, metaParserCallback);
                            break;
                        case 2:
                            new ChannelXmlParser(openPlaylistReader, metaParserCallback);
                            break;
                        case 3:
                            new WebTvXmlParser(openPlaylistReader, metaParserCallback);
                            break;
                        case 4:
                            new GroupListParser(openPlaylistReader, metaParserCallback);
                            break;
                        case 6:
                            new ServiceListParser(openPlaylistReader, metaParserCallback);
                            break;
                        case 7:
                            // A list of playlists is parsed into name-to-URL pairs; if any were
                            // found, PlaylistSaver replaces this provider after 500 ms, and this
                            // call returns no channels.
                            LinkedHashMap linkedHashMap = new LinkedHashMap();
                            try {
                                JsonObjectParser.parseInto(JsonStreamUtils.open(openPlaylistReader), linkedHashMap);
                            } catch (Exception e) {
                                AppConfig.logError(null, e);
                            }
                            LinkedHashMap linkedHashMap2 = !linkedHashMap.isEmpty() ? linkedHashMap : null;
                            if (linkedHashMap2 != null) {
                                AppConfig.runDelayed(500, new PlaylistSaver(linkedHashMap2));
                            }
                            break;
                        case 8:
                            EpgSource.parse(openPlaylistReader, metaParserCallback);
                            break;
                        case 9:
                            new JsonPlaylistParser(metaParserCallback).parse(openPlaylistReader);
                            break;
                        default:
                            new Throwable();
                            break;
                    }
                    openPlaylistReader.close();
                    // If the header declared catchup but no entry carried catchup attributes,
                    // every channel is marked as archived.
                    if (this.hasCatchup && !booleanRef.element) {
                        for (Channel channel : arrayList) {
                            channel.hasArchive = true;
                        }
                    }
                    // A playlist with only VOD-looking entries records "1" in a settings
                    // attribute.
                    if (arrayList.isEmpty() && this.hasVod) {
                        getSettings().attrs.put("", "1");
                    }
                    return arrayList;
                }
            }
            return new ArrayList<Channel>();
        } catch (Exception e2) {
            AppConfig.logError(null, e2);
            return new ArrayList<Channel>();
        }
    }

    public UrlPlaylistSource(Integer num, List list, Integer num2, Function0 function0, int i) {
        // Bits of i choose defaults: 1 makes defaultConnections null, 2 makes extraEpgUrls null, 8
        // makes format 1, 16 makes uriSupplier null; mask 31 from the no-arg constructor sets all
        // four.
        Integer num3 = (i & 8) != 0 ? Integer.valueOf(1) : num2;
        num = (i & 1) != 0 ? null : num;
        list = (i & 2) != 0 ? null : list;
        Function0 function02 = (i & 16) != 0 ? null : function0;
        this.defaultConnections = num;
        this.extraEpgUrls = list;
        this.urlBuilder = null;
        this.format = num3;
        this.uriSupplier = function02;
        this.refreshInterval = -1;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked generic cast lets any Throwable leave without a throws clause; the method
        // never returns.
        throw (T) thrown;
    }

    // Replaces this provider with one provider per playlist of the parsed list
    private final class PlaylistSaver extends Lambda implements Function0 {
        private final LinkedHashMap playlists;

        PlaylistSaver(LinkedHashMap playlists) {
            super(0);
            this.playlists = playlists;
        }

        @Override
        public final Object invoke() {
            PlaylistManager manager = PlaylistManager.INSTANCE;
            // The current provider is removed before the new ones are added.
            manager.removeItem(UrlPlaylistSource.this.getSettings(), AppSettings.Clock.getPrefs());
            Map<String, String> map = (Map) this.playlists;
            Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                String key = entry.getKey();
                String value = entry.getValue();
                PlaylistManager.PlaylistItem provider = new PlaylistManager.PlaylistItem();
                // Each new provider gets a random id from 1 to Integer.MAX_VALUE.
                provider.id = RangesKt.random(new IntRange(1, Integer.MAX_VALUE), Random.Default);
                provider.type = "_playlist";
                provider.name = key;
                provider.url = value;
                boolean enabled = false;
                // The first playlist in the map is always active; the others are active only when
                // the app reports premium.
                if (!Intrinsics.areEqual(key, map.entrySet().iterator().next().getKey())) {
                    if (App2.AppContextHolder.get().isPremium()) {
                        enabled = true;
                    }
                } else {
                    enabled = true;
                }
                provider.active = enabled;
                manager.updateItem(provider, AppSettings.Clock.getPrefs());
            }
            // Reloads the channel list and shows the playlist names.
            ChannelRepository.refresh(WorkerPool.channelIndex, false, null, null, 3);
            BitmapCache.showMessage(null, CollectionsKt.joinToString(map.keySet(), null, "", "", -1, "...", null), null);
            return Unit.INSTANCE;
        }
    }

    /**
     * Applies the playlist header tags to this source before any entries are built.
     */
    public class MetaHandler extends Lambda implements Function1 {
        MetaHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            Map map = (Map) obj;
            UrlPlaylistSource source = UrlPlaylistSource.this;
            // Catchup type comes from the CATCHUP tag, then CATCHUP_TYPE, else keeps the earlier
            // value.
            CatchupType type = CatchupType.Parser.parse((String) map.get(M3uParser.Tag.CATCHUP));
            if (type == null) {
                type = CatchupType.Parser.parse((String) map.get(M3uParser.Tag.CATCHUP_TYPE));
                if (type == null) {
                    type = source.catchupType;
                }
            }
            source.catchupType = type;
            Object archiveSetting = source.getSettings().attrs.get("");
            source.hasCatchup = archiveSetting != null || StringUtils.parseInt(0, source.getSettings().attrs.get("")) > 0
                    || source.catchupType != null || map.containsKey(M3uParser.Tag.CATCHUP_DAYS)
                    || map.containsKey(M3uParser.Tag.CATCHUP_TIME) || source.hasCatchup;
            UrlPlaylistSource.updateArchiveDepth(source, (String) map.get(M3uParser.Tag.CATCHUP_DAYS),
                    (String) map.get(M3uParser.Tag.CATCHUP_TIME));
            String str = (String) map.get(M3uParser.Tag.URL_TVG);
            List list;
            // url-tvg values that are blank or end in ".zip" are ignored; a list split on ',' (or
            // else ';') drops blank parts, e.g. "a,,b" gives a and b.
            if (str == null || StringsKt.isBlank(str) || StringsKt.endsWith(str, ".zip", false)) {
                list = null;
            } else if (StringsKt.contains(str, ',', false)) {
                ArrayList urls = new ArrayList<>();
                for (String part : (Iterable<String>) StringsKt.split(str, new char[]{','}, false, 0)) {
                    String cleaned = StringUtils.nullIfBlank(part);
                    if (cleaned != null) {
                        urls.add(cleaned);
                    }
                }
                list = urls;
            } else if (StringsKt.contains(str, ';', false)) {
                ArrayList urls = new ArrayList<>();
                for (String part : (Iterable<String>) StringsKt.split(str, new char[]{';'}, false, 0)) {
                    String cleaned = StringUtils.nullIfBlank(part);
                    if (cleaned != null) {
                        urls.add(cleaned);
                    }
                }
                list = urls;
            } else {
                list = Collections.singletonList(str);
            }
            source.epgUrls = list;
            source.logoBaseUrl = StringUtils.nullIfBlank((String) map.get(M3uParser.Tag.URL_LOGO));
            source.defaultCatchupSource = (String) map.get(M3uParser.Tag.CATCHUP_SOURCE);
            String str3 = (String) map.get(M3uParser.Tag.MAX_CONN);
            // A non-numeric max-conn gives null, so getDefaultConnections falls back.
            source.maxConnections = str3 != null ? StringsKt.toIntOrNull(str3) : null;
            String str4 = (String) map.get(M3uParser.Tag.BILLED_TILL);
            if (str4 != null) {
                source.billedTill = StringUtils.parseInt(0, str4);
            }
            String str5 = (String) map.get(M3uParser.Tag.BILLED_MSG);
            if (str5 != null) {
                source.billedMessage = str5;
            }
            String str6 = (String) map.get(M3uParser.Tag.REFRESH);
            if (str6 != null) {
                int intValue = StringUtils.parseInt(0, str6);
                if (intValue > 0) {
                    // Large values are seconds, small values are hours; the interval is kept in minutes
                    if (intValue >= 300) {
                        intValue /= 60;
                    } else if (intValue <= 24) {
                        intValue *= 60;
                    }
                    // E.g. 3600 gives 60, 12 gives 720, 100 stays 100, and 400 gives 6, raised to
                    // the minimum of 10.
                    source.refreshInterval = Math.max(10, intValue);
                }
            }
            String cleanOrNull2 = StringUtils.nullIfBlank((String) map.get(M3uParser.Tag.VOD_LIBRARY));
            // Naming a VOD library turns on VOD, and acceptChannel then keeps VOD-looking entries
            // as channels.
            if (cleanOrNull2 != null) {
                source.hasVod = true;
                source.vodLibrary = cleanOrNull2;
            }
            return Unit.INSTANCE;
        }
    }
}
