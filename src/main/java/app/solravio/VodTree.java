/*
 * Holds the VOD catalogue's two virtual root folders, for movies and series, plus a folder map
 * keyed by string. applyInfo turns raw parsed metadata into the typed fields of an item's info.
 * groupChildren rebuilds a channel's children into one subfolder per genre. The nested classes are
 * plain holders for parsed JSON, and VodInfo keeps most values as text until applyInfo converts
 * them.
 */
package app.solravio;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import app.catalog.GroupType;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;
import app.util.StringUtils;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class VodTree {
    public final VodItem movies;
    public final VodItem series;
    public final HashMap<String, VodItem> folders;

    public VodTree() {
        // build virtual folders
        this.movies = new VodItem(null, GroupType.Group);
        this.series = new VodItem(null, GroupType.Group);
        this.folders = new HashMap<>();
        // Custom titles override the localized default names: a non-null entry under "vod-video"
        // or "vod-series" is used as is, otherwise the string resource is used.
        HashMap<String, String> overrides = App2.customTitles;
        String moviesName = overrides.get("vod-video");
        this.movies.setName(moviesName == null ? App2.AppContextHolder.getContext().getString(R.string.vod_folder_movies) : moviesName);
        this.movies.icon = MaterialDrawableBuilder.IconValue.h0;
        String seriesName = overrides.get("vod-series");
        this.series.setName(seriesName == null ? App2.AppContextHolder.getContext().getString(R.string.vod_folder_series) : seriesName);
        this.series.icon = MaterialDrawableBuilder.IconValue.D0;
    }

    /**
     * Copies parsed metadata into item.info, overwriting every field. Blank strings become null
     * and numbers that do not parse become 0, so stale values never survive a second call.
     */
    public static void applyInfo(VodItem item, VodInfo data) {
        item.info.cover = StringUtils.nullIfBlank(data.poster);
        // Blank genre names are dropped, and when genreList is null the result stays null rather
        // than becoming an empty list.
        List<String> genreList = null;
        if (data.genreList != null) {
            ArrayList<String> names = new ArrayList<>();
            for (Genre genre : data.genreList) {
                String name = StringUtils.nullIfBlank(genre.name);
                if (name != null) {
                    names.add(name);
                }
            }
            genreList = CollectionsKt.toList(names);
        }
        item.info.genreList = genreList;
        item.info.name = StringUtils.nullIfBlank(data.name);

        String genresText = StringUtils.nullIfBlank(data.genres);
        List<String> genres = null;
        // Comma-separated text is split and blank pieces are dropped, so "Drama,,Comedy" gives two
        // entries, while blank or missing text leaves the field null. Countries and directors
        // below follow the same rule.
        if (genresText != null) {
            ArrayList<String> parts = new ArrayList<>();
            for (String part : StringsKt.split(genresText, new char[]{','}, false, 0)) {
                String value = StringUtils.nullIfBlank(part);
                if (value != null) {
                    parts.add(value);
                }
            }
            genres = CollectionsKt.toList(parts);
        }
        item.info.genres = genres;

        String countriesText = StringUtils.nullIfBlank(data.countries);
        List<String> countries = null;
        if (countriesText != null) {
            ArrayList<String> parts = new ArrayList<>();
            for (String part : StringsKt.split(countriesText, new char[]{','}, false, 0)) {
                String value = StringUtils.nullIfBlank(part);
                if (value != null) {
                    parts.add(value);
                }
            }
            countries = CollectionsKt.toList(parts);
        }
        item.info.countries = countries;

        String directorsText = StringUtils.nullIfBlank(data.directors);
        List<String> directors = null;
        if (directorsText != null) {
            ArrayList<String> parts = new ArrayList<>();
            for (String part : StringsKt.split(directorsText, new char[]{','}, false, 0)) {
                String value = StringUtils.nullIfBlank(part);
                if (value != null) {
                    parts.add(value);
                }
            }
            directors = CollectionsKt.toList(parts);
        }
        item.info.directors = directors;

        String yearText = StringUtils.nullIfBlank(data.year);
        // Text that is not an integer, such as "n/a", counts the same as missing text, so year
        // becomes 0. A null order also becomes 0.
        Integer year = yearText != null ? StringsKt.toIntOrNull(yearText) : null;
        item.info.year = year != null ? (int) year : 0;
        item.info.order = data.order != null ? (int) data.order : 0;

        String durationText = StringUtils.nullIfBlank(data.duration);
        Integer duration = durationText != null ? StringsKt.toIntOrNull(durationText) : null;
        // duration is given in minutes
        item.info.durationMillis = (duration != null ? (int) duration : 0) * (60L * 1000);

        // Stays 0 unless the text without its '+' ("16+" or "+16") parses as an integer.
        int age = 0;
        String ageS = StringUtils.nullIfBlank(data.ageRating);
        if (ageS != null) {
            // replace removes every '+' anywhere in the text, so "1+6" also yields 16.
            String ageNumber = ageS.replace("+", "");
            if (ageNumber != null) {
                Integer ageValue = StringsKt.toIntOrNull(ageNumber);
                if (ageValue != null) {
                    age = ageValue;
                }
            }
        }
        item.info.ageRating = age;

        String ratingText = StringUtils.nullIfBlank(data.rating);
        // "7.5" gives 7.5, and text that does not parse as a double gives 0.0.
        Double rating = ratingText != null ? StringsKt.toDoubleOrNull(ratingText) : null;
        item.info.rating = rating != null ? (double) rating : 0.0;
    }

    /**
     * Regroups a channel's direct children into group folders by genre, in the order each genre is
     * first seen. An item with several genres moves into its first group and is copied into the
     * rest through ChannelTreeUtils.cloneInto. An item with no genres goes to a group named by the
     * by_default string. The method does nothing when the channel has no children.
     */
    public static void groupChildren(VodItem channel) {
        List<VodItem> inputChildren = channel.children.size() > 0 ? channel.children : null;
        if (inputChildren == null) return;
        // The snapshot is taken before the live children list is cleared and refilled with group
        // folders.
        List<VodItem> children = CollectionsKt.toList(inputChildren);
        LinkedHashMap<String, VodItem> store = new LinkedHashMap<>();
        CopyOnWriteArrayList<VodItem> output = channel.children;
        output.clear();
        for (VodItem child : children) {
            Collection<String> groups = child.info.getGenres();
            if (groups == null || groups.isEmpty()) {
                groups = Collections.singletonList(App2.AppContextHolder.getContext().getString(R.string.by_default));
            }
            int index = 0;
            for (String group : CollectionsKt.toList(groups)) {
                // Group keys are lowercased with the default locale, so "Drama" and "drama" share
                // one folder, which keeps the spelling seen first as its name. Example: children
                // tagged [Drama, Comedy] and then [comedy] give the folders Drama and Comedy, with
                // the second child landing in Comedy.
                String groupId = group.length() == 0 ? group : group.toLowerCase(Locale.getDefault());
                VodItem groupChannel = store.get(groupId);
                if (groupChannel == null) {
                    groupChannel = new VodItem(channel, GroupType.Group);
                    output.add(groupChannel);
                    groupChannel.setName(group);
                    store.put(groupId, groupChannel);
                }
                // the item itself moves into its first group, further groups get it through cloneInto
                if (index == 0) {
                    // Repointing parent keeps the moved item consistent with its new place under
                    // the group folder.
                    child.parent = groupChannel;
                    groupChannel.children.add(child);
                } else {
                    ChannelTreeUtils.cloneInto(groupChannel, child);
                }
                index++;
            }
        }
    }

    public static final class Season {
        public int number;
        public String title;
        public List<Episode> episodes;

    }

    public static final class Episode {
        public int number;
        public String title;
        public List<Credit> credits;

    }

    public static final class Credit {
        public String name = "";

    }

    /**
     * Genre entry of VodInfo.genreList, of which applyInfo keeps only the non-blank names.
     */
    public static final class Genre {
        public String name = "";

    }

    /**
     * Raw metadata of one VOD entry as parsed. Most values stay text (year, duration, rating, age
     * rating, comma lists), so applyInfo can treat blank or malformed values as missing.
     */
    public static final class VodInfo {
        public String key = "";
        public boolean hidden;

        public String name;
        public String poster;
        public String summary;
        public String genres;
        public String countries;
        public String directors;
        public String year;
        /**
         * Boxed so that a missing order can be told apart from 0 before applyInfo maps it to 0.
         */
        public Integer order;
        public String duration;
        public List<Genre> genreList;
        public List<Credit> credits;
        public List<Season> seasons;
        public String ageRating;
        public String rating;

    }

}
