/*
 * Channel is a serializable playlist entry whose identity is its name: hashCode and equals read
 * only name, while ordering is delegated to ChannelSorter with its global settings. The user's
 * per-channel options live in WorkerPool.cleanupTask.options, keyed by name, and are memoized in
 * dayCache together with the store version seen at lookup. A newer store version forces a fresh
 * lookup. Transient fields such as the caches, rating, programmes and needsUpdate are dropped on
 * serialization. Extra attributes sit in params, where blank values are stored as null mappings.
 */
package app.catalog;

import strings.LookupStrings;

import app.actions.ChannelNumbers;
import app.actions.ChannelOptions;
import app.actions.ChannelRepository;
import app.actions.WorkerPool;
import app.actions.ParentalControl;
import app.actions3.NameGenerator;
import app.epg.CacheEntry;
import app.playlist2.ChannelCategory;
import app.playlist2.PlaylistManager;
import app.playlist2.ProviderBase;
import app.actions4.ChannelSorter;
import app.util.StringUtils;
import app.core.AppConfig;
import kc.StringMap;
import settings.AppSettings;
import studio.daldefen.ottnavigator.App2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class Channel implements Serializable, Comparable<Object> {

    public int sortOrder = Integer.MAX_VALUE;
    public String logo;
    public int position;
    public boolean isNew;
    /**
     * May be null; isAdult and toString handle a channel without a group.
     */
    public app.catalog.Category group;
    public boolean hasArchive;
    public Long archiveStart;
    public String epgId;
    public int number;
    public String catchupSource;
    public transient java.lang.Double rating;
    /**
     * Pairs the options-store version read at lookup time with the ChannelOptions found;
     * getCachedEntry reuses the pair while that version is not older than the store's.
     */
    public transient Pair<Long, ChannelOptions> dayCache;
    /**
     * Pairs a category with a zero-based index. getPosition returns that index plus one only when
     * the category matches.
     */
    public transient Pair<? extends app.catalog.Category, Integer> positionCache;
    public transient List<? extends CacheEntry> programmes;
    public String epgChannelId;
    /**
     * slug and name start empty rather than null, so getTitle, hashCode and equals work before any
     * setter runs.
     */
    public String slug = "";
    public String name = "";
    public String tvgId;

    /**
     * Holds parsed attributes read through getParam and written through putParam. The keys "a" and
     * "p_k" feed isAdult.
     */
    public final StringMap<String, String> params = new StringMap<>(0, 3);

    /**
     * Without an archive the result is the current time plus AppConfig.cacheOffset. With an
     * archive it is moved back by archiveStart. Failing that, it is moved back by
     * StringUtils.hoursToMillis of the active stream's score, and it falls back to the plain value
     * when no stream is found.
     */
    public final long getCacheExpiry() {
        long expiry;
        if (!this.hasArchive) {
            expiry = System.currentTimeMillis() + AppConfig.cacheOffset;
        } else if (this.archiveStart != null) {
            expiry = (System.currentTimeMillis() + AppConfig.cacheOffset) - archiveStart.longValue();
        } else {
            ProviderBase activeStream = PlaylistManager.findStream(this);
            if (activeStream != null) {
                expiry = (System.currentTimeMillis() + AppConfig.cacheOffset) - StringUtils.hoursToMillis(activeStream.getScore());
            } else {
                expiry = System.currentTimeMillis() + AppConfig.cacheOffset;
            }
        }
        return expiry;
    }

    public final ChannelOptions getCachedEntry() {
        Pair cachedPair = this.dayCache;
        if (cachedPair != null) {
            // the cached options are only valid while their version is current
            if (!(((Number) cachedPair.getFirst()).longValue() >= WorkerPool.cleanupTask.version)) {
                cachedPair = null;
            }
            if (cachedPair != null) {
                return (ChannelOptions) cachedPair.getSecond();
            }
        }

        ChannelNumbers optionsCache = WorkerPool.cleanupTask;
        StringMap map = optionsCache.options;
        String keyName = this.name;

        Object valObj;
        // Lookup and insertion happen under the map's own lock. Callers that synchronize on the
        // same map therefore get one ChannelOptions per name instead of each putting their own.
        synchronized (map) {
            valObj = map.get(keyName);
            if (valObj == null) {
                valObj = new ChannelOptions(this.name);
                map.put(keyName, valObj);
            }
        }
        ChannelOptions entry = (ChannelOptions) valObj;

        // The remembered version lets the check at the top detect when the store's version later
        // moves past it.
        Long timestampToRemember = optionsCache.version;
        this.dayCache = new Pair<>(timestampToRemember, entry);
        return entry;
    }

    /**
     * Gives null both for absent keys and for keys that putParam stored with a blank value.
     */
    public final String getParam(String key) {
        String res = (String) this.params.get(key);
        if (res == null) {
            return null;
        }
        return res;
    }

    /**
     * A null value, or one that StringsKt.isBlank accepts, is stored as a null mapping instead of the text.
     */
    public final void putParam(String key, String val) {
        boolean isEmptyOrNull = false;
        if (val == null) {
            isEmptyOrNull = true;
        } else {
            isEmptyOrNull = StringsKt.isBlank(val);
        }

        StringMap<String, String> map = this.params;
        if (isEmptyOrNull) {
            map.put(key, null);
        } else {
            map.put(key, val);
        }
    }

    /**
     * fallbackName is dereferenced whenever newName is null or blank, so it must then be non-null.
     * Examples: "  BBC One\t" becomes "BBC One", and null with fallback "News" becomes "news".
     */
    public final void setName(String newName, String fallbackName) {
        boolean isBlankNew = true;
        boolean shouldUseFallback = true;
        if (newName != null) {
            isBlankNew = StringsKt.isBlank(newName);
        }
        
        // The new name is taken unless it is null or StringsKt.isBlank accepts it.
        if (!isBlankNew) {
            int startIndex = 0;
            int charsToTrim = newName.length() - 1;
            boolean fixedStartTrim = false;
            
            // trims characters up to and including the space from both ends
            while (startIndex <= charsToTrim) {
                char compareWith = 32;
                int boundChar = fixedStartTrim ? charsToTrim : startIndex;
                int diff = Intrinsics.compare(newName.charAt(boundChar), compareWith);
                boolean actualWhitespace = diff <= 0;
                
                if (!fixedStartTrim) {
                    if (!actualWhitespace) {
                        fixedStartTrim = true;
                    } else {
                        startIndex++;
                    }
                } else {
                    if (actualWhitespace) {
                        charsToTrim--;
                    } else {
                        break;
                    }
                }
            }
            
            // The end index of subSequence is exclusive, hence charsToTrim + 1.
            String retrimmed = newName.subSequence(startIndex, charsToTrim + 1).toString();
            this.name = retrimmed;
            return;
        }

        // An empty fallback is stored unchanged; any other fallback is lower-cased using the
        // default locale's rules.
        if (fallbackName.length() != 0) {
            shouldUseFallback = false;
        }
        
        if (!shouldUseFallback) {
            this.name = fallbackName.toLowerCase(Locale.getDefault());
        } else {
            this.name = fallbackName;
        }
    }

    /**
     * A null or empty id, or one that StringsKt.equals (ignoring case) matches against slug, leaves epgId unchanged.
     */
    public final void setEpgId(String rawId) {
        boolean isTrimmedOrEmpty = false;
        if (rawId == null) {
            isTrimmedOrEmpty = true;
        } else {
            isTrimmedOrEmpty = rawId.length() == 0;
        }

        boolean matchesNameIgnoreCase = false;
        if (!isTrimmedOrEmpty) {
            matchesNameIgnoreCase = StringsKt.equals(rawId, this.slug, true);
        }

        if (isTrimmedOrEmpty || matchesNameIgnoreCase) {
            return;
        }
        this.epgId = rawId;
    }

    /**
     * Returns a one-based position within groupOpt, or within the channel's own group when
     * groupOpt is null. A channel missing from the list gives Integer.MAX_VALUE. positionCache is
     * only read here, never written.
     */
    public final int getPosition(app.catalog.Category groupOpt) {
        app.catalog.Category category = groupOpt == null ? group : groupOpt;
        Pair cached = this.positionCache;
        if (cached != null) {
            if (!Intrinsics.areEqual(cached.getFirst(), category)) {
                cached = null;
            }
            if (cached != null) {
                return ((Number) cached.getSecond()).intValue() + 1;
            }
        }

        // indexOf matches by equals, which means by name. An index of 4 therefore yields position
        // 5.
        int index = ChannelRepository.loadChannels(WorkerPool.channelIndex, groupOpt == null ? group : groupOpt, false, false, false, false, 62).indexOf(this);
        return index == -1 ? Integer.MAX_VALUE : index + 1;
    }

    /**
     * True when param "a" is exactly "1", when the group's channelCategory is Adult, or when any
     * value is stored under "p_k". A channel without a group can only qualify through its params.
     */
    public final boolean isAdult() {
        boolean firstCond = false;
        if (Intrinsics.areEqual(getParam("a"), "1")) {
            firstCond = true;
        }

        boolean result = true;
        if (!firstCond) {
            ChannelCategory catChan = null;
            if (group != null) catChan = group.channelCategory;
            if (catChan != ChannelCategory.Adult && getParam("p_k") == null) {
                result = false;
            }
        }
        return result;
    }

    /**
     * A channel can only be protected while ParentalControl.isUnlockExpired(1) holds. An explicit
     * restricted flag in the user's options then decides, and a null flag falls back to isAdult.
     */
    public final boolean isProtected() {
        boolean firstCond = false;
        if (ParentalControl.isUnlockExpired(1)) {
            boolean secondBlock = false;
            if (Intrinsics.areEqual(getCachedEntry().restricted, Boolean.TRUE)) {
                secondBlock = true;
            } else if (!Intrinsics.areEqual(getCachedEntry().restricted, Boolean.FALSE)) {
                boolean isAdultChan = isAdult();
                secondBlock = false;
                if (isAdultChan) {
                    secondBlock = true;
                }
            }

            if (secondBlock) {
                firstCond = true;
            }
        }
        return firstCond;
    }

    /**
     * With NameGenerator.toggleState on, the name is picked from nameList at
     * Math.abs(name.hashCode()) modulo the list size, so a name maps to the same entry while the
     * list is unchanged.
     */
    public final String getTitle() {
        if (NameGenerator.toggleState) {
            LookupStrings.get(-66422002126079L);
            String genName = (String) ((ArrayList) NameGenerator.nameList.getValue()).get(Math.abs(name.hashCode()) % ((ArrayList) NameGenerator.nameList.getValue()).size());
            LookupStrings.get(-66434887027967L);
            return genName;
        }

        String primaryTitle = slug;
        // The source suffix needs every condition below: several active playlists, sources not
        // hidden, the app ready, multiSource enabled, the item for number found, and more than one
        // channel-number set. Example: slug "News" with item "Sat" gives "News (Sat)".
        if (PlaylistManager.hasMultipleActive() && !WorkerPool.hideSource) {
            if (App2.AppContextHolder.get().isReady() && AppSettings.multiSource.isEnabled(true)) {
                PlaylistManager.PlaylistItem item = PlaylistManager.findItemById(number, false);
                if (item == null) {
                    return primaryTitle;
                }
                if (ChannelNumbers.getAnyChannelNumbers().length == 1) {
                    return primaryTitle;
                }
                // several sources: append the source name
                primaryTitle = new StringBuilder().append(primaryTitle).append(" (").append(item.name).append(')').toString();
            }
        }

        return primaryTitle;
    }

    @Override
    public final int hashCode() {
        // Only name is hashed, which matches equals: two channels with the same name are equal
        // whatever their other fields hold.
        return this.name.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && Intrinsics.areEqual(Channel.class, obj.getClass())) {
            return Intrinsics.areEqual(name, ((Channel) obj).name);
        }
        return false;
    }

    @Override
    public final int compareTo(Object other) {
        // The result depends on the current static ChannelSorter.sortMode and preferSelected
        // values, so the same pair can order differently after those change.
        return ChannelSorter.compareCh(this, other, ChannelSorter.sortMode, ChannelSorter.preferSelected);
    }

    @Override
    public final String toString() {
        // Produces text such as "Channel bbc g1/BBC AN epg#x of Main". A missing group id or
        // source name is appended as the text "null" by StringBuilder.
        app.catalog.Category catTest = this.group;
        String gId = (catTest != null) ? catTest.id : null;
        String a = "";
        if (this.hasArchive) {
            a = "A";
        }
        String n = "";
        if (this.isNew) {
            n = "N";
        }
        String epg = "";
        if (this.epgChannelId != null) {
            epg = "epg#" + this.epgChannelId;
        }
        
        StringBuilder raw = new StringBuilder("Channel ").append(this.name).append(' ').append(gId).append('/')
                .append(this.slug).append(' ').append(a).append(n).append(epg).append(" of ");
        
        ProviderBase stream = PlaylistManager.findStream(this);
        String settingsName = null;
        if (stream != null) {
            PlaylistManager.PlaylistItem settings = stream.getSettings();
            if (settings != null) {
                settingsName = settings.name;
            }
        }
        return raw.append(settingsName).toString();
    }

    /** The user's options of this channel. */
    public final ChannelOptions getSettings() {
        return getCachedEntry();
    }

    /** Set when the channel's playlist settings changed and its data should be read again. */
    public transient boolean needsUpdate;

    /** True when the user hid the channel (searches and lists leave it out). */
    public final boolean isExcluded() {
        return Intrinsics.areEqual(getCachedEntry().hidden, Boolean.TRUE);
    }
}
