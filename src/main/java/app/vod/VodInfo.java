package app.vod;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The descriptive part of a VOD tree node (VodItem.info): titles, numbering, people, genres,
 * poster, duration and rating.
 */
public final class VodInfo {
    /** Shown title. */
    public String title;
    /** Name as given by the source (original title where the source has two). */
    public String name;
    public String subtitle;
    public String description;
    /** Provider-side id of the item. */
    public String id;
    /** Saved-position key of the item (with number and index). */
    public String key;
    public String tag;
    public String url;
    public int number;
    public int index;
    public int season;
    public int episode;
    public String episodeTitle;
    public String cover;
    public int year;
    /** Air date, epoch seconds. */
    public int airDate;
    /** Time the provider added the item, epoch seconds. */
    public int added;
    public double rating;
    /** Minimum age, 0 = none. */
    public int ageRating;
    public int order;
    public long durationMillis;
    public List<String> genres;
    /** Genres given as a list of objects (the CSV form goes to genres). */
    public List<String> genreList;
    public List<String> actors;
    public List<String> directors;
    public List<String> countries;
    public List<String> categories;
    public List<String> tags;
    /** Time this record stays fresh until, ms. */
    public long ttl;
    /** Last time the item was watched, ms. */
    public long timestamp;

    public final String title() {
        return this.title;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String description() {
        return this.description;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Collection<String> getGenres() {
        return this.genres != null ? this.genres : this.genreList;
    }

    /** Words a search matches besides the title: genres, people, countries and tags. */
    public final List<String> getKeywords() {
        ArrayList<String> words = new ArrayList<>();
        for (List<String> list : new List[]{this.genres, this.genreList, this.actors, this.directors, this.countries, this.tags}) {
            if (list != null) {
                words.addAll(list);
            }
        }
        return words;
    }
}
