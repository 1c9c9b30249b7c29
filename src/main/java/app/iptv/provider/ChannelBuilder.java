/*
 * Turns one parsed playlist entry, given as an attribute map plus its stream URL, into a Channel
 * and appends it to a shared list. It is the per-entry callback that UrlPlaylistSource.getChannels
 * passes to whichever parser it picks. All its state is shared through the constructor: the source
 * receives catchup flags and archive depth, the boolean ref records that some entry had catchup,
 * the group ref (filled by GroupMapSetter) chooses how categories are built, and the category map
 * keeps one Category per group title across calls. Each call derives catchup, EPG name, category,
 * logo, headers and params, then lets source.acceptChannel decide whether the channel is kept.
 */
package app.iptv.provider;

import app.catalog.Category;
import app.catalog.Channel;
import app.catalog.ProviderType;
import app.channels.sync.CategoryItem;
import app.playlist.CatchupType;
import app.playlist.M3uParser;
import app.playlist2.ChannelCategory;
import app.playlist2.ProviderBase;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class ChannelBuilder extends Lambda implements Function2 {
    public final UrlPlaylistSource source;
    /**
     * Set once any entry has catchup; getChannels reads it after parsing, and if the source has
     * catchup but this stays false, every channel is marked as having an archive.
     */
    public final Ref.BooleanRef archiveFound;
    /**
     * Non-null only after GroupMapSetter has stored a map, which must happen before entries arrive
     * for group items to be used.
     */
    public final Ref.ObjectRef<Map<String, CategoryItem>> groups;
    /**
     * Keyed by raw group title and shared across calls, so every entry with the same title gets
     * the same Category instance.
     */
    public final HashMap<String, Category> categories;
    public final ArrayList<Channel> channels;

    public ChannelBuilder(UrlPlaylistSource urlPlaylistSource, Ref.BooleanRef booleanRef, Ref.ObjectRef<Map<String, CategoryItem>> objectRef, HashMap<String, Category> hashMap, ArrayList<Channel> arrayList) {
        super(2);
        this.source = urlPlaylistSource;
        this.archiveFound = booleanRef;
        this.groups = objectRef;
        this.categories = hashMap;
        this.channels = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Map map2 = (Map) obj;
        String url = (String) obj2;
        String str2 = (String) map2.get(M3uParser.Attribute.NAME);
        // Entries without a NAME attribute are skipped and leave all shared state untouched.
        if (str2 != null) {
            UrlPlaylistSource urlPlaylistSource = this.source;
            // Catchup is on only if none of the four disabling attributes equals "0" and at least
            // one catchup attribute is present (or CATCHUP_ENABLE is "1"); e.g. catchup-days="7"
            // gives true, catchup-days="0" gives false although present, and a lone TIMESHIFT
            // gives true.
            boolean booleanValue1 = !Intrinsics.areEqual(map2.get(M3uParser.Attribute.CATCHUP_DAYS), "0")
                    && !Intrinsics.areEqual(map2.get(M3uParser.Attribute.TVG_REC), "0")
                    && !Intrinsics.areEqual(map2.get(M3uParser.Attribute.CATCHUP_ENABLE), "0")
                    && !Intrinsics.areEqual(map2.get(M3uParser.Attribute.TIMESHIFT), "0")
                    && (map2.containsKey(M3uParser.Attribute.CATCHUP) || map2.containsKey(M3uParser.Attribute.CATCHUP_TYPE)
                    || map2.containsKey(M3uParser.Attribute.CATCHUP_DAYS) || map2.containsKey(M3uParser.Attribute.CATCHUP_SOURCE)
                    || map2.containsKey(M3uParser.Attribute.CATCHUP_TIME) || map2.containsKey(M3uParser.Attribute.TVG_REC)
                    || Intrinsics.areEqual(map2.get(M3uParser.Attribute.CATCHUP_ENABLE), "1")
                    || map2.containsKey(M3uParser.Attribute.TIMESHIFT));
            String arg = (String) map2.get(M3uParser.Attribute.CATCHUP_DAYS);
            // Archive depth in days comes from CATCHUP_DAYS, then TIMESHIFT, then TVG_REC; a
            // TVG_REC of "1" counts as no depth, so tvg-rec="3" gives "3" but tvg-rec="1" gives
            // null.
            if (arg == null && (arg = (String) map2.get(M3uParser.Attribute.TIMESHIFT)) == null && ((arg = (String) map2.get(M3uParser.Attribute.TVG_REC)) == null || Intrinsics.areEqual(arg, "1"))) {
                arg = null;
            }
            if (booleanValue1) {
                urlPlaylistSource.hasCatchup = true;
                this.archiveFound.element = true;
                String catchupTime = (String) map2.get(M3uParser.Attribute.CATCHUP_TIME);
                // Raises the source's archiveHours to the larger of its old value, days × 24 and
                // catchup seconds / 3600.
                UrlPlaylistSource.updateArchiveDepth(urlPlaylistSource, arg, catchupTime);
            }
            String str3;
            // The EPG name is TVG_NAME only when it differs from NAME and the source is not a
            // LiveStreamSource; otherwise setEpgId gets null.
            if (urlPlaylistSource instanceof LiveStreamSource || (str3 = (String) map2.get(M3uParser.Attribute.TVG_NAME)) == null || Intrinsics.areEqual(str3, str2)) {
                str3 = null;
            }
            Category category;
            if (this.groups.element != null) {
                String groupTitle = (String) map2.get(M3uParser.Attribute.GROUP_TITLE);
                if (groupTitle == null) {
                    // Entries without a group title all land in the "Unsorted" category.
                    groupTitle = "Unsorted";
                }
                category = this.categories.get(groupTitle);
                if (category == null) {
                    Map<String, CategoryItem> map3 = this.groups.element;
                    CategoryItem item = map3 != null ? map3.get(groupTitle) : null;
                    ProviderType type;
                    // Adult when the group item is flagged adult, or the entry has a PARENT_CODE
                    // or ADULT="1"; otherwise the type is resolved from the group's display name,
                    // falling back to the raw title.
                    if (item != null && item.adult) {
                        type = ProviderType.ADULT;
                    } else if (map2.get(M3uParser.Attribute.PARENT_CODE) == null && !Intrinsics.areEqual(map2.get(M3uParser.Attribute.ADULT), "1")) {
                        String typeName = item != null && item.name != null ? item.name : groupTitle;
                        type = ProviderType.Resolver.resolve(ProviderType.RESOLVER, typeName);
                    } else {
                        type = ProviderType.ADULT;
                    }
                    ChannelCategory channelCategory = type != null && type.channelCategory != null ? type.channelCategory : ChannelCategory.Generic;
                    String title = item != null && item.name != null ? item.name : groupTitle;
                    // The category is stored under the raw title but displayed with the group
                    // item's name when one exists.
                    category = new Category(channelCategory, groupTitle, title);
                    category.logo = item != null ? item.logo : null;
                    this.categories.put(groupTitle, category);
                }
            } else {
                // Without group metadata the category is built from the entry's own attributes,
                // using the same shared map.
                category = ProviderBase.getOrCreateGroup(map2, this.categories);
            }

            String logo = StringUtils.nullIfBlank((String) map2.get(M3uParser.Attribute.TVG_LOGO));
            // A logo ending in '/' counts as missing; a relative logo gets the header's base
            // prefixed, e.g. base "B" and "a.png" give "Ba.png".
            if (logo == null || StringsKt.endsWith(logo, '/', false)) {
                logo = null;
            } else if (urlPlaylistSource.logoBaseUrl != null && !StringsKt.contains(logo, "://", false)) {
                logo = new StringBuilder().append(urlPlaylistSource.logoBaseUrl).append(logo).toString();
            }
            Channel channel = new Channel();
            channel.setName((String) map2.get(M3uParser.Attribute.CH_ID), str2);
            channel.slug = str2;
            channel.setEpgId(str3);
            channel.group = category;
            // Without an HTTP_HEADERS attribute, text after the last '|' is an '&'-separated
            // header list, e.g. "S|User-Agent=X&Referer=Y" gives stream URL "S" and user agent
            // "X".
            if (map2.get(M3uParser.Attribute.HTTP_HEADERS) == null && StringsKt.contains(url, '|', false)) {
                // Headers appended to the url after '|'
                channel.catchupSource = StringsKt.substringBeforeLast(url, '|', url);
                String headers = StringsKt.substringAfterLast(url, '|', url);
                for (String header : (List<String>) StringsKt.split(headers, new char[]{'&'}, false, 0)) {
                    if (StringsKt.contains(header, '=', false)) {
                        // Limit 2 keeps any further '=' inside the value.
                        List split = StringsKt.split(header, new char[]{'='}, false, 2);
                        String key = (String) split.get(0);
                        String value = (String) split.get(1);
                        if (key.length() != 0) {
                            // Lower-casing makes the user-agent match case-insensitive.
                            key = key.toLowerCase(Locale.getDefault());
                        }
                        if (Intrinsics.areEqual(key, "user-agent")) {
                            channel.putParam("", value);
                        }
                    }
                }
                channel.putParam("http-h", headers);
            } else {
                channel.catchupSource = url;
            }
            String str7 = (String) map2.get(M3uParser.Attribute.TVG_ID);
            // EPG channel id prefers TVG_ID and falls back to CH_ID.
            channel.epgChannelId = str7 == null ? (String) map2.get(M3uParser.Attribute.CH_ID) : str7;
            // Only logos containing "://" and starting with "http" are stored, so relative logos
            // with no base URL are dropped.
            if (!(logo == null || StringsKt.isBlank(logo)) && StringsKt.contains(logo, "://", false) && StringsKt.startsWith(logo, "http", false)) {
                String cleaned = StringUtils.nullIfBlank(logo);
                if (cleaned != null) {
                    channel.tvgId = cleaned;
                }
            }
            channel.hasArchive = booleanValue1;
            CatchupType a2 = CatchupType.Parser.parse((String) map2.get(M3uParser.Attribute.CATCHUP_TYPE));
            CatchupType a = CatchupType.Parser.parse((String) map2.get(M3uParser.Attribute.CATCHUP));
            String str8 = (String) map2.get(M3uParser.Attribute.TIMESHIFT);
            // Catchup type precedence is CATCHUP_TYPE, then CATCHUP, then the timeshift type, the
            // latter only when the entry has TIMESHIFT and the header set no catchup type; the
            // first tag of the chosen type is stored.
            channel.putParam("", a2 != null ? a2.tags.get(0)
                    : a != null ? a.tags.get(0) : str8 != null && urlPlaylistSource.catchupType == null ? CatchupType.TIMESHIFT.tags.get(0) : null);
            channel.putParam("", (String) map2.get(M3uParser.Attribute.CATCHUP_SOURCE));
            String str9 = (String) map2.get(M3uParser.Attribute.PARENT_CODE);
            if (str9 != null) {
                // A parent code of "0000" is not stored.
                if (Intrinsics.areEqual(str9, "0000")) {
                    str9 = null;
                }
                if (str9 != null) {
                    channel.putParam("", str9);
                }
            }
            channel.putParam("", (String) map2.get(M3uParser.Attribute.ADULT));
            if (arg != null) {
                // Unparsable or non-positive days (e.g. "abc" parses to 0) leave archiveStart
                // unset.
                int archiveDays = StringUtils.parseInt(0, arg);
                if (archiveDays > 0) {
                    channel.archiveStart = StringUtils.daysToMillis(archiveDays);
                }
            }
            String str10 = (String) map2.get(M3uParser.Attribute.CH_NUMBER);
            if (str10 != null) {
                // An unparsable channel number becomes position 0.
                channel.position = StringUtils.parseInt(0, str10);
            }
            String str11 = (String) map2.get(M3uParser.Attribute.USER_AGENT);
            if (str11 != null) {
                channel.putParam("", str11);
            }
            String str12 = (String) map2.get(M3uParser.Attribute.REFERRER);
            if (str12 != null) {
                channel.putParam("ref", str12);
            }
            channel.putParam("", (String) map2.get(M3uParser.Attribute.AUDIO_TRACK));
            channel.putParam("", (String) map2.get(M3uParser.Attribute.MANIFEST_TYPE));
            channel.putParam("", (String) map2.get(M3uParser.Attribute.DRM_TYPE));
            channel.putParam("", (String) map2.get(M3uParser.Attribute.DRM_URL));
            channel.putParam("", (String) map2.get(M3uParser.Attribute.DRM_KEY));
            channel.putParam("", (String) map2.get(M3uParser.Attribute.DRM_DATA));
            String str13 = (String) map2.get(M3uParser.Attribute.HTTP_HEADERS);
            if (str13 != null) {
                channel.putParam("http-h", str13);
            }
            String str14 = (String) map2.get(M3uParser.Attribute.EXT_HTTP);
            if (str14 != null) {
                channel.putParam("http-h", str14);
            }
            channel.putParam("", (String) map2.get(M3uParser.Attribute.LAZY_ATTRS_URL));
            channel.putParam("", (String) map2.get(M3uParser.Attribute.CODEC));
            String shift = (String) map2.get(M3uParser.Attribute.TVG_SHIFT);
            String str15;
            // TVG_SHIFT is normalised: "-2" gives "-2", "+03" gives "3", "5" gives "5"; blank, "0"
            // and strings failing isNumeric give null.
            if (!(shift == null || StringsKt.isBlank(shift)) && !Intrinsics.areEqual(shift, "0")) {
                if (StringsKt.startsWith(shift, '-', false)) {
                    str15 = "-" + StringUtils.parseInt(0, shift.substring(1));
                } else if (StringsKt.startsWith(shift, '+', false)) {
                    str15 = String.valueOf(StringUtils.parseInt(0, shift.substring(1)));
                } else if (app.epg.ResourceUtils.isNumeric(shift)) {
                    str15 = String.valueOf(StringUtils.parseInt(0, shift));
                } else {
                    str15 = null;
                }
            } else {
                str15 = null;
            }
            channel.putParam("", str15);
            // Rejected entries (VOD-looking URLs) neither set the archive flag nor enter the list.
            if (urlPlaylistSource.acceptChannel(channel, map2)) {
                if (!this.archiveFound.element && channel.hasArchive) {
                    this.archiveFound.element = true;
                }
                this.channels.add(channel);
            }
        }
        return Unit.INSTANCE;
    }
}
