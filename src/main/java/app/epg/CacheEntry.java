package app.epg;

import app.core.Delay;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One programme of the guide: start and end in epoch milliseconds, the channel name it belongs to,
 * and the details read from the EPG source (title, texts, episode numbering, people, genres).
 * The EPG parser builds it, BatchLoader shifts and parses it, EpgCache stores it per channel.
 */
public final class CacheEntry implements Serializable {
    public long start;
    public long end;
    public String channelName;
    public String title;
    public String subtitle;
    public String description;
    public String label;
    public String icon;
    public int season;
    public int episode;
    public int episodeCount;
    public int year;
    public double rating;
    public List<String> genres;
    public List<String> actors;
    public List<String> directors;
    public List<String> countries;
    public List<String> tags;
    public int id;
    public int type;
    public String name;
    public int width;
    public int height;
    public String url;
    public String extra;

    public CacheEntry(long start, long end, String channelName) {
        this.start = start;
        this.end = end;
        this.channelName = channelName;
    }

    /**
     * A copy under channelName, moved by shift. Mask bit 1 keeps the entry's own channel name,
     * bit 2 leaves the times unshifted.
     */
    public static CacheEntry copyWith(CacheEntry entry, String channelName, Delay shift, int mask) {
        if ((mask & 1) != 0) {
            channelName = entry.channelName;
        }
        long offset = (mask & 2) != 0 || shift == null ? 0L : shift.millis;
        CacheEntry copy = new CacheEntry(entry.start + offset, entry.end + offset, channelName);
        copy.title = entry.title;
        copy.subtitle = entry.subtitle;
        copy.description = entry.description;
        copy.label = entry.label;
        copy.icon = entry.icon;
        copy.season = entry.season;
        copy.episode = entry.episode;
        copy.episodeCount = entry.episodeCount;
        copy.year = entry.year;
        copy.rating = entry.rating;
        copy.genres = entry.genres;
        copy.actors = entry.actors;
        copy.directors = entry.directors;
        copy.countries = entry.countries;
        copy.tags = entry.tags;
        return copy;
    }

    /**
     * The list with tag added once.
     */
    public static List<String> withTag(String tag, List<String> list) {
        ArrayList<String> result = list == null ? new ArrayList<>() : new ArrayList<>(list);
        if (!result.contains(tag)) {
            result.add(tag);
        }
        return result;
    }

    public final List<String> tagList() {
        return tags;
    }

    /**
     * The programme's first genre, used as its group label.
     */
    public final String getGroupName() {
        return genres == null || genres.isEmpty() ? null : genres.get(0);
    }

    public final String getTitle() {
        return title;
    }

    /**
     * The description as read from the source, before DescriptionParser rewrites it.
     */
    public final String getSourceText() {
        return description;
    }

    public final List<String> getActors() {
        return actors;
    }

    public final List<String> getDirectors() {
        return directors;
    }

    public final List<String> getGenres() {
        return genres;
    }

    public final List<String> getCountries() {
        return countries;
    }

    @Override
    public final String toString() {
        return channelName + " " + start + "-" + end + " " + title;
    }

    /**
     * The saved-position fields of a VOD item record (the recent-items list): its playlist, its
     * place in the list, and the name/number/index/key that find it again.
     */
    public int providerId;
    public int sortIndex;
    public int number;
    public int index;
    public String key;
    public String tag;

    /**
     * Kind and position of a cached list item (ListPublisher matches on url, kind, position, title).
     */
    public int kind;
    public int position;

    /**
     * VOD metadata: the episode's own name and the poster image.
     */
    public String episodeName;
    public String image;

    /**
     * Search fields: a second name the programme is found by, and the free text searched.
     */
    public String altName;
    public String text;

    public final String title() {
        return title;
    }

    /**
     * The details of a VOD item as an entry (history records and the info dialog): no times and no
     * channel, the texts, numbering, people and genres of the item.
     */
    public static CacheEntry of(app.vod.VodInfo info) {
        CacheEntry entry = new CacheEntry(0L, 0L, null);
        entry.title = info.title;
        entry.name = info.name;
        entry.subtitle = info.subtitle;
        entry.description = info.description;
        entry.icon = info.cover;
        entry.url = info.url;
        entry.season = info.season;
        entry.episode = info.episode;
        entry.year = info.year;
        entry.rating = info.rating;
        entry.genres = info.genres;
        entry.actors = info.actors;
        entry.directors = info.directors;
        entry.countries = info.countries;
        entry.tags = info.tags;
        return entry;
    }

    /** The people named in the programme (search matches them first). */
    public List<String> getNames() {
        return this.actors;
    }

    /** The other people named (directors). */
    public List<String> getAliases() {
        return this.directors;
    }

    /** The genres of the programme. */
    public List<String> getGroups() {
        return this.genres;
    }

    public List<String> getTags() {
        return this.tags;
    }
}
