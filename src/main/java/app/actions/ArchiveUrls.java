package app.actions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import android.app.Activity;
import app.epg.CacheEntry;
import kotlin.Pair;

import app.catalog.Channel;
import settings.AppSettings;

/**
 * Finds the same channel in other playlists: channels whose titles (slug) match, ignoring case,
 * form one set, in index order. The first of a set stands for the others in the channel list unless
 * several sources are shown; the others serve as fallbacks (EPG, logo). Rebuilt by refresh() after
 * every channel sync.
 */
public final class ArchiveUrls {
    /** The current sets by lower-cased title. */
    public static final class ResolverState {
        public volatile HashMap<String, List<Channel>> sets = new HashMap<>();
    }

    public static final ResolverState state = new ResolverState();
    public static final ResolverState resolver = state;
    public static final ResolverState instance = state;

    private static String keyOf(Channel channel) {
        String title = channel.slug != null && channel.slug.length() > 0 ? channel.slug : channel.name;
        return title.trim().toLowerCase(Locale.ROOT);
    }

    public static void refresh() {
        HashMap<String, List<Channel>> sets = new HashMap<>();
        for (Channel channel : WorkerPool.channelIndex.channelList) {
            List<Channel> set = sets.get(keyOf(channel));
            if (set == null) {
                set = new ArrayList<>();
                sets.put(keyOf(channel), set);
            }
            set.add(channel);
        }
        applyPreferred(sets);
        state.sets = sets;
    }

    public static void invalidate() {
        refresh();
    }

    /** The channel and its namesakes in other playlists; null when it has none (as its callers read it). */
    public static List<Channel> sourcesOf(Channel channel) {
        List<Channel> set = state.sets.get(keyOf(channel));
        return set != null && set.size() > 1 ? set : null;
    }

    /** Channels that may lend this one a logo: the others of its set. */
    public static List<Channel> findCandidates(Channel channel) {
        return sourcesOf(channel);
    }

    /**
     * The channel that stands for this one in the channel list: itself while several sources are
     * shown or it has no namesake in another playlist, else the first of its set.
     */
    public static Channel resolve(Channel channel) {
        if (AppSettings.multiSource.isEnabled(true)) {
            return channel;
        }
        List<Channel> set = state.sets.get(keyOf(channel));
        if (set == null || set.isEmpty()) {
            return channel;
        }
        for (Channel other : set) {
            if (other.number != channel.number) {
                return set.get(0);
            }
        }
        return channel;
    }

    /**
     * The source the user picked for a set, by the set's key. The sources of a set share a name,
     * so a rebuilt set finds it again by name and playlist number.
     */
    public static final HashMap<String, Channel> preferred = new HashMap<>();

    private static void applyPreferred(HashMap<String, List<Channel>> sets) {
        for (Map.Entry<String, Channel> pick : preferred.entrySet()) {
            List<Channel> set = sets.get(pick.getKey());
            if (set == null) {
                continue;
            }
            Channel picked = pick.getValue();
            for (int i = 1; i < set.size(); i++) {
                if (set.get(i).name.equals(picked.name) && set.get(i).number == picked.number) {
                    set.add(0, set.remove(i));
                    break;
                }
            }
        }
    }

    /**
     * Makes channel the one that stands for its set (the source the user picked); refresh (mask
     * bit 4 leaves it false) rebuilds the sets at once.
     */
    public static void switchTo(Channel channel, boolean pick, boolean refresh, int mask) {
        if ((mask & 2) != 0) {
            pick = false;
        }
        if ((mask & 4) != 0) {
            refresh = false;
        }
        String key = keyOf(channel);
        if (pick) {
            preferred.put(key, channel);
        }
        List<Channel> set = state.sets.get(key);
        // By identity: the sources of a set share one name, which is all equals compares.
        for (int i = 0; set != null && i < set.size(); i++) {
            if (set.get(i) == channel) {
                set.add(0, set.remove(i));
                break;
            }
        }
        if (refresh) {
            refresh();
        }
    }

    public static void resolve$default(Channel channel, boolean pick, boolean refresh, int mask) {
        switchTo(channel, pick, refresh, mask);
    }

    /** The first source of the channel's set that has an archive, or null. */
    public static Channel getArchiveUrl(Channel channel) {
        if (channel == null) {
            return null;
        }
        List<Channel> sources = sourcesOf(channel);
        for (Channel source : sources != null ? sources : Collections.singletonList(channel)) {
            if (source.hasArchive) {
                return source;
            }
        }
        return null;
    }

    /**
     * The programme entry with the source whose archive still holds its start (the channel itself
     * first), or null when no source reaches back that far.
     */
    public static Pair<CacheEntry, Channel> resolveArchive(Activity activity, Channel channel, CacheEntry entry) {
        ArrayList<Channel> candidates = new ArrayList<>();
        candidates.add(channel);
        List<Channel> sources = sourcesOf(channel);
        for (Channel source : sources != null ? sources : Collections.<Channel>emptyList()) {
            if (source != channel) {
                candidates.add(source);
            }
        }
        for (Channel source : candidates) {
            if (source.hasArchive && source.getCacheExpiry() <= entry.start) {
                return new Pair<>(entry, source);
            }
        }
        return null;
    }

    public static List<Channel> linkedChannels(Channel channel) {
        return sourcesOf(channel);
    }

    public static Pair<CacheEntry, Channel> resolve(Activity activity, Channel channel, CacheEntry entry) {
        return resolveArchive(activity, channel, entry);
    }
}
