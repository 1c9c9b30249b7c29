/*
 * Serves live channels, VOD catalogues and playback URLs from a portal-style IPTV backend.
 * Everything goes through a PortalSession that is built lazily from the playlist settings by
 * createPortalConfig and rebuilt after refresh. getChannels reads the category list, then runs a
 * channel task and an adult-category task in parallel; on failure it resets the session and allows
 * one re-login retry on the next call. getPrograms builds the VOD tree: movie and series roots,
 * folder listings for deferred groups, and paged item lists. getStreamUrl and getUrlSuffix turn
 * stored channel links into playable live and timeshift URLs. maxOffset, loaded and statusMessage
 * carry state between those calls and back out through getScore, isAvailable and getNotice.
 */
package app.iptv.provider;

import app.catalog.Category;
import app.catalog.Channel;
import app.catalog.GroupType;
import app.catalog.Programme;
import app.catalog.ProviderType;
import app.core.AppConfig;
import app.epg.BatchLoader;
import app.solravio.MetaNormalizer;
import app.epg.SyncState;
import app.player.MediaHelpers;
import app.vod.VodInfo;
import app.playlist2.ChannelCategory;
import app.playlist2.PlaylistLoader;
import app.playlist2.PlaylistManager;
import app.playlist2.ProviderBase;
import app.playlist2.StreamUrlRewriter;
import app.dialogs.ActionMenu;
import settings.PortalDefaults;
import strings.LookupStrings;
import studio.daldefen.ottnavigator.App2;
import sync.ChannelSyncContext;
import tasks.CategoryTask;
import app.actions4.BitmapCache;
import app.actions4.DateUtils;
import app.actions4.ProviderSettings;
import app.util.StringUtils;
import app.solravio.VodItem;
import wl.dair.iptv.R;
import app.actions.ChannelRecord;
import app.actions.VodBrowser;
import app.actions.WorkerPool;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class PortalProvider extends ProviderBase {
    /**
     * Largest archive depth in hours seen by buildChannel across all channels. It only grows until
     * refresh resets it to 0, and getScore reports it.
     */
    public int maxOffset;
    /**
     * Set to a failure notice when getChannels cannot log in or load; cleared on success and by
     * refresh; getNotice returns it.
     */
    public String statusMessage;
    public final String name;
    /**
     * Its result, when non-null, is used as the session token in createPortalConfig and counts as
     * credentials in hasSourceUrls.
     */
    public final Function1<PlaylistManager.PlaylistItem, String> nameSupplier;
    /**
     * Applied last to every URL from getStreamUrl and getUrlSuffix, with a null programme for live
     * streams; its result is returned even when unchanged.
     */
    public final Function3<Channel, Programme, String, String> urlTransformer;
    /**
     * When present and returning false for the current settings, the public loaders return empty
     * lists or null without contacting the portal.
     */
    public final Function1<PlaylistManager.PlaylistItem, Boolean> enabledCheck;
    /**
     * When true, getUrlSuffix tries HostUrlResolver before TimeshiftUrlResolver.
     */
    public final boolean hostResolverEnabled;
    /**
     * Consulted by createPortalConfig only when name is null; its result takes priority over the
     * settings URL.
     */
    public final Function1<PlaylistManager.PlaylistItem, String> fallbackNameSupplier;
    /**
     * Lazily created PortalSession. Reading getValue() creates the session, so checks that must
     * not start a session first test isInitialized(). refresh swaps in a new Lazy so the next
     * access rebuilds from the current settings.
     */
    public Lazy lazyData;
    /**
     * Returned by isAvailable. TimeshiftUrlResolver and refresh set it true; a successful
     * HostUrlResolver lookup sets it false.
     */
    public boolean loaded;
    /**
     * Returned from getLoader as the provider's two-argument item loader.
     */
    public final ChannelFetcher urlLoader;

    /**
     * One strategy for building a timeshift URL. Returning null tells getUrlSuffix to try the next
     * strategy.
     */
    public interface UrlResolver {
        String resolveUrl(int offset, Channel channel, Programme programme);
    }

    // Bits of defaultsMask mark the arguments that fall back to their defaults.
    public PortalProvider(String nameStr, PlaylistLoader nameSupplier, StreamUrlRewriter urlTransformer, int defaultsMask) {
        // Example: defaultsMask 0x16 keeps nameStr, drops nameSupplier and urlTransformer to null,
        // and turns host resolving on.
        String nameValue = (defaultsMask & 1) != 0 ? null : nameStr;
        PlaylistLoader supplier = (defaultsMask & 2) != 0 ? null : nameSupplier;
        StreamUrlRewriter transformer = (defaultsMask & 4) != 0 ? null : urlTransformer;
        // There is no boolean parameter, so bit 0x10 itself is the value: set means the host
        // resolver is enabled, clear means disabled.
        boolean resolveHost = (defaultsMask & 0x10) != 0;
        this.name = nameValue;
        this.nameSupplier = supplier;
        this.urlTransformer = transformer;
        this.enabledCheck = null;
        this.hostResolverEnabled = resolveHost;
        this.fallbackNameSupplier = null;
        // Only the factory is created here. The PortalSession is not built until lazyData is first
        // read, so constructing a provider makes no network calls.
        SessionFactory factory = new SessionFactory(this);
        this.lazyData = LazyKt.lazy(factory);
        // A new provider reports itself available before any resolver has run.
        this.loaded = true;
        this.urlLoader = new ChannelFetcher(this);
    }

    /**
     * Builds at most one Channel from a portal record and appends it to channels. It needs an id,
     * a title and a non-blank link; any missing one returns without adding. The record may raise
     * maxOffset, and a relative logo forces the lazy session to be created so its base URL can be
     * read.
     */
    public static final void buildChannel(PortalProvider provider, Map<String, String> map, List<Category> groups, ArrayList<Channel> channels) {
        provider.getClass();
        String id = (String) map.get(LookupStrings.get(-110234963512575L));
        if (id != null) {
            String categoryId = (String) map.get(LookupStrings.get(-110247848414463L));
            String title = (String) map.get(LookupStrings.get(-110299388022015L));
            if (title != null) {
                String link = (String) map.get(LookupStrings.get(-110320862858495L));
                // The 0/1 expression is 0 only for a non-null, non-blank link, so this branch is
                // the accepted case.
                if ((link != null && !StringsKt.isBlank(link) ? 0 : 1) == 0) {
                    String linkType = (String) map.get(LookupStrings.get(-110338042727679L));
                    if (linkType == null) {
                        // Records without a link type get a fixed default type, so the comparison
                        // at the catchup source step never sees null.
                        linkType = LookupStrings.get(-110415352139007L);
                    }
                    String logoUrl = (String) map.get(LookupStrings.get(-110423942073599L));
                    Channel ch = new Channel();
                    long addedTime = provider.getSettings().addedTime;
                    Object match = null;
                    // Playlists whose settings addedTime is before the fixed cutoff timestamp keep
                    // the portal id in the channel name; later ones are named by title only, so
                    // existing saved names stay the same.
                    if (addedTime < 1618645516000L) {
                        ch.setName(id, title);
                    } else {
                        ch.setName(null, title);
                    }
                    // The portal id is kept in logo and the title in slug. HostUrlResolver sends
                    // logo as the channel id, and getStreamUrl uses slug in its log message.
                    ch.logo = id;
                    ch.slug = title;
                    // Linear search for the first category with an equal id. areEqual is
                    // null-safe, so a record with no category id matches a category whose id is
                    // also null. No match leaves group null.
                    Iterator iterator = groups.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (Intrinsics.areEqual(((Category) next).id, categoryId)) {
                            match = next;
                            break;
                        }
                    }
                    ch.group = (Category) match;
                    // Links of one specific type are stored with a leading '!' so getStreamUrl can
                    // tell them apart; all others are stored as given.
                    ch.catchupSource = Intrinsics.areEqual(linkType, LookupStrings.get(-110445416910079L))
                            ? "!" + link : link;
                    // Archive data is read only when the record's archive flag is not equal to one
                    // specific value. A blank or non-positive hours value leaves hasArchive false.
                    if (!Intrinsics.areEqual(map.get(LookupStrings.get(-110454006844671L)), LookupStrings.get(-110531316255999L))) {
                        String archiveHoursStr = (String) map.get(LookupStrings.get(-110539906190591L));
                        if ((archiveHoursStr != null && archiveHoursStr.length() != 0 ? 0 : 1) == 0) {
                            int archiveHours = StringUtils.parseInt(0, archiveHoursStr);
                            if (archiveHours > 0) {
                                // Keeps the maximum over all channels. Example: channels with 24
                                // and 72 hours leave maxOffset at 72.
                                if (archiveHours > provider.maxOffset) {
                                    provider.maxOffset = archiveHours;
                                }
                                long sixty = 60;
                                // Hours to milliseconds using long arithmetic, so large values do
                                // not overflow int. Example: 72 gives 72 × 1000 × 60 × 60 =
                                // 259,200,000.
                                ch.archiveStart = archiveHours * 1000L * sixty * sixty;
                                ch.hasArchive = true;
                            }
                        }
                    }
                    // Position is parsed only when the field is non-blank; otherwise the Channel's
                    // own default is kept.
                    String position = StringUtils.nullIfBlank((String) map.get(LookupStrings.get(-110625805536511L)));
                    if ((position != null && !StringsKt.isBlank(position) ? 0 : 1) == 0) {
                        ch.position = StringUtils.parseInt(0, position);
                    }
                    ch.epgChannelId = StringUtils.nullIfBlank((String) map.get(LookupStrings.get(-110655870307583L)));
                    if ((logoUrl != null && !StringsKt.isBlank(logoUrl) ? 0 : 1) == 0) {
                        // Logos without the absolute-URL marker are treated as relative and
                        // prefixed with the session base URL and a separator. This is the point
                        // where the lazy session gets created.
                        if (!StringsKt.contains(logoUrl, LookupStrings.get(-110694525013247L), false)) {
                            logoUrl = ((PortalSession) provider.lazyData.getValue()).baseUrl + LookupStrings.get(-110707409915135L) + logoUrl;
                        }
                        // Only a result containing "://" and starting with http is stored in
                        // tvgId; anything else leaves tvgId unset.
                        if ((logoUrl != null && !StringsKt.isBlank(logoUrl) ? 0 : 1) == 0 && StringsKt.contains(logoUrl, "://", false)
                                && StringsKt.startsWith(logoUrl, "http", false)) {
                            String url = StringUtils.nullIfBlank(logoUrl);
                            if (url != null) {
                                ch.tvgId = url;
                            }
                        }
                    }
                    channels.add(ch);
                    // Returning right after the add guarantees one channel per record.
                    return;
                }
            }
        }
    }

    /**
     * Builds the session parameters from the current settings. A login containing ':' is treated
     * as a ready token: the user login and password become null. Token priority is the
     * nameSupplier result, then settings.token, then the colon login, then a looked-up attribute.
     * Example: login "a:b", pass "x", no token and no supplier gives a null user login, a null
     * password and the token "a:b".
     */
    public static final PortalSession createPortalConfig(PortalProvider provider) {
        String login = provider.getSettings().login;
        int loginHasColon = login != null && StringsKt.contains(login, ':', false) ? 1 : 0;
        String suppliedName = null;
        String userLogin = loginHasColon != 0 ? null : provider.getSettings().login;
        String login2 = provider.getSettings().login;
        String password = (login2 != null && StringsKt.contains(login2, ':', false)) ? null : provider.getSettings().pass;
        Function1<PlaylistManager.PlaylistItem, String> supplier = provider.nameSupplier;
        String token;
        // The assignment inside the condition stores the supplier's result in token, so a non-null
        // result skips every later fallback.
        if (supplier == null || (token = supplier.invoke(provider.getSettings())) == null) {
            token = provider.getSettings().token;
            if (token == null) {
                String login3 = provider.getSettings().login;
                int colon = login3 == null || !StringsKt.contains(login3, ':', false) ? 0 : 1;
                PlaylistManager.PlaylistItem item = provider.getSettings();
                if (colon != 0) {
                    // A login containing ':' becomes the token itself; otherwise a named attribute
                    // is used, with a blank attribute becoming null.
                    token = item.login;
                } else {
                    token = StringUtils.nullIfBlank(item.attrs.get(LookupStrings.get(-109526293908735L)));
                }
            }
        }
        // Each optional portal attribute is read from the settings attrs and reduced to null when
        // blank, so the session only sees meaningful values.
        String portalAttr1 = StringUtils.nullIfBlank(provider.getSettings().attrs.get(LookupStrings.get(-109543473777919L)));
        String portalAttr2 = StringUtils.nullIfBlank(provider.getSettings().attrs.get(LookupStrings.get(-109556358679807L)));
        String portalAttr3 = StringUtils.nullIfBlank(provider.getSettings().attrs.get(LookupStrings.get(-109582128483583L)));
        String portalAttr4 = StringUtils.nullIfBlank(provider.getSettings().attrs.get(LookupStrings.get(-109612193254655L)));
        String portalAttr5 = StringUtils.nullIfBlank(provider.getSettings().attrs.get(LookupStrings.get(-109633668091135L)));
        String portalAttr6 = StringUtils.nullIfBlank(provider.getSettings().attrs.get(LookupStrings.get(-109655142927615L)));
        PlaylistManager.PlaylistItem playlistItem = provider.getSettings();
        String name = provider.name;
        // Name resolution order: the constructor name, then fallbackNameSupplier, then the
        // settings URL, then a fixed default. The result is always non-null before it is
        // sanitized.
        if (name == null) {
            Function1<PlaylistManager.PlaylistItem, String> fallback = provider.fallbackNameSupplier;
            if (fallback != null) {
                suppliedName = fallback.invoke(provider.getSettings());
            }
            if (suppliedName == null) {
                name = provider.getSettings().url;
                if (name == null) {
                    name = LookupStrings.get(-109672322796799L);
                }
            } else {
                name = suppliedName;
            }
        }
        String sanitizedName = PortalDefaults.sanitize(name);
        // The PortalSession constructor is positional, so the attribute arguments must stay in
        // exactly this order.
        return new PortalSession(playlistItem, sanitizedName, userLogin, password, token, portalAttr1, portalAttr2, portalAttr3,
                portalAttr5, portalAttr4, portalAttr6);
    }

    /**
     * Converts a JSON array of VOD entries into VodItems under the parent item and appends them to
     * itemList. Entries with no usable name are skipped. The branches are checked in a fixed
     * order: a typed entry with no episodes becomes a deferred group, then a series-episode flag
     * gives a Show, then a season flag gives a season group, a non-empty episode list gives a
     * Group with one Show per episode, and anything else is a plain Show. authInfo supplies the
     * account id for episode source ids.
     */
    public static final void parseCategoryArray(PortalProvider provider, JSONArray jsonArray, VodItem item, ArrayList<VodItem> itemList, AuthInfo authInfo) {
        try {
            provider.getClass();
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String id = jsonObject.optString(LookupStrings.get(-114426851593471L));
                if (id != null) {
                    // Ids containing a particular marker are replaced by an id built from another
                    // field wrapped in fixed text, so later lookups use that form.
                    if (StringsKt.contains(id, LookupStrings.get(-114444031462655L), false)) {
                        id = LookupStrings.get(-114525635841279L) + jsonObject.optString(LookupStrings.get(-114590060350719L))
                                + LookupStrings.get(-114602945252607L);
                    }
                    String name = MediaHelpers.getJsonString(-114624420089087L, jsonObject);
                    String name2 = MediaHelpers.getJsonString(-114645894925567L, jsonObject);
                    // The second name wins if the first is missing, or if the first contains '_'
                    // and the second does not. Example: "my_film" and "My Film" gives "My Film".
                    if (name2 != null && (name == null || StringsKt.contains(name, '_', false) && !StringsKt.contains(name2, '_', false))) {
                        name = name2;
                    }
                    if (name != null) {
                        String category = jsonObject.optString(LookupStrings.get(-114675959696639L));
                        JSONArray episodes = jsonObject.optJSONArray(LookupStrings.get(-114688844598527L));
                        String type = jsonObject.optString(LookupStrings.get(-114718909369599L));
                        // The entry is hidden only when its flag field equals one specific value;
                        // missing fields count as not hidden.
                        boolean hidden = Intrinsics.areEqual(jsonObject.optString(LookupStrings.get(-114761859042559L)), LookupStrings.get(-114800513748223L));
                        // A typed entry counts as a lazy group only when it has no episode list;
                        // with episodes it falls through to the episode Group branch.
                        if (Intrinsics.areEqual(type, LookupStrings.get(-114809103682815L)) && (episodes == null || episodes.length() == 0)) {
                            VodItem deferredGroup = new VodItem(item, GroupType.DeferredGroup);
                            deferredGroup.setTitle(name);
                            deferredGroup.hidden = hidden;
                            LookupStrings.get(-114817693617407L);
                            provider.applyJsonFields(deferredGroup, jsonObject);
                            // Keeps the parent's groupKey so getPrograms can route expansion of
                            // this item.
                            deferredGroup.groupKey = item != null ? item.groupKey : null;
                            LookupStrings.get(-114830578519295L);
                            JSONObject extra = new JSONObject();
                            extra.put("", category);
                            if (category != null) {
                                extra.put("", category);
                            }
                            deferredGroup.extraJson = extra.toString();
                            itemList.add(deferredGroup);
                        } else if (jsonObject.optBoolean(LookupStrings.get(-114843463421183L))) {
                            LookupStrings.get(-114890708061439L);
                            VodItem vodItem = new VodItem(item, GroupType.Show);
                            VodInfo parentInfo;
                            String title;
                            // The episode title comes from the parent's info title, then from two
                            // JSON fields, then a fixed default.
                            if (item == null || (parentInfo = item.info) == null || (title = parentInfo.title) == null) {
                                title = MediaHelpers.getJsonString(-114925067799807L, jsonObject);
                                if (title == null) {
                                    title = MediaHelpers.getJsonString(-114976607407359L, jsonObject);
                                    if (title == null) {
                                        title = LookupStrings.get(-114998082243839L);
                                    }
                                }
                            }
                            vodItem.setTitle(title);
                            vodItem.hidden = hidden;
                            if (item != null) {
                                // Copies the parent's season number onto the episode; this assumes
                                // the parent item has an info object.
                                vodItem.info.season = item.info.season;
                            }
                            LookupStrings.get(-115006672178431L);
                            provider.applyJsonFields(vodItem, jsonObject);
                            // When authInfo is null, StringBuilder appends the text "null" in
                            // place of the account id.
                            vodItem.sourceId = new StringBuilder().append(LookupStrings.get(-115019557080319L))
                                    .append(authInfo != null ? authInfo.accountId : null).append(LookupStrings.get(-115053916818687L)).toString();
                            // optInt gives 0 when the episode field is missing or not numeric.
                            vodItem.info.episode = jsonObject.optInt(LookupStrings.get(-115075391655167L));
                            VodInfo info = vodItem.info;
                            String label = MediaHelpers.getJsonString(-115135521197311L, jsonObject);
                            if (label == null) {
                                label = MediaHelpers.getJsonString(-115187060804863L, jsonObject);
                            }
                            info.subtitle = label;
                            LookupStrings.get(-115208535641343L);
                            String parentExtra;
                            AuthInfo parentAuth;
                            // The parent's extraJson is parsed only when it looks like a JSON
                            // object, that is, when it starts with '{'. Otherwise there is no
                            // inherited account.
                            if (item != null && (parentExtra = item.extraJson) != null && StringsKt.startsWith(parentExtra, '{', false)) {
                                JSONObject parsed = new JSONObject(parentExtra);
                                parentAuth = new AuthInfo(parsed.optString(""), StringUtils.nullIfBlank(parsed.optString("")),
                                        StringUtils.nullIfBlank(parsed.optString("")), StringUtils.nullIfBlank(parsed.optString("")));
                            } else {
                                parentAuth = null;
                            }
                            String accountId;
                            if (parentAuth != null) {
                                accountId = parentAuth.accountId;
                            } else {
                                accountId = null;
                            }
                            String extraValue = MediaHelpers.getJsonString(-115221420543231L, jsonObject);
                            JSONObject extra = new JSONObject();
                            extra.put("", category);
                            if (accountId != null) {
                                extra.put("", accountId);
                            }
                            if (extraValue != null) {
                                extra.put("", extraValue);
                            }
                            extra.put("", category);
                            vodItem.extraJson = extra.toString();
                            itemList.add(vodItem);
                        } else if (jsonObject.optBoolean(LookupStrings.get(-115264370216191L))) {
                            LookupStrings.get(-115307319889151L);
                            VodItem seasonGroup = new VodItem(item, GroupType.DeferredGroup);
                            String title;
                            if (item == null || (title = item.info.title) == null) {
                                title = LookupStrings.get(-115341679627519L);
                            }
                            seasonGroup.setTitle(title);
                            seasonGroup.hidden = hidden;
                            LookupStrings.get(-115350269562111L);
                            provider.applyJsonFields(seasonGroup, jsonObject);
                            // The season number comes from JSON, 0 if absent. Example: season 3
                            // with a localized "Season" label gives the subtitle "3 Season".
                            seasonGroup.info.season = jsonObject.optInt(LookupStrings.get(-115363154463999L));
                            VodInfo info = seasonGroup.info;
                            int season = seasonGroup.info.season;
                            App2 app = App2.instance;
                            String seasonLabel = App2.AppContextHolder.getContext()
                                    .getString(R.string.player_episode_details_season);
                            LookupStrings.get(-115427578973439L);
                            info.subtitle = season + " " + seasonLabel;
                            seasonGroup.groupKey = item != null ? item.groupKey : null;
                            LookupStrings.get(-115582197796095L);
                            String seriesId = StringUtils.nullIfBlank(jsonObject.optString(LookupStrings.get(-115595082697983L)));
                            JSONObject extra = new JSONObject();
                            extra.put("", category);
                            if (seriesId != null) {
                                extra.put("", seriesId);
                            }
                            if (category != null) {
                                extra.put("", category);
                            }
                            seasonGroup.extraJson = extra.toString();
                            itemList.add(seasonGroup);
                        } else if (episodes != null && episodes.length() >= 1) {
                            VodItem group = new VodItem(item, GroupType.Group);
                            group.setTitle(name);
                            group.hidden = hidden;
                            int episodeCount = episodes.length();
                            // One Show is created per numeric episode entry; zero, which is also
                            // what optInt returns for non-numbers, is skipped. The child Shows
                            // share the entry's id as sourceId.
                            for (int j = 0; j < episodeCount; j++) {
                                int episode = episodes.optInt(j);
                                if (episode != 0) {
                                    VodItem show = new VodItem(group, GroupType.Show);
                                    show.setTitle(group.info.title);
                                    LookupStrings.get(-115633737403647L);
                                    provider.applyJsonFields(show, jsonObject);
                                    show.info.episode = episode;
                                    show.sourceId = id;
                                    LookupStrings.get(-115646622305535L);
                                    JSONObject extra = new JSONObject();
                                    extra.put("", category);
                                    show.extraJson = extra.toString();
                                    group.children.add(show);
                                }
                            }
                            LookupStrings.get(-115659507207423L);
                            // Group-level fields are applied after the children are built, so the
                            // Group gets the entry's cover and metadata too.
                            provider.applyJsonFields(group, jsonObject);
                            itemList.add(group);
                        } else {
                            VodItem show = new VodItem(item, GroupType.Show);
                            show.setTitle(name);
                            show.hidden = hidden;
                            show.sourceId = id;
                            LookupStrings.get(-115672392109311L);
                            provider.applyJsonFields(show, jsonObject);
                            LookupStrings.get(-115685277011199L);
                            JSONObject extra = new JSONObject();
                            extra.put("", category);
                            show.extraJson = extra.toString();
                            itemList.add(show);
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // Checked JSON exceptions escape unchanged, and the entries added before the failure
            // stay in itemList.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final List<Channel> getChannels() {
        try {
            List empty = EmptyList.INSTANCE;
            Function1<PlaylistManager.PlaylistItem, Boolean> check = enabledCheck;
            if (check != null && !check.invoke(getSettings()).booleanValue()) {
                return empty;
            }
            // ensureLoggedIn(false) runs only when there is no token yet; if it fails, its
            // errorMessage is copied into the user-visible notice.
            if (((PortalSession) lazyData.getValue()).token == null && !((PortalSession) lazyData.getValue()).ensureLoggedIn(false)) {
                statusMessage = LookupStrings.get(-109676617764095L) + ((PortalSession) lazyData.getValue()).errorMessage;
                return empty;
            }
            ArrayList group = new ArrayList<>();
            PortalSession portalSession = (PortalSession) lazyData.getValue();
            portalSession.getClass();
            Pair[] params = new Pair[2];
            params[0] = new Pair<>(LookupStrings.get(-105523384388863L), LookupStrings.get(-105544859225343L));
            params[1] = new Pair<>(LookupStrings.get(-105562039094527L), LookupStrings.get(-105592103865599L));
            String response = PortalSession.request(30, MapsKt.linkedMapOf(params), null, portalSession, false, false, false);
            Pair result;
            // A response without '{' cannot be a JSON object and is treated the same as a failed
            // category request.
            if (StringsKt.contains(response, '{', false)) {
                JSONObject jsonObject = StringUtils.parseObject(response);
                JSONArray jsonArray = jsonObject != null ? jsonObject.optJSONArray(LookupStrings.get(-112103274286335L)) : null;
                if (jsonArray != null) {
                    int length = jsonArray.length();
                    Category adultCategory = null;
                    for (int i = 0; i < length; i++) {
                        JSONObject categoryJson = jsonArray.getJSONObject(i);
                        String categoryId = categoryJson.optString(LookupStrings.get(-112116159188223L));
                        String title = categoryJson.optString(LookupStrings.get(-112129044090111L));
                        String adultFlag = categoryJson.optString(LookupStrings.get(-112154813893887L));
                        // The category with one specific id is dropped unless it is the only
                        // entry, so a portal that only returns that category still gets one.
                        if (!Intrinsics.areEqual(categoryId, LookupStrings.get(-112193468599551L)) || jsonArray.length() <= 1) {
                            ChannelCategory generic = ChannelCategory.Generic;
                            LookupStrings.get(-112202058534143L);
                            LookupStrings.get(-112214943436031L);
                            Category genre = new Category(generic, categoryId, title);
                            // Order follows the array index starting at 1. Skipped entries leave
                            // gaps, for example 1, 3, 4.
                            genre.order = i + 1;
                            ChannelCategory type;
                            // A category flagged adult gets the Adult type and is remembered for
                            // the adult task. If several are flagged, the last one wins. Other
                            // categories get a type guessed from their title, with GENERIC as the
                            // fallback.
                            if (Intrinsics.areEqual(adultFlag, LookupStrings.get(-112240713239807L))) {
                                type = ChannelCategory.Adult;
                                adultCategory = genre;
                            } else {
                                ProviderType.Lookup lookup = ProviderType.lookup;
                                ProviderType fallback = ProviderType.GENERIC;
                                lookup.getClass();
                                type = ProviderType.Lookup.find(title, fallback).category;
                            }
                            // The chained assignment sets all three type fields to the same value.
                            genre.type = genre.kind = genre.channelCategory = type;
                            group.add(genre);
                        }
                    }
                    result = new Pair<>(group, adultCategory);
                } else {
                    result = null;
                }
            } else {
                result = null;
            }
            if (result != null) {
                List categories = (List) result.getFirst();
                if (!categories.isEmpty()) {
                    Category adultCategory = (Category) result.getSecond();
                    ArrayList list2 = new ArrayList<>();
                    ArrayList list3 = new ArrayList<>();
                    // ChannelLoaderTask fills list2 and CategoryTask fills list3 for the adult
                    // category. Both run through WorkerPool.mapParallel with RunnableInvoker as
                    // the mapper.
                    List tasks = CollectionsKt.listOf(new Runnable[]{new ChannelLoaderTask(this, categories, list2),
                            new CategoryTask(adultCategory, this, categories, list3, 1)});
                    Sequence sourceList = CollectionsKt.asSequence(tasks);
                    WorkerPool.mapParallel(sourceList, RunnableInvoker.INSTANCE, 4);
                    // Adult-category channels are appended after the regular ones.
                    list2.addAll(list3);
                    if (list2.isEmpty()) {
                        LookupStrings.get(-109822646652159L);
                        Ref.BooleanRef found = new Ref.BooleanRef();
                        // With no channels, probes two category values in order. MatchFlagCallback
                        // sets found, and once it is set the remaining probes are skipped.
                        for (String categoryValue : (List<String>) CollectionsKt.listOf(new String[]{LookupStrings.get(-109925725867263L),
                                LookupStrings.get(-109942905736447L)})) {
                            if (!found.element) {
                                PortalSession session = (PortalSession) lazyData.getValue();
                                Pair[] query = new Pair[5];
                                query[0] = new Pair<>(LookupStrings.get(-109972970507519L), categoryValue);
                                query[1] = new Pair<>(LookupStrings.get(-109994445343999L), LookupStrings.get(-110024510115071L));
                                query[2] = new Pair<>(LookupStrings.get(-110097524559103L), LookupStrings.get(-110136179264767L));
                                query[3] = new Pair<>(LookupStrings.get(-110144769199359L), LookupStrings.get(-110174833970431L));
                                query[4] = new Pair<>(LookupStrings.get(-110200603774207L), LookupStrings.get(-110226373577983L));
                                PortalSession.fetch(session, MapsKt.linkedMapOf(query), 1, 1, null, new MatchFlagCallback(found), 216);
                            }
                        }
                        // If a probe found content, one placeholder channel named after the
                        // playlist and the media-library label is added, so the provider is not
                        // shown as empty.
                        if (found.element) {
                            LookupStrings.get(-109857006390527L);
                            Channel dummy = new Channel();
                            StringBuilder sb = new StringBuilder().append(getSettings().name)
                                    .append(LookupStrings.get(-109891366128895L));
                            String label = App2.customTitles.get("");
                            String titleName = sb.append(label == null
                                    ? App2.AppContextHolder.getContext().getString(R.string.settings_media_library) : label).append(')').toString();
                            dummy.setName("_" + dummy.number + LookupStrings.get(-109904251030783L), titleName);
                            dummy.slug = titleName;
                            dummy.group = ProviderBase.getOrCreateGroup(MapsKt.emptyMap(), new HashMap<>());
                            list2.add(dummy);
                        }
                    }
                    // A successful load clears any earlier failure notice.
                    statusMessage = null;
                    return list2;
                }
            }
            // Reached when the category list could not be read or was empty: the cached session
            // data is wiped so the next attempt logs in fresh.
            PortalSession portalSession2 = (PortalSession) lazyData.getValue();
            portalSession2.cache.clear();
            portalSession2.token = null;
            portalSession2.expiration = null;
            portalSession2.errorMessage = LookupStrings.get(-98844710243583L);
            // retried flips on each failure. The first failure sets it and returns empty. The next
            // failing call clears it, logs in again and recurses once; if that inner call fails
            // too, it sets the flag again and returns, so the recursion never goes deeper than one
            // level.
            if (((PortalSession) lazyData.getValue()).retried) {
                LookupStrings.get(-109719567437055L);
                ((PortalSession) lazyData.getValue()).retried = false;
                if (((PortalSession) lazyData.getValue()).ensureLoggedIn(false)) {
                    return getChannels();
                }
            } else {
                ((PortalSession) lazyData.getValue()).retried = true;
            }
            // The notice includes the session's errorMessage, which is either the value set above
            // or the one ensureLoggedIn left.
            statusMessage = LookupStrings.get(-109753927175423L) + ((PortalSession) lazyData.getValue()).errorMessage;
            return empty;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final List<VodItem> getPrograms(VodItem categoryItem, VodBrowser.LoadState state) {
        try {
            LookupStrings.get(-113305865129215L);
            List noItems = EmptyList.INSTANCE;
            Function1<PlaylistManager.PlaylistItem, Boolean> check = enabledCheck;
            if (check == null || check.invoke(getSettings()).booleanValue()) {
                ArrayList<VodItem> items;
                if (categoryItem == null) {
                    items = new ArrayList<>();
                    noItems = items;

                    // Movies group
                    ArrayList<VodItem> moviesList = ((PortalSession) lazyData.getValue()).loadCategory(LookupStrings.get(-113323044998399L));
                    // An empty category result adds no Movies group at all, rather than an empty
                    // one.
                    if (moviesList.isEmpty()) {
                        moviesList = null;
                    }
                    if (moviesList != null) {
                        VodItem stubItem = new VodItem(null, GroupType.Group);
                        String movies = App2.customTitles.get("vod-video");
                        // A custom title set in App2.customTitles overrides the localized folder
                        // name.
                        stubItem.setTitle(movies == null
                                ? App2.AppContextHolder.getContext().getString(R.string.vod_folder_movies) : movies);
                        stubItem.icon = MaterialDrawableBuilder.IconValue.h0;
                        stubItem.children.addAll(moviesList);
                        Iterator<VodItem> iterator = moviesList.iterator();
                        while (iterator.hasNext()) {
                            // The loaded categories are re-parented under the new stub group so
                            // navigation back up leads to it.
                            iterator.next().parent = stubItem;
                        }
                        items.add(stubItem);
                    }

                    // Series group
                    ArrayList<VodItem> seriesList = ((PortalSession) lazyData.getValue()).loadCategory(LookupStrings.get(-113340224867583L));
                    if (seriesList.isEmpty()) {
                        seriesList = null;
                    }
                    if (seriesList != null) {
                        VodItem stubItem2 = new VodItem(null, GroupType.Group);
                        String series = App2.customTitles.get("vod-series");
                        stubItem2.setTitle(series == null
                                ? App2.AppContextHolder.getContext().getString(R.string.vod_folder_series) : series);
                        stubItem2.icon = MaterialDrawableBuilder.IconValue.D0;
                        stubItem2.children.addAll(seriesList);
                        Iterator<VodItem> iterator = seriesList.iterator();
                        while (iterator.hasNext()) {
                            iterator.next().parent = stubItem2;
                        }
                        items.add(stubItem2);
                    }
                } else {
                    GroupType stubType = categoryItem.type;
                    GroupType deferredGroup = GroupType.DeferredGroup;
                    // Default page limit for item fetches; the branches below raise it or set it
                    // to 5.
                    int maxPages = 3;
                    if (stubType == deferredGroup) {
                        ((PortalSession) lazyData.getValue()).getClass();
                        LookupStrings.get(-107404580064511L);
                        String groupKey = categoryItem.groupKey;
                        // groupKeys ending in the folder suffix list sub-folders instead of items.
                        if (groupKey != null ? StringsKt.endsWith(groupKey, LookupStrings.get(-107421759933695L), false) : false) {
                            PortalSession portalSession = (PortalSession) lazyData.getValue();
                            portalSession.getClass();
                            LookupStrings.get(-107451824704767L);
                            LookupStrings.get(-107473299541247L);
                            ArrayList foldersForCategory = new ArrayList<>();
                            String key = categoryItem.groupKey;
                            if (key != null) {
                                // The groupKey must have the form section:categoryId:subKey. Fewer
                                // than three parts makes get(2) throw, and the exception escapes
                                // through sneakyThrow.
                                List hashParts = StringsKt.split(key, new char[]{':'}, false, 0);
                                String section = (String) hashParts.get(0);
                                String categoryId = (String) hashParts.get(1);
                                String subKey = (String) hashParts.get(2);
                                LookupStrings.get(-104668685896959L);
                                LookupStrings.get(-104694455700735L);
                                Ref.IntRef pageLimit = new Ref.IntRef();
                                // The page limit starts at 2; PageLimitCallback receives the
                                // IntRef and can change it during the request.
                                pageLimit.element = 2;
                                Pair[] params = new Pair[3];
                                params[0] = new Pair<>(LookupStrings.get(-104715930537215L), section);
                                params[1] = new Pair<>(LookupStrings.get(-104737405373695L), LookupStrings.get(-104767470144767L));
                                params[2] = new Pair<>(LookupStrings.get(-104892024196351L), subKey);
                                String folderJsonString = StringUtils.nullIfBlank(PortalSession.request(22, MapsKt.linkedMapOf(params),
                                        new PageLimitCallback(pageLimit), portalSession, false, false, false));
                                // A blank response, like one without the folder array, yields an
                                // empty list.
                                if (folderJsonString == null) {
                                    return noItems;
                                }
                                JSONObject folderJson = StringUtils.parseObject(folderJsonString);
                                JSONArray js = folderJson != null ? folderJson.optJSONArray(LookupStrings.get(-107490479410431L)) : null;
                                if (js == null) {
                                    return noItems;
                                }
                                ArrayList folders = new ArrayList<>();
                                int length = js.length();
                                for (int i = 0; i < length; i++) {
                                    JSONObject folder = js.getJSONObject(i);
                                    String id = folder.optString(LookupStrings.get(-107503364312319L),
                                            LookupStrings.get(-107516249214207L));
                                    // Folders with one specific id are left out, because fixed
                                    // Recently-added and Unsorted entries are created separately
                                    // below.
                                    if (!Intrinsics.areEqual(id, LookupStrings.get(-107524839148799L))) {
                                        String title = MediaHelpers.getJsonString(-107533429083391L, folder);
                                        if (title == null) {
                                            title = LookupStrings.get(-107559198887167L);
                                        }
                                        folders.add(new Pair<>(id, title));
                                    }
                                }

                                // Resolve the folders in parallel
                                ArrayList baseResults = new ArrayList<>();
                                // Folders are resolved by FolderMapper on up to 8 parallel
                                // workers. The results come back as (folderKey, title) pairs.
                                for (Pair pair : (CopyOnWriteArrayList<Pair>) WorkerPool.mapParallel(CollectionsKt.asSequence(folders),
                                        new FolderMapper(portalSession, categoryId, section), 8)) {
                                    String folderKey = (String) pair.getFirst();
                                    String title = (String) pair.getSecond();
                                    VodItem folder = new VodItem(categoryItem, GroupType.DeferredGroup);
                                    // A folder with one specific title is shown with the localized
                                    // Unsorted label and sortKey 2, the same as the fixed Unsorted
                                    // entry.
                                    if (Intrinsics.areEqual(title, LookupStrings.get(-107567788821759L))) {
                                        folder.sortKey = 2;
                                        App2 app = App2.instance;
                                        String folderName = App2.AppContextHolder.getContext()
                                                .getString(R.string.category_by_unsorted);
                                        LookupStrings.get(-107580673723647L);
                                        folder.setTitle(folderName);
                                    } else {
                                        folder.setTitle(title);
                                    }
                                    // Each sub-folder's groupKey is section:categoryId:folderKey,
                                    // so opening it takes the item-fetch branch below.
                                    folder.groupKey = section + ":" + categoryId + ":" + folderKey;
                                    baseResults.add(folder);
                                }

                                // Recently added
                                GroupType deferredType;
                                VodItem recentlyAdded = new VodItem(categoryItem, deferredType = GroupType.DeferredGroup);
                                // sortKey 1 places Recently added before the Unsorted entries,
                                // which use 2.
                                recentlyAdded.sortKey = 1;
                                String recently = App2.AppContextHolder.getContext()
                                        .getString(R.string.category_recently_added);
                                LookupStrings.get(-107739587513599L);
                                recentlyAdded.setTitle(recently);
                                recentlyAdded.groupKey = section + ":" + categoryId + LookupStrings.get(-107894206336255L);
                                foldersForCategory.add(recentlyAdded);

                                // Unsorted
                                VodItem unsorted = new VodItem(categoryItem, deferredType);
                                unsorted.sortKey = 2;
                                String unsortedLabel = App2.AppContextHolder.getContext()
                                        .getString(R.string.category_by_unsorted);
                                LookupStrings.get(-107937156009215L);
                                unsorted.setTitle(unsortedLabel);
                                unsorted.groupKey = section + ":" + categoryId + LookupStrings.get(-108091774831871L);
                                foldersForCategory.add(unsorted);

                                // Sub folders
                                foldersForCategory.addAll(baseResults);
                                noItems = foldersForCategory;
                            }
                            return noItems;
                        }
                    }
                    if (categoryItem.type == deferredGroup && categoryItem.groupKey != null) {
                        items = new ArrayList<>();
                        noItems = items;
                        String extraStr = categoryItem.extraJson;
                        AuthInfo authInfo;
                        // extraJson starting with '{' carries series account details. When it is
                        // present, the request is built for a series listing.
                        if (extraStr == null || !StringsKt.startsWith(extraStr, '{', false)) {
                            authInfo = null;
                        } else {
                            JSONObject extraJson = new JSONObject(extraStr);
                            authInfo = new AuthInfo(extraJson.optString(""), StringUtils.nullIfBlank(extraJson.optString("")),
                                    StringUtils.nullIfBlank(extraJson.optString("")), StringUtils.nullIfBlank(extraJson.optString("")));
                        }
                        String groupKey = categoryItem.groupKey;
                        LookupStrings.get(-113370289638655L);
                        List hashParts = StringsKt.split(groupKey, new char[]{':'}, false, 0);
                        String section = (String) hashParts.get(0);
                        String categoryId = (String) hashParts.get(1);
                        String folderId = (String) hashParts.get(2);
                        Pair[] params = new Pair[2];
                        params[0] = new Pair<>(LookupStrings.get(-113589332970751L), section);
                        params[1] = new Pair<>(LookupStrings.get(-113610807807231L), LookupStrings.get(-113640872578303L));
                        LinkedHashMap requestParams = MapsKt.linkedMapOf(params);
                        // Series listing with account id, token (a fixed default when null),
                        // category and folder. The page limit becomes unlimited.
                        if (authInfo != null) {
                            requestParams.put(LookupStrings.get(-113713887022335L), authInfo.accountId);
                            String tokenKey = LookupStrings.get(-113752541727999L);
                            String token = authInfo.token;
                            requestParams.put(tokenKey, token == null ? LookupStrings.get(-113795491400959L) : token);
                            requestParams.put(LookupStrings.get(-113804081335551L), LookupStrings.get(-113851325975807L));
                            requestParams.put(LookupStrings.get(-113859915910399L), categoryId);
                            requestParams.put(LookupStrings.get(-113898570616063L),
                                    Intrinsics.areEqual(folderId, LookupStrings.get(-113924340419839L)) ? LookupStrings.get(-113958700158207L) : folderId);
                            requestParams.put(LookupStrings.get(-113967290092799L), LookupStrings.get(-113984469961983L));
                            requestParams.put(LookupStrings.get(-113993059896575L), LookupStrings.get(-114023124667647L));
                            requestParams.put(LookupStrings.get(-114048894471423L), LookupStrings.get(-114091844144383L));
                            requestParams.put(LookupStrings.get(-114100434078975L), LookupStrings.get(-114113318980863L));
                            maxPages = Integer.MAX_VALUE;
                        } else if (Intrinsics.areEqual(folderId, LookupStrings.get(-114121908915455L))) {
                            requestParams.put(LookupStrings.get(-114156268653823L),
                                    Intrinsics.areEqual(categoryId, LookupStrings.get(-114194923359487L)) ? LookupStrings.get(-114229283097855L) : categoryId);
                            requestParams.put(LookupStrings.get(-114237873032447L), LookupStrings.get(-114267937803519L));
                            requestParams.put(LookupStrings.get(-114293707607295L), LookupStrings.get(-114319477411071L));
                            if (Intrinsics.areEqual(categoryId, LookupStrings.get(-114328067345663L))) {
                                maxPages = 5;
                            }
                        } else {
                            // A plain folder listing by category and folder id, with no page
                            // limit.
                            requestParams.put(LookupStrings.get(-114362427084031L), categoryId);
                            requestParams.put(LookupStrings.get(-114401081789695L), folderId);
                            maxPages = Integer.MAX_VALUE;
                        }
                        PortalSession portalSession = (PortalSession) lazyData.getValue();
                        boolean isSeries = authInfo != null;
                        // ItemArrayHandler receives the same items list that is returned below, so
                        // whatever it adds becomes the result.
                        PortalSession.fetchItems(portalSession, requestParams, new ItemArrayHandler(this, categoryItem, items, authInfo),
                                maxPages, isSeries, 4);
                    }
                }
            }
            return noItems;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void addExtraItems(Collection channels, SyncState syncState, BatchLoader batchLoader) {
        LookupStrings.get(-112249303174399L);
        LookupStrings.get(-112287957880063L);
        LookupStrings.get(-112313727683839L);
        Function1<PlaylistManager.PlaylistItem, Boolean> check = enabledCheck;
        if (check != null && !check.invoke(getSettings()).booleanValue()) {
            return;
        }
        ChannelSyncContext context = new ChannelSyncContext(getSettings(), (PortalSession) lazyData.getValue(), syncState);
        LookupStrings.get(-96787420908799L);
        LookupStrings.get(-96834665549055L);
        ArrayList validChannels = new ArrayList<>();
        Iterator iterator = channels.iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            int include = 1;
            if (!hasNext) {
                break;
            }
            Object next = iterator.next();
            Channel channel = (Channel) next;
            Boolean channelHidden = channel.getCachedEntry().hidden;
            Boolean yes = Boolean.TRUE;
            // A channel is kept only if neither its own cached entry nor its group's settings mark
            // it hidden. A missing group or missing settings count as not hidden.
            if (!Intrinsics.areEqual(channelHidden, yes)) {
                Category group = channel.group;
                ChannelRecord groupSettings;
                boolean groupHidden;
                if (group != null && (groupSettings = group.getSettings()) != null) {
                    groupHidden = Intrinsics.areEqual(groupSettings.hidden, yes);
                } else {
                    groupHidden = false;
                }
                if (groupHidden) {
                    include = 0;
                }
            } else {
                include = 0;
            }
            if (include != 0) {
                validChannels.add(next);
            }
        }
        List matchingSchemes = CollectionsKt.listOf(new ChannelSyncContext.MatchingScheme[]{context.new PrimaryScheme(),
                context.new SecondaryScheme(), context.new FallbackScheme()});
        if (!matchingSchemes.isEmpty()) {
            Iterator schemeIterator = matchingSchemes.iterator();
            boolean done;
            do {
                if (!schemeIterator.hasNext()) {
                    return;
                }
                ChannelSyncContext.MatchingScheme scheme = (ChannelSyncContext.MatchingScheme) schemeIterator.next();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    done = scheme.execute(validChannels, batchLoader);
                    continue;
                } catch (IOException e1) {
                } catch (Exception e2) {
                    AppConfig.logError(null, e2);
                }
                // Reached only when the scheme threw, so a failed scheme falls through to the next
                // one.
                done = false;
            } while (!done);
        }
    }

    @Override
    public final void refresh() {
        final class SessionLoader extends Lambda implements Function0 {
            public SessionLoader() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return PortalProvider.createPortalConfig(PortalProvider.this);
            }
        }
        SessionLoader loader = new SessionLoader();
        lazyData = LazyKt.lazy(loader);
        maxOffset = 0;
        loaded = true;
        statusMessage = null;
    }

    @Override
    public final boolean supportsTimeshift() {
        if (!lazyData.isInitialized()) {
            return false;
        }
        return !StringsKt.isBlank(((PortalSession) lazyData.getValue()).errorMessage);
    }

    /**
     * Copies optional metadata from a portal JSON entry into the item's info. Fields that are
     * blank, or equal to emptyToNull's sentinel, are skipped and leave existing values untouched.
     */
    public final void applyJsonFields(VodItem item, JSONObject obj) {
        item.info.cover = emptyToNull(StringUtils.nullIfBlank(obj.optString(LookupStrings.get(-112395332062463L))));
        // Duration arrives in minutes. Example: 90 becomes 90 × 60000 = 5,400,000 ms; a missing
        // field gives 0.
        item.info.durationMillis = obj.optLong(LookupStrings.get(-112446871670015L), 0L) * 60000L;
        String country = emptyToNull(StringUtils.nullIfBlank(obj.optString(LookupStrings.get(-112468346506495L))));
        if (country != null) {
            item.info.countries = Collections.singletonList(country);
        }
        String tagList = emptyToNull(StringUtils.nullIfBlank(obj.optString(LookupStrings.get(-112507001212159L))));
        if (tagList != null) {
            VodInfo info = item.info;
            // Comma-separated values are split and trimmed. Example: "drama, crime" gives
            // ["drama", "crime"].
            Iterable parts = StringsKt.split(tagList, new char[]{','}, false, 0);
            ArrayList<String> tags = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (String part : (Iterable<String>) parts) {
                tags.add(StringsKt.trim(part).toString());
            }
            info.tags = tags;
        }
        String num = StringUtils.nullIfBlank(emptyToNull(obj.optString(LookupStrings.get(-112537065983231L))));
        if (num != null) {
            // Ranged numbers keep their first part. Example: "12-14" gives 12, while "7" stays 7.
            item.info.number = StringUtils.parseInt(0, StringsKt.contains(num, '-', false) ? StringsKt.substringBefore(num, '-', num) : num);
        }
        String categories = emptyToNull(StringUtils.nullIfBlank(obj.optString(LookupStrings.get(-112558540819711L))));
        if (categories != null) {
            VodInfo info3 = item.info;
            Iterable parts = StringsKt.split(categories, new char[]{','}, false, 0);
            ArrayList<String> values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (String part : (Iterable<String>) parts) {
                values.add(StringsKt.trim(part).toString());
            }
            info3.categories = values;
        }
        String link = emptyToNull(StringUtils.nullIfBlank(obj.optString(LookupStrings.get(-112592900558079L))));
        if (link != null) {
            // Links without the absolute marker are made absolute by prefixing the session base
            // URL to the part after the relative marker; this creates the lazy session if needed.
            item.info.url = !StringsKt.contains(link, LookupStrings.get(-112657325067519L), false)
                    ? ((PortalSession) lazyData.getValue()).baseUrl + StringsKt.substringAfter(link, LookupStrings.get(-112674504936703L), link) : link;
        }
        String genres = emptyToNull(StringUtils.nullIfBlank(obj.optString(LookupStrings.get(-112743224413439L))));
        if (genres != null) {
            VodInfo info = item.info;
            info.genres = MetaNormalizer.normalizeList(null, StringsKt.split(genres, new char[]{','}, false, 0));
        }
        String ratingStr = emptyToNull(StringUtils.nullIfBlank(obj.optString(LookupStrings.get(-112790469053695L))));
        if (ratingStr != null) {
            // Non-numeric ratings are ignored rather than set to 0.
            Number rating = StringsKt.toDoubleOrNull(ratingStr);
            if (rating != null) {
                double doubleValue = rating.doubleValue();
                item.info.rating = doubleValue;
            }
        }
        String airDateStr = MediaHelpers.getJsonString(-112863483497727L, obj);
        if (airDateStr != null) {
            List dateParts = SequencesKt.toList(StringsKt.splitToSequence(airDateStr, new char[]{'-'}, false, 0));
            if (dateParts.size() >= 3) {
                Integer yearValue = StringsKt.toIntOrNull((String) dateParts.get(0));
                int y = yearValue != null ? yearValue : 0;
                Integer monthValue = StringsKt.toIntOrNull((String) dateParts.get(1));
                int m = monthValue != null ? monthValue : 0;
                Integer dayValue = StringsKt.toIntOrNull((String) dateParts.get(2));
                int d = dayValue != null ? dayValue : 0;
                // Only dates with a year of 2010 or later, month 1–12 and day 1–31 are used.
                // Example: "2015-06-03" gives year 2015, month 6, day 3.
                if (y >= 2010 && 1 <= m && m < 13 && 1 <= d && d < 32) {
                    Calendar cal = Calendar.getInstance();
                    // Calendar months are zero-based
                    cal.set(y, m - 1, d);
                    // Stored as whole seconds since the epoch in an int.
                    item.info.airDate = (int) (cal.getTimeInMillis() / 1000L);
                }
            }
        }
    }

    @Override
    public final ProviderBase.AccountInfo getAccountInfo() {
        if (!lazyData.isInitialized()) {
            return super.getAccountInfo();
        }
        return new ProviderBase.AccountInfo(((PortalSession) lazyData.getValue()).expiration, null, 13);
    }

    @Override
    public final String getStreamUrl(Channel channel) {
        LookupStrings.get(-110776129391871L);
        String url = channel.catchupSource;
        if (url == null) {
            return null;
        }
        if (!StringsKt.startsWith(url, LookupStrings.get(-110810489130239L), false)) {
            // A link containing this marker cannot be played as is: the failure is logged, '!' is
            // prepended to the stored link and the method calls itself again with the changed
            // link.
            if (StringsKt.contains(url, LookupStrings.get(-110819079064831L), false)) {
                String title = channel.slug;
                String separator = LookupStrings.get(-110870618672383L);
                App2 app = App2.instance;
                String message = App2.AppContextHolder.getContext()
                        .getString(R.string.error_stream_not_reachable_no_resource);
                LookupStrings.get(-110952223051007L);
                BitmapCache.log(null, title + separator + message, null);
                channel.catchupSource = "!" + channel.catchupSource;
                return getStreamUrl(channel);
            }
            String key = StringsKt.substringAfter(url, LookupStrings.get(-111106841873663L), url);
            // Keeps the text after the marker and then after the first space. Example: "a b" gives
            // "b"; text without a space is returned whole.
            return StringsKt.substringAfter(key, ' ', key);
        }
        Function1<PlaylistManager.PlaylistItem, Boolean> check = enabledCheck;
        if (check != null && !check.invoke(getSettings()).booleanValue()) {
            return null;
        }
        // If login fails, the stored link with its prefix stripped is returned instead of null, so
        // playback can still try the raw link.
        if (!((PortalSession) lazyData.getValue()).ensureLoggedIn(true)) {
            LookupStrings.get(-111115431808255L);
            return StringsKt.substringAfter(url, LookupStrings.get(-111149791546623L), url);
        }
        try {
            String key2 = StringsKt.substringAfter(url, LookupStrings.get(-111158381481215L), url);
            String jsonString = ((PortalSession) lazyData.getValue()).fetchUrl(key2);
            // A response containing the error marker means the portal refused the link.
            if (StringsKt.contains(jsonString, LookupStrings.get(-111166971415807L), false)) {
                return null;
            }
            JSONObject jSONObject = StringUtils.parseObject(jsonString);
            JSONObject optJSONObject = jSONObject != null ? jSONObject.optJSONObject(LookupStrings.get(-111201331154175L)) : null;
            if (optJSONObject == null) {
                return null;
            }
            String urlRaw = optJSONObject.optString(LookupStrings.get(-111214216056063L));
            if (urlRaw == null) {
                return null;
            }
            // A player parameter is chosen from the protocol word before the first space, but only
            // when the channel does not already have one set.
            if (channel.getParam(LookupStrings.get(-111231395925247L)) == null) {
                String urlProtocol = StringsKt.substringBefore(urlRaw, ' ', urlRaw);
                String player;
                // The switch uses hashCode and each case also checks equals, so two words with the
                // same hash cannot pick the wrong player.
                switch (urlProtocol.hashCode()) {
                    case -1277236667:
                        player = urlProtocol.equals(LookupStrings.get(-111278640565503L)) ? LookupStrings.get(-111424669453567L) : null;
                        break;
                    case 3271:
                        player = urlProtocol.equals(LookupStrings.get(-111265755663615L)) ? LookupStrings.get(-111441849322751L) : null;
                        break;
                    case 113262:
                        player = urlProtocol.equals(LookupStrings.get(-111407489584383L)) ? LookupStrings.get(-111441849322751L) : null;
                        break;
                    case 3140354:
                        player = urlProtocol.equals(LookupStrings.get(-111360244944127L)) ? LookupStrings.get(-111441849322751L) : null;
                        break;
                    case 97351024:
                        player = urlProtocol.equals(LookupStrings.get(-111334475140351L)) ? LookupStrings.get(-111424669453567L) : null;
                        break;
                    case 97351025:
                        player = urlProtocol.equals(LookupStrings.get(-111308705336575L)) ? LookupStrings.get(-111424669453567L) : null;
                        break;
                    case 97351026:
                        player = urlProtocol.equals(LookupStrings.get(-111381719780607L)) ? LookupStrings.get(-111441849322751L) : null;
                        break;
                    default:
                        player = null;
                        break;
                }
                if (player != null) {
                    channel.putParam(LookupStrings.get(-111454734224639L), player);
                }
            }
            String resolved;
            // Two URL forms get a fixed prefix in front of the part after their marker; any other
            // form keeps only the text after the first space.
            if (StringsKt.contains(urlRaw, LookupStrings.get(-111489093963007L), false)) {
                resolved = LookupStrings.get(-111523453701375L) + StringsKt.substringAfter(urlRaw, LookupStrings.get(-111557813439743L), urlRaw);
            } else if (StringsKt.contains(urlRaw, LookupStrings.get(-111592173178111L), false)) {
                resolved = LookupStrings.get(-111630827883775L) + StringsKt.substringAfter(urlRaw, LookupStrings.get(-111669482589439L), urlRaw);
            } else {
                resolved = StringsKt.substringAfter(urlRaw, ' ', urlRaw);
            }
            Function3<Channel, Programme, String, String> transformer = this.urlTransformer;
            if (transformer != null) {
                String transformed = transformer.invoke(channel, null, resolved);
                if (!Intrinsics.areEqual(transformed, resolved)) {
                    LookupStrings.get(-111708137295103L);
                }
                return transformed;
            }
            return resolved;
        } catch (Exception e2) {
            AppConfig.logError(null, e2);
            return null;
        }
    }

    @Override
    public final String getUrlSuffix(int offset, Channel channel, Programme programme) {
        LookupStrings.get(-111978720234751L);
        LookupStrings.get(-112013079973119L);
        Function1<PlaylistManager.PlaylistItem, Boolean> check = enabledCheck;
        if (check != null && !check.invoke(getSettings()).booleanValue()) {
            return null;
        }
        // filterNotNull drops the null slot when the host resolver is disabled, leaving only
        // TimeshiftUrlResolver.
        for (UrlResolver resolver : (ArrayList<UrlResolver>) ArraysKt.filterNotNull(new UrlResolver[]{hostResolverEnabled ? new HostUrlResolver() : null,
                new TimeshiftUrlResolver()})) {
            String rawResolvedUrl = resolver.resolveUrl(offset, channel, programme);
            if (rawResolvedUrl != null) {
                LookupStrings.get(-112034554809599L);
                Function3<Channel, Programme, String, String> transformer = this.urlTransformer;
                if (transformer != null) {
                    String transformed = transformer.invoke(channel, programme, rawResolvedUrl);
                    if (!Intrinsics.areEqual(transformed, rawResolvedUrl)) {
                        LookupStrings.get(-112068914547967L);
                    }
                    return transformed;
                }
                return rawResolvedUrl;
            }
        }
        return null;
    }

    @Override
    public final String getUserAgent(Channel channel) {
        String agent = StringUtils.nullIfBlank(channel != null ? channel.getParam(LookupStrings.get(-112352382389503L)) : null);
        if (agent == null) {
            agent = StringUtils.nullIfBlank(getSettings().attrs.get(LookupStrings.get(-112365267291391L)));
            if (agent == null) {
                ((DeviceProfile) ((PortalSession) lazyData.getValue()).deviceInfo.value).prepare();
                agent = "Mozilla/5.0 (QtEmbedded; U; Linux; C) AppleWebKit/533.3 (KHTML, like Gecko) MAG200 stbapp ver: 2 rev: 250 Safari/533.3";
            }
        }
        return agent;
    }

    @Override
    public final String getProgramName(VodItem categoryItem) {
        LookupStrings.get(-111742497033471L);
        String id = categoryItem.sourceId;
        if (id == null) {
            return null;
        }
        Function1<PlaylistManager.PlaylistItem, Boolean> check = enabledCheck;
        if (check != null && !check.invoke(getSettings()).booleanValue()) {
            return null;
        }
        if (!((PortalSession) lazyData.getValue()).ensureLoggedIn(true)) {
            return null;
        }
        PortalSession portalSession = (PortalSession) lazyData.getValue();
        Iterator it = CollectionsKt.listOf(new VodLinkResolvers.Resolver[]{new VodLinkResolvers.PrimaryResolver(),
                new VodLinkResolvers.SecondaryResolver(), new VodLinkResolvers.DefaultResolver(true),
                new VodLinkResolvers.FallbackResolver(), new VodLinkResolvers.DefaultResolver(false)}).iterator();
        String result;
        while (true) {
            if (!it.hasNext()) {
                result = null;
                break;
            }
            VodLinkResolvers.Resolver resolver = (VodLinkResolvers.Resolver) it.next();
            try {
                result = resolver.resolve(portalSession, categoryItem);
                if (result == null) {
                    continue;
                }
            } catch (Exception e) {
                continue;
            }
            break;
        }
        if (result != null) {
            return result;
        }
        if (StringsKt.contains(id, LookupStrings.get(-111759676902655L), false)) {
            // The text after the marker is placed behind a fixed prefix; the second marker below
            // is handled the same way with its own prefix.
            return LookupStrings.get(-111794036641023L) + StringsKt.substringAfter(id, LookupStrings.get(-111828396379391L), id);
        }
        if (StringsKt.contains(id, LookupStrings.get(-111862756117759L), false)) {
            return LookupStrings.get(-111901410823423L) + StringsKt.substringAfter(id, LookupStrings.get(-111940065529087L), id);
        }
        return null;
    }

    @Override
    public final boolean hasSourceUrls() {
        String token = getSettings().token;
        boolean result = true;
        if (token == null) {
            Function1<PlaylistManager.PlaylistItem, String> supplier = this.nameSupplier;
            if ((supplier != null ? (String) supplier.invoke(getSettings()) : null) == null) {
                String login = getSettings().login;
                if (!(login != null && StringsKt.contains(login, ':', false)) && (getSettings().login == null || getSettings().pass == null)) {
                    result = false;
                }
            }
        }
        return result;
    }

    @Override
    public final void prepareStream(ActionMenu page, ProviderSettings builder, String key) {
        LookupStrings.get(-115732521651455L);
        LookupStrings.get(-115745406553343L);
        LookupStrings.get(-115758291455231L);
        if (Intrinsics.areEqual(key, LookupStrings.get(-115792651193599L))) {
            page.addHeader(LookupStrings.get(-115827010931967L));
            ProviderSettings.addValueItem(builder, page, LookupStrings.get(-115857075703039L), LookupStrings.get(-115917205245183L), false, null, null, 56);
            ProviderSettings.addValueItem(builder, page, LookupStrings.get(-115942975048959L), LookupStrings.get(-116041759296767L), false, null, null, 56);
            ProviderSettings.addValueItem(builder, page, LookupStrings.get(-116054644198655L), LookupStrings.get(-116119068708095L), false, null, null, 56);
            ProviderSettings.addValueItem(builder, page, LookupStrings.get(-116149133479167L), LookupStrings.get(-116166313348351L), false, null, null, 56);
            ProviderSettings.addValueItem(builder, page, LookupStrings.get(-116183493217535L), LookupStrings.get(-116260802628863L), false, null, null, 56);
            String choiceKey = LookupStrings.get(-116282277465343L);
            String choiceTitle = LookupStrings.get(-116320932171007L);
            String defaultKey = LookupStrings.get(-116342407007487L);
            App2 app = App2.instance;
            String byDefault = App2.AppContextHolder.getContext().getString(R.string.by_default);
            LookupStrings.get(-116350996942079L);
            Map defaults = Collections.singletonMap(defaultKey, byDefault);
            Iterable values = CollectionsKt.listOf(new String[]{LookupStrings.get(-116505615764735L), LookupStrings.get(-116535680535807L),
                    LookupStrings.get(-116565745306879L)});
            int capacity;
            // Capacity is at least 16. LinkedHashMap and MapsKt.plus keep insertion order, so the
            // default entry stays first in the list shown.
            Map options = new LinkedHashMap<>((capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(values, 10))) < 16 ? 16 : capacity);
            for (Object value : values) {
                options.put(value, (String) value);
            }
            ProviderSettings.addSelectionItem(builder, page, choiceKey, choiceTitle, MapsKt.plus(defaults, options), false, null, 112);
        }
    }

    public static String emptyToNull(String data) {
        // Maps one fixed sentinel string to null and passes every other value, including null,
        // through unchanged.
        return Intrinsics.areEqual(data, LookupStrings.get(-112378152193279L)) ? null : data;
    }

    @Override
    public final boolean isAvailable() {
        return loaded;
    }

    @Override
    public final double getScore() {
        // The deepest archive in hours found while building channels serves as the provider's
        // score.
        return maxOffset;
    }

    @Override
    public final Function2<String, Integer, List<VodItem>> getLoader() {
        return (Function2<String, Integer, List<VodItem>>) (Function2) urlLoader;
    }

    @Override
    public final boolean isVod() {
        return true;
    }

    @Override
    public final String getNotice() {
        return statusMessage;
    }

    public final String getExtraParam(Channel channel) {
        // Returns the channel's named parameter, or null when there is no channel or no value.
        if (channel != null) {
            String value = channel.getParam(LookupStrings.get(-115698161913087L));
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Looks up a programme's stream link through the portal. It searches the programme's start
     * date plus the dates 12 hours before and after, so programmes near midnight are still found
     * in the right day's schedule.
     */
    public final class HostUrlResolver implements PortalProvider.UrlResolver {
        @Override
        public final String resolveUrl(int offset, Channel channel, Programme programme) {
            LookupStrings.get(-108521271561471L);
            LookupStrings.get(-108555631299839L);
            int start = programme.startSec;
            // Midpoint of the programme in seconds, used by FetchCallback to pick the matching
            // entry. Example: start 1000 and end 4600 give 2800.
            long middle = (long) start + (programme.endSec - start) / 2;
            String[] dates = new String[3];
            dates[0] = DateUtils.formatIsoDate(programme.getStartMillis());
            long startMillis = programme.getStartMillis();
            Integer hours = 12;
            dates[1] = DateUtils.formatIsoDate(startMillis - StringUtils.hoursToMillis(hours));
            long startMillis2 = programme.getStartMillis();
            dates[2] = DateUtils.formatIsoDate(StringUtils.hoursToMillis(hours) + startMillis2);
            // distinct removes repeated dates, so one to three requests are made, with the start
            // date first.
            for (String date : (List<String>) CollectionsKt.distinct(CollectionsKt.listOf(dates))) {
                Ref.ObjectRef result = new Ref.ObjectRef<>();
                PortalProvider provider = PortalProvider.this;
                PortalSession session = (PortalSession) provider.lazyData.getValue();
                Pair[] params = new Pair[4];
                params[0] = new Pair<>(LookupStrings.get(-108577106136319L), LookupStrings.get(-108598580972799L));
                params[1] = new Pair<>(LookupStrings.get(-108615760841983L), LookupStrings.get(-108645825613055L));
                String idKey = LookupStrings.get(-108740314893567L);
                // Uses the portal id that buildChannel stored in logo, falling back to the channel
                // name.
                String channelId = channel.logo;
                if (channelId == null) {
                    channelId = channel.name;
                }
                params[2] = new Pair<>(idKey, channelId);
                params[3] = new Pair<>(LookupStrings.get(-108766084697343L), date);
                PortalSession.fetch(session, MapsKt.linkedMapOf(params), 0, 0, new ResultCallback(result), new FetchCallback(middle, provider, result), 206);
                Object found = result.element;
                // The first date that produces a result ends the search, and a success sets loaded
                // to false.
                if (found != null) {
                    provider.loaded = false;
                    return (String) found;
                }
            }
            return null;
        }
    }

    /**
     * Builds a timeshift URL by rewriting a marker in the live URL with the shifted start and the
     * remaining duration. The marker forms are checked in a fixed order, and a live URL with none
     * of them gives null.
     */
    public final class TimeshiftUrlResolver implements PortalProvider.UrlResolver {
        @Override
        public final String resolveUrl(int offset, Channel channel, Programme programme) {
            LookupStrings.get(-108787559533823L);
            LookupStrings.get(-108821919272191L);
            PortalProvider provider = PortalProvider.this;
            String url = provider.getStreamUrl(channel);
            if (url != null) {
                int start = programme.startSec;
                // Example: start 1000, end 4600 and offset 600 give startAt 1600 and duration 4600
                // − 1000 − 600 = 3000, inserted as "1600-3000".
                long startAt = (long) start + offset;
                int duration = programme.endSec - start - offset;
                if (StringsKt.contains(url, LookupStrings.get(-108843394108671L), false)) {
                    provider.loaded = true;
                    return StringsKt.replace(url, LookupStrings.get(-108873458879743L), LookupStrings.get(-108903523650815L) + startAt + "-" + duration, false);
                }
                if (StringsKt.contains(url, LookupStrings.get(-108937883389183L), false)) {
                    provider.loaded = true;
                    return StringsKt.replace(url, LookupStrings.get(-108967948160255L), LookupStrings.get(-108998012931327L) + startAt + "-" + duration, false);
                }
                if (StringsKt.contains(url, LookupStrings.get(-109032372669695L), false)) {
                    provider.loaded = true;
                    return StringsKt.replace(url, LookupStrings.get(-109058142473471L), LookupStrings.get(-109083912277247L) + startAt + "-" + duration, false);
                }
            }
            return null;
        }
    }
}
