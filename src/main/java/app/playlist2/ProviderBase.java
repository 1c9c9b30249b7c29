/*
 * Abstract base for playlist providers: subclasses supply channels and stream URLs, while this
 * class resolves request headers, group categories, connection limits and account text from the
 * attached PlaylistItem. Most methods are overridable defaults returning empty, false or null
 * values, and hasEpgArchive, hasCatchup and isVod answer by testing the runtime class. The
 * settings field must be assigned before the methods that read it through getSettings run.
 */
package app.playlist2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

import app.iptv.provider.VodProvider;
import app.iptv.provider.XtreamProvider;

import app.actions.VodBrowser;

import app.playlist.M3uParser;

import app.epg.BatchLoader;
import app.epg.ChannelOption;
import app.epg.SyncState;

import app.solravio.VodItem;

import app.actions4.DateUtils;
import app.actions4.ProviderSettings;

import app.dialogs.ActionMenu;

import app.player.ui.VodRepository;

import studio.daldefen.ottnavigator.App2;

import wl.dair.iptv.R;

import kotlin.jvm.functions.Function2;

import app.catalog.Category;
import app.catalog.Channel;
import app.catalog.Programme;
import app.catalog.ProviderType;

import a5.StringUtils;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class ProviderBase {

    public abstract List<Channel> getChannels();

    /**
     * Prefers the channel's "ref" parameter; when the channel is null or emptyToNull yields null
     * for it, falls back to the playlist-wide "ref" attribute, else returns null.
     */
    public final String getReferer(Channel channel) {
        String s = StringUtils.emptyToNull(channel != null ? channel.getParam("ref") : null);
        return s == null ? StringUtils.emptyToNull(getSettings().attrs.get("ref")) : s;
    }

    /**
     * Same two-step lookup as getReferer but for the "ua" key, and overridable.
     */
    public String getUserAgent(Channel channel) {
        String s = StringUtils.emptyToNull(channel != null ? channel.getParam("ua") : null);
        return s == null ? StringUtils.emptyToNull(getSettings().attrs.get("ua")) : s;
    }

    public abstract String getStreamUrl(Channel channel);

    /**
     * Returns one shared Category per group name, creating and caching it in mutable on first
     * sight; a missing group-title becomes "Unsorted". The type comes from ProviderType.find on
     * the name; if none matches but the item has a parent-code or adult equal to "1", it becomes
     * ADULT, otherwise Generic. Example: group "Kids" with adult "1" and no match gives ADULT. The
     * logo is read only at creation, so later items of the same group cannot change it.
     */
    public static Category getOrCreateGroup(Map attributes, HashMap mutable) {

        String str;
        String str2 = (String) attributes.get(M3uParser.Attribute.GROUP_TITLE);
        if (str2 == null) {
            str2 = "Unsorted";
        }
        Object provide = mutable.get(str2);
        if (provide == null) {
            ProviderType providerType = ProviderType.Companion.find(ProviderType.VALUES, str2);
            if (providerType == null && (attributes.get(M3uParser.Attribute.PARENT_CODE) != null || Intrinsics.areEqual(attributes.get(M3uParser.Attribute.ADULT), "1"))) {
                providerType = ProviderType.ADULT;
            }
            if (providerType != null) {
                provide = new Category(providerType.category, str2, str2);
            } else {
                provide = new Category(ChannelCategory.Generic, str2, str2);
            }
            String str3 = (String) attributes.get(M3uParser.Attribute.GROUP_LOGO);
            if (str3 != null) {
                // only absolute URLs are accepted as group logos
                if (!StringsKt.contains(str3, "://", false)) {
                    str = null;
                } else {
                    str = str3;
                }
                if (str != null) {
                    ((Category) provide).logo = str;
                }
            }
            mutable.put(str2, provide);
        }
        return (Category) provide;
    }

    /**
     * Wraps each URL from getExtraUrls in a ChannelOption with a one-element list holding this
     * playlist's settings id; with the default empty list the result is empty.
     */
    public List<ChannelOption> buildPlaylistItems(SyncState state) {
        Iterable extraUrls = getExtraUrls();
        ArrayList extraList = new ArrayList(CollectionsKt.collectionSizeOrDefault(extraUrls, 10));
        for (Iterator iterator = extraUrls.iterator(); iterator.hasNext(); ) {
            extraList.add(new ChannelOption(2, (String) iterator.next(), Collections.singletonList(Integer.valueOf(getSettings().id)), false, false, false, null, 120));
        }
        return extraList;
    }

    public void refresh() {
    }

    public boolean canHandle(String str) {
        return false;
    }

    public void addExtraItems(Collection collection, SyncState state, BatchLoader batchLoader) {
    }

    public Function2<String, Integer, List<VodItem>> getLoader() {
        return null;
    }

    public void onProgramSelected(VodItem programme, VodRepository vodRepository) {
    }

    public List<VodItem> getPrograms(VodItem vodItem, VodBrowser.LoadState state) {
        return EmptyList.INSTANCE;
    }

    /**
     * True only for XtreamProvider and its subclasses unless overridden; hasCatchup uses the same
     * test.
     */
    public boolean hasEpgArchive() {
        return this instanceof XtreamProvider;
    }

    public boolean hasCatchup() {
        return this instanceof XtreamProvider;
    }

    public String getUrlSuffix(int timeTrimSec, Channel channel, Programme programme) {
        return "";
    }

    public String getProgramName(VodItem programme) {
        return programme.title;
    }

    public int getDefaultConnections() {
        return 1;
    }

    public int getMaxParallelRequests() {
        return 1;
    }

    public boolean supportsTimeshift() {
        return false;
    }

    /**
     * Mask 15 sets bits 2 and 8, so the short constructor replaces both arguments with null,
     * giving an empty account summary.
     */
    public AccountInfo getAccountInfo() {
        return new AccountInfo(null, null, 15);
    }

    /**
     * True when any of url, login, pass or token is set; settings must be non-null.
     */
    public boolean hasSourceUrls() {
        return getSettings().url != null || getSettings().login != null || getSettings().pass != null || getSettings().token != null;
    }

    public boolean isAvailable() {
        return true;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean hasScore() {
        return getScore() > 0.0;
    }

    public double getScore() {
        return 0.0;
    }

    /** Seconds between background reloads of this playlist; 0 = the app's default. */
    public int getReloadInterval() {
        return 0;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Parses "cnn" as an int, falling back to getDefaultConnections when absent or not numeric;
     * any result below 1 becomes 100. Example: "4" gives 4, "0" gives 100, "abc" gives the default
     * 1.
     */
    public final int getConnectionLimit() {
        Integer parsed;
        String connections = getSettings().attrs.get("cnn");
        int limit = connections != null && (parsed = StringsKt.toIntOrNull(connections)) != null ? parsed : getDefaultConnections();
        return limit < 1 ? 100 : limit;
    }

    public final PlaylistManager.PlaylistItem getSettings() {
        PlaylistManager.PlaylistItem playlistItem = settings;
        if (playlistItem != null) {
            return playlistItem;
        }
        return null;
    }

    public List getExtraUrls() {
        return EmptyList.INSTANCE;
    }

    public static final class AccountInfo {
        public final boolean isTrial;
        public final Integer expiration;
        public final String status;
        public final String note;

        public AccountInfo(Integer num, String str, int i) {
            this(false, (i & 2) != 0 ? null : num, null, (i & 8) != 0 ? null : str);
        }

        /**
         * Joins the trial label, the expiration (seconds times 1000 for milliseconds), status and
         * note with ", ", skipping nulls; limit -1 means no truncation, so "..." is never added.
         */
        public final String toString() {
            ArrayList arrayList = new ArrayList();
            if (isTrial) {
                App2 appContextHolder = App2.instance;
                arrayList.add(App2.AppContextHolder.get().getString(R.string.trial_account));
            }
            Integer num = expiration;
            if (num != null) {
                App2 appContextHolder2 = App2.instance;
                arrayList.add(App2.AppContextHolder.get().getString(R.string.expiration) + ": " + DateUtils.formatSpacedDate(num.intValue() * 1000L));
            }
            String str = status;
            if (str != null) {
                arrayList.add(str);
            }
            String str2 = note;
            if (str2 != null) {
                arrayList.add(str2);
            }
            return CollectionsKt.joinToString(arrayList, ", ", "", "", -1, "...", null);
        }

        public AccountInfo(boolean z, Integer num, String str, String str2) {
            isTrial = z;
            expiration = num;
            status = str;
            note = str2;
        }
    }

    public String getNotice() {
        return null;
    }

    public void prepareStream(ActionMenu rtmpStream, ProviderSettings providerSettings, String channel) {
    }

    public String getCookies(Channel channel) {
        return null;
    }

    public boolean isVod() {
        return this instanceof VodProvider;
    }

    /**
     * Fixed at true and -1 here; isEnabled and getIndex return them unless overridden.
     */
    public final boolean enabled = true;
    public final int index = -1;
    /**
     * Public and mutable; getSettings returns it directly, so it stays null until assigned.
     */
    public PlaylistManager.PlaylistItem settings;
}
