package app.actions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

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
        state.sets = sets;
    }

    public static void invalidate() {
        refresh();
    }

    /** The channel and its namesakes in other playlists (only the channel when it has none). */
    public static List<Channel> sourcesOf(Channel channel) {
        List<Channel> set = state.sets.get(keyOf(channel));
        return set != null ? set : Collections.singletonList(channel);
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
}
