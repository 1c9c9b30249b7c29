/*
 * Extracts structured details from programme titles in Russian-language listings and writes them
 * back onto the listing objects. apply resets the per-call fields, copies title, subtitle, season
 * and episode from a Programme or CacheEntry, runs parse, then writes the results and a derived
 * kind back onto the same object. parse strips entities, a type prefix and an age rating,
 * classifies the title's segments and then its pieces for episode, season, year, subtitle and live
 * markers, and drops the pieces that only carried such markers. The kept pieces are joined into
 * the new title, and cleanTitle removes wrapping quotes and trailing punctuation. All working
 * lists, sets and the builder are fields reused between calls, so one instance serves one call at
 * a time.
 */
package app.playlist;

import android.util.SparseIntArray;


import app.epg.CacheEntry;
import app.catalog.Programme;
import app.catalog.ResolveHooks;
import app.playlist2.CastLabels;
import app.playlist2.EventLogger;
import app.actions4.LocaleHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import kotlin.text.StringsKt;

/**
 * Results are read from the public fields or from the item passed to apply; nothing is returned.
 */
public final class TitleParser {
    /**
     * Whole pieces equal to one of these phrases, in any letter case, are dropped from the title
     * and add the "live" tag.
     */
    public static final TreeSet liveMarkers;
    /**
     * A whole piece equal to this word, in any case, is dropped from the title with no tag added.
     */
    public static final TreeSet premiereMarkers;
    // Type prefixes such as "х/ф" mapped to a content kind.
    public static final TreeMap typeCodes;
    /**
     * Word list reused by splitWords and splitOn; each call refills it, so its contents only
     * describe the piece that was split last.
     */
    public final ArrayList scratch = new ArrayList();
    /**
     * Holds the input title during apply and the cleaned result afterwards.
     */
    public String title;

    /**
     * Kind assigned whenever a season, episode or subtitle is recognised; set by apply from
     * kindCode and replaced by a type prefix such as "т/с".
     */
    public int defaultKind;
    /**
     * Besides the entry's own value, receives the number of an age rating such as "(16+)" or of a
     * "16+" segment.
     */
    public int episodeCount;
    public int year;
    /**
     * 0 means nothing was recognised; apply then falls back to the group name or to kindCode.
     */
    public int kind;

    /**
     * Several leftover segments are joined here with ", "; null when none was found.
     */
    public String subtitle;
    public int episode;
    public int season;
    /**
     * Filled by splitSegments; index 0 becomes the base title.
     */
    public final ArrayList parts = new ArrayList();
    /**
     * Pieces of the title produced by splitSentences; their indices key the three collections
     * below.
     */
    public final ArrayList words = new ArrayList();
    /**
     * Reused to join the kept pieces into the new title.
     */
    public final StringBuilder builder = new StringBuilder(1000);
    /**
     * Indices of pieces dropped when the title is rebuilt.
     */
    public final HashSet removedIndices = new HashSet();
    /**
     * Indices of pieces that are kept although a season or episode was read from a longer text
     * inside them.
     */
    public final HashSet trailingCommaIndices = new HashSet();
    /**
     * Maps a piece index to how many trailing words to cut from it.
     */
    public final SparseIntArray trailingWordCounts = new SparseIntArray();
    /**
     * Tags such as "live" collected during parse and, for a CacheEntry, merged into its tag list;
     * apply clears it, parse does not.
     */
    public final ArrayList tags = new ArrayList();

    static {
        // Case-insensitive ordering makes every lookup in these sets and in the map ignore letter
        // case, so "Х/Ф" matches "х/ф".
        TreeSet<String> treeSet = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        liveMarkers = treeSet;
        treeSet.addAll(Arrays.asList("прямая трансляция", "прямой эфир"));
        TreeSet<String> treeSet2 = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        premiereMarkers = treeSet2;
        treeSet2.addAll(Arrays.asList("премьера"));
        TreeMap<String, Integer> treeMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        typeCodes = treeMap;
        treeMap.put("х/ф", 1);
        treeMap.put("т/с", 2);
        treeMap.put("д/с", 2);
        treeMap.put("д/ф", 1);
        treeMap.put("м/с", 5);
    }

    /**
     * Rewrites title and sets kind, episodeCount, year, season, episode, subtitle and tags from
     * it. The checks below that need episode or season to be 0 read whatever values are already
     * present, such as those apply loaded from the item.
     */
    public final void parse() {
        // Every "&quot;" is deleted, not turned into a quote mark. The search restarts from the
        // beginning after each cut, so an entity formed by a removal is also removed:
        // "&quot&quot;;" becomes "&quot;" and then "".
        int indexOf = this.title.indexOf("&quot;");
        while (indexOf != -1) {
            this.title = this.title.substring(0, indexOf) + this.title.substring(indexOf + 6);
            indexOf = this.title.indexOf("&quot;");
        }
        String cleaned = this.title;
        // Non-breaking spaces (char 160) become plain spaces, so the space-based checks and splits
        // below see them.
        if (StringsKt.contains(cleaned, (char) 160, false)) {
            cleaned = cleaned.replace((char) 160, ' ');
        }
        // The phrase itself contains a space, so a title without one cannot hold it; the
        // replacement ignores case and shortens the phrase to its abbreviation.
        if (StringsKt.contains(cleaned, ' ', false)) {
            cleaned = StringsKt.replace(cleaned, "чемпионат мира", "ЧМ", true);
        }
        this.title = cleaned;
        String str2 = null;
        // A prefix needs a slash at index 1 and a space or colon at index 3: "т/с Улицы" sets kind
        // and defaultKind to 2 and leaves the title "Улицы".
        if (cleaned.length() > 4) {
            char charAt = this.title.charAt(3);
            if (this.title.charAt(1) == '/' && (charAt == ' ' || charAt == ':')) {
                String lowerCase = this.title.substring(0, 3).toLowerCase();
                Object obj = typeCodes.get(lowerCase);
                if (obj != null) {
                    int intValue = (Integer)obj;
                    this.kind = intValue;
                    this.defaultKind = intValue;
                    this.title = this.title.substring(4).trim();
                }
            }
        }
        // An age rating such as "(16+)" or "[16+]" is cut out of the title.
        int indexOf3 = this.title.indexOf("+)");
        int lastIndexOf;
        // The opening bracket must sit after index 0 and the text before "+)" must pass isNumeric;
        // only then are bracket, digits and "+)" cut, leaving the spaces around them. Example:
        // "Фильм (16+)" finds "+)" at 9 and "(" at 6, so str2 is "16" and the title becomes "Фильм
        // ".
        if (indexOf3 > 0 && (lastIndexOf = this.title.lastIndexOf("(", indexOf3)) > 0
                && ResourceUtils.isNumeric(str2 = this.title.substring(lastIndexOf + 1, indexOf3))) {
            this.title = this.title.substring(0, lastIndexOf) + this.title.substring(indexOf3 + 2);
        } else {
            // The failed condition above may already have stored non-numeric text in str2, so it
            // is cleared before the square-bracket form is tried.
            str2 = null;
            indexOf3 = this.title.indexOf("+]");
            if (indexOf3 > 0) {
                int lastIndexOf2 = this.title.lastIndexOf("[", indexOf3);
                if (lastIndexOf2 > 0) {
                    str2 = this.title.substring(lastIndexOf2 + 1, indexOf3);
                    if (ResourceUtils.isNumeric(str2)) {
                        this.title = this.title.substring(0, lastIndexOf2) + this.title.substring(indexOf3 + 2);
                    } else {
                        str2 = null;
                    }
                }
            }
        }
        if (str2 != null) {
            this.episodeCount = ResourceUtils.parseInt(0, str2);
        }
        String str3 = this.title;
        ArrayList segments = this.parts;
        // The first segment becomes the base title; each later one is tested against the checks
        // below in order, and the first that matches handles it.
        ResourceUtils.splitSegments(str3, segments);
        this.title = (String)segments.get(0);
        for (int i = 1; i < segments.size(); i++) {
            String str4 = (String)segments.get(i);
            // A short segment such as "16+" is another rating form and also lands in episodeCount.
            if (str4.length() >= 2 && str4.length() <= 3 && str4.charAt(str4.length() - 1) == '+' && ResourceUtils.isDigit(str4.charAt(0))) {
                this.episodeCount = ResourceUtils.parseInt(0, str4.substring(0, str4.length() - 1));
            } else {
                if (str4.contains(" серия")) {
                    parseEpisode(str4);
                } else {
                    // Six characters like "S02E05" give season 2 and episode 5; the loop then
                    // stops, so segments after it are not classified at all.
                    if (str4.length() == 6 && Character.toLowerCase(str4.charAt(0)) == 's' && Character.toLowerCase(str4.charAt(3)) == 'e' && ResourceUtils.isDigit(str4.charAt(1)) && ResourceUtils.isDigit(str4.charAt(4))) {
                        this.season = ResourceUtils.parseInt(0, str4.substring(1, 3));
                        this.episode = ResourceUtils.parseInt(0, str4.substring(4, 6));
                        break;
                    }
                    // Five characters like "S1E05" give season 1 and episode 5, and also end the
                    // loop.
                    if (str4.length() == 5 && Character.toLowerCase(str4.charAt(0)) == 's' && Character.toLowerCase(str4.charAt(2)) == 'e' && ResourceUtils.isDigit(str4.charAt(1)) && ResourceUtils.isDigit(str4.charAt(3))) {
                        this.season = ResourceUtils.parseInt(0, str4.substring(1, 2));
                        this.episode = ResourceUtils.parseInt(0, str4.substring(3, 5));
                        break;
                    }
                    // Only the first run of digits is read, and only once a non-digit ends it:
                    // "1-2 серии" gives episode 1.
                    if (str4.contains(" серии")) {
                        this.kind = defaultKind;
                        int i2 = -1;
                        for (int index2 = 0; index2 < str4.length(); index2++) {
                            char charAt2 = str4.charAt(index2);
                            if (i2 == -1 && charAt2 >= '0' && charAt2 <= '9') {
                                i2 = index2;
                            }
                            if (i2 != -1 && (charAt2 < '0' || charAt2 > '9')) {
                                this.episode = ResourceUtils.parseInt(0, str4.substring(i2, index2));
                                break;
                            }
                        }
                    } else {
                        // The segment is read as an episode only when splitTokens yields exactly
                        // two tokens and the second is numeric.
                        if (str4.startsWith("с.") && str4.length() > 2 && ResourceUtils.isDigit(str4.charAt(2))) {
                            ArrayList arrayList2 = new ArrayList(2);
                            ResourceUtils.splitTokens(str4, arrayList2);
                            if (arrayList2.size() == 2 && ResourceUtils.isNumeric((String)arrayList2.get(1))) {
                                this.episode = ResourceUtils.parseInt(0, (String)arrayList2.get(1));
                            }
                        } else if (str4.length() == 4 && ResourceUtils.isNumeric(str4) && (str4.startsWith("19") || str4.startsWith("2"))) {
                            this.year = ResourceUtils.parseInt(0, str4);
                        } else {
                            // Any other segment is kept as subtitle text; a second one is appended
                            // after ", ", so "A" then "B" gives "A, B".
                            this.kind = defaultKind;
                            if (this.subtitle != null) {
                                str4 = this.subtitle + ", " + str4;
                            }
                            this.subtitle = str4;
                        }
                    }
                }
            }
        }
        // With an episode but no subtitle yet, "Улицы - Ночь" splits at the first hyphen followed
        // by a space into title "Улицы" and subtitle "Ночь"; a hyphen at index 0 or at the end is
        // ignored.
        if (this.episode > 0 && this.subtitle == null) {
            int indexOf6 = this.title.indexOf('-');
            if (indexOf6 > 0 && indexOf6 < this.title.length() - 1 && this.title.charAt(indexOf6 + 1) == ' ') {
                String trim = this.title.substring(indexOf6 + 1).trim();
                this.title = this.title.substring(0, indexOf6).trim();
                this.subtitle = trim;
            }
        }

        // Commas are turned into periods before splitSentences sees the title, and every piece
        // comes from this text, so no piece holds a comma.
        String normalized = this.title.replace(',', '.');
        ArrayList arrayList = this.words;
        ResourceUtils.splitSentences(normalized, arrayList);
        // These collections are fields reused across calls, so they are cleared before each pass.
        HashSet hashSet = this.removedIndices;
        hashSet.clear();
        HashSet hashSet2 = this.trailingCommaIndices;
        hashSet2.clear();
        SparseIntArray sparseIntArray = this.trailingWordCounts;
        sparseIntArray.clear();
        for (int i = 0; i < arrayList.size(); i++) {
            // z marks the current piece for removal; it starts true so an empty piece or a
            // premiere marker is dropped without further checks.
            boolean z = true;
            String str = (String)arrayList.get(i);

            if (!premiereMarkers.contains(str) && !str.isEmpty()) {
                if (liveMarkers.contains(str)) {
                    if (!this.tags.contains("live")) {
                        this.tags.add("live");
                    }
                } else {
                    z = false;
                }
            }

            if (!z && (str.startsWith("Прямая трансляция из ") || str.startsWith("Трансляция из "))) {
                if (!this.tags.contains("live")) {
                    this.tags.add("live");
                }
                z = true;
            }

            // Dropped only when other pieces exist, so a title made of this piece alone survives.
            if (!z && arrayList.size() > 1 && str.startsWith("Премьера в ")) {
                z = true;
            }

            // The character after " серия" must be a boundary per isBoundary, or the piece must
            // end there, so a longer word beginning with "серия" does not match; checked only
            // while no episode is known.
            if (!z
                    && this.episode == 0
                    && str.contains(" серия")
                    && (str.endsWith(" серия")
                    || ResourceUtils.isBoundary(str.charAt(str.indexOf(" серия") + 6)))) {
                parseEpisode(str);
                // The first piece is the base title and is kept even when it held the episode
                // number.
                if (this.episode > 0 && i > 0) {
                    z = true;
                }
            }

            // True while scratch still holds the words of str.
            boolean alreadySplit = false;
            // For words like [..., "3", "я", "серии"] the number two places before "серии" is the
            // episode; a piece of more than six words keeps its text minus its last six words,
            // while a shorter one is dropped.
            if (!z && this.episode == 0 && str.contains(" серии")) {
                ArrayList scratch = this.scratch;
                ResourceUtils.splitWords(str, scratch, false);
                alreadySplit = true;
                int indexOf7 = scratch.indexOf("серии");
                if (indexOf7 > 0) {
                    if (((String)scratch.get(indexOf7 - 1)).equals("я")) {
                        if (indexOf7 > 1 && ResourceUtils.isNumeric((String)scratch.get(indexOf7 - 2))) {
                            this.kind = defaultKind;
                            this.episode = ResourceUtils.parseInt(0, (String)scratch.get(indexOf7 - 2));
                            if (scratch.size() > 6) {
                                for (int k = 0; k < 6; k++) {
                                    scratch.remove(scratch.size() - 1);
                                }

                                String str4;
                                // Joins the remaining words with single spaces; the 0-, 1- and
                                // 2-word cases give the same result as the general loop.
                                if (scratch == null || scratch.size() == 0) {
                                    str4 = "";
                                } else if (scratch.size() == 1) {
                                    str4 = (String)scratch.get(0);
                                } else if (scratch.size() == 2) {
                                    str4 = ((String)scratch.get(0)) + " " + ((String)scratch.get(1));
                                } else {
                                    StringBuilder sb2 = new StringBuilder(50);

                                    Iterator iterator = scratch.iterator();
                                    while (iterator.hasNext()) {
                                        String str5 = (String)iterator.next();
                                        if (sb2.length() > 0) {
                                            sb2.append(' ');
                                        }

                                        sb2.append(str5);
                                    }

                                    str4 = sb2.toString();
                                }

                                // The rebuilt text replaces the piece in words, and alreadySplit
                                // is reset so later checks split the new text afresh instead of
                                // reusing the trimmed list.
                                str = str4.trim();
                                arrayList.set(i, str);
                                alreadySplit = false;
                            } else {
                                z = true;
                            }
                        }
                    } else if (ResourceUtils.isNumeric((String)scratch.get(indexOf7 - 1))) {
                        this.kind = defaultKind;
                        this.episode = ResourceUtils.parseInt(0, (String)scratch.get(indexOf7 - 1));
                        z = true;
                    }
                }
            }

            // The word before the last must be numeric: a piece that is only "12 эп" sets episode
            // 12 and is dropped, while a longer one keeps its text and is flagged in
            // trailingCommaIndices.
            if (!z && str.endsWith(" эп")) {
                ArrayList scratch = this.scratch;
                ResourceUtils.splitWords(str, scratch, alreadySplit);
                int last = scratch.size() - 1;
                if (last > 0 && ResourceUtils.isNumeric((String)scratch.get(last - 1))) {
                    if (last == 1) {
                        z = true;
                    } else {
                        hashSet2.add(i);
                    }

                    this.kind = defaultKind;
                    this.episode = ResourceUtils.parseInt(0, (String)scratch.get(last - 1));
                }
                alreadySplit = true;
            }

            // Same rule for seasons: "2 сез" alone sets season 2 and is dropped.
            if (!z && str.endsWith(" сез")) {
                ArrayList scratch = this.scratch;
                ResourceUtils.splitWords(str, scratch, alreadySplit);
                int last = scratch.size() - 1;
                if (last > 0 && ResourceUtils.isNumeric((String)scratch.get(last - 1))) {
                    if (last == 1) {
                        z = true;
                    } else {
                        hashSet2.add(i);
                    }

                    this.kind = defaultKind;
                    this.season = ResourceUtils.parseInt(0, (String)scratch.get(last - 1));
                }
                alreadySplit = true;
            }

            // With no episode yet, "5 с" alone gives episode 5 and is dropped. The longer ending
            // ["3", "с", "н", "14", "с"] gives season 3 and episode 14, and the piece is dropped
            // only when those five words are all of it.
            if (!z && this.episode == 0 && str.endsWith(" с")) {
                ArrayList scratch = this.scratch;
                ResourceUtils.splitWords(str, scratch, alreadySplit);
                int last = scratch.size() - 1;
                if (last > 0 && ResourceUtils.isNumeric((String)scratch.get(last - 1))) {
                    if (last == 1) {
                        this.kind = defaultKind;
                        this.episode = ResourceUtils.parseInt(0, (String)scratch.get(last - 1));
                        z = true;
                    } else if (last >= 4
                            && ((String)scratch.get(last - 2)).equalsIgnoreCase("н")
                            && ((String)scratch.get(last - 3)).equalsIgnoreCase("с")
                            && ResourceUtils.isNumeric((String)scratch.get(last - 4))) {
                        this.season = ResourceUtils.parseInt(0, (String)scratch.get(last - 4));
                        this.kind = defaultKind;
                        this.episode = ResourceUtils.parseInt(0, (String)scratch.get(last - 1));
                        z = last == 4;
                        if (!z) {
                            hashSet2.add(i);
                        }
                    }
                }
                alreadySplit = true;
            }

            // "Сезон 4" sets season 4 and is dropped; a piece with more words after the number
            // also sets the season but stays.
            if (!z && this.season == 0 && str.startsWith("Сезон ")) {
                ArrayList scratch = this.scratch;
                ResourceUtils.splitWords(str, scratch, alreadySplit);
                if (scratch.size() >= 2 && ResourceUtils.isNumeric((String)scratch.get(1))) {
                    this.kind = defaultKind;
                    this.season = ResourceUtils.parseInt(0, (String)scratch.get(1));
                    z = scratch.size() == 2;
                }
                alreadySplit = true;
            }

            // Exactly two words such as "4 сезон" set season 4 and drop the piece.
            if (!z && this.season == 0 && str.endsWith(" сезон")) {
                ArrayList scratch = this.scratch;
                ResourceUtils.splitWords(str, scratch, alreadySplit);
                if (scratch.size() == 2 && ResourceUtils.isNumeric((String)scratch.get(0))) {
                    this.kind = defaultKind;
                    this.season = ResourceUtils.parseInt(0, (String)scratch.get(0));
                    z = true;
                }
                alreadySplit = true;
            }

            // Reached only while season is 0 and no earlier check consumed the piece. Two words
            // ["5", "с"] give episode 5; three words ["1", "2", "с"] give episode 1 and subtitle
            // "1-2".
            if (!z && this.season == 0 && str.endsWith(" с")) {
                ArrayList scratch = this.scratch;
                ResourceUtils.splitWords(str, scratch, alreadySplit);
                if (scratch.size() == 2 && ResourceUtils.isNumeric((String)scratch.get(0))) {
                    this.kind = defaultKind;
                    this.episode = ResourceUtils.parseInt(0, (String)scratch.get(scratch.size() - 2));
                    z = true;
                } else if (scratch.size() == 3 && ResourceUtils.isNumeric((String)scratch.get(0)) && ResourceUtils.isNumeric((String)scratch.get(1))) {
                    this.kind = defaultKind;
                    this.episode = ResourceUtils.parseInt(0, (String)scratch.get(0));
                    this.subtitle = (String)scratch.get(0) + "-" + (String)scratch.get(1);
                    z = true;
                }
                alreadySplit = true;
            }

            // Every word is scanned: a numeric word before "сезон" sets the season, a later match
            // overwriting an earlier one, and a numeric word before a final "с" sets the episode.
            // The piece itself is never dropped here.
            if (!z && this.season == 0 && str.contains(" сезон")) {
                ArrayList scratch = this.scratch;
                ResourceUtils.splitWords(str, scratch, alreadySplit);

                for (int k = 0; k < scratch.size(); k++) {
                    String str8 = (String)scratch.get(k);
                    if (k > 0 && str8.equals("сезон") && ResourceUtils.isNumeric((String)scratch.get(k - 1))) {
                        this.kind = defaultKind;
                        this.season = ResourceUtils.parseInt(0, (String)scratch.get(k - 1));
                    }

                    if (k == scratch.size() - 1 && str8.equals("с") && ResourceUtils.isNumeric((String)scratch.get(k - 1))) {
                        this.kind = defaultKind;
                        this.episode = ResourceUtils.parseInt(0, (String)scratch.get(k - 1));
                    }
                }
                alreadySplit = true;
            }

            // Runs only for a piece after the first and only while fewer than i earlier pieces
            // were dropped, that is while at least one earlier piece is kept, so a quoted piece
            // that would otherwise become the title is left alone.
            if (!z && i > 0 && hashSet.size() < i) {
                String str9;
                // A piece written as - "Ночь", - «Ночь», "Ночь" or «Ночь» becomes the subtitle
                // with hyphen and quotes stripped; a later quoted piece overwrites it, and an
                // empty inside leaves the piece kept.
                if (str.startsWith("- \"") && str.endsWith("\"")) {
                    str9 = str.substring(3, str.length() - 1).trim();
                    if (!str9.isEmpty()) {
                        this.kind = defaultKind;
                        this.subtitle = str9;
                        z = true;
                    }
                } else if (str.startsWith("- «") && str.endsWith("»")) {
                    str9 = str.substring(3, str.length() - 1).trim();
                    if (!str9.isEmpty()) {
                        this.kind = defaultKind;
                        this.subtitle = str9;
                        z = true;
                    }
                } else if (str.length() == 1 && str.charAt(0) == '"') {
                    z = true;
                } else if (str.startsWith("\"") && str.endsWith("\"")) {
                    str9 = str.substring(1, str.length() - 1).trim();
                    if (!str9.isEmpty()) {
                        this.kind = defaultKind;
                        this.subtitle = str9;
                        z = true;
                    }
                } else if (str.startsWith("«") && str.endsWith("»")) {
                    str9 = str.substring(1, str.length() - 1).trim();
                    if (!str9.isEmpty()) {
                        this.kind = defaultKind;
                        this.subtitle = str9;
                        z = true;
                    }
                }
            }

            // Last resort while neither number is known and the piece ends in a digit. A last word
            // "e7" gives episode 7 and one word to cut; with three or more words and "s2" before
            // it, season 2 and two words to cut, so "Улицы s2 e7" ends as "Улицы". The piece is
            // kept and only loses those words later.
            if (!z && this.episode == 0 && this.season == 0) {
                if (ResourceUtils.isDigit(str.charAt(str.length() - 1))) {
                    ArrayList scratch = this.scratch;
                    ResourceUtils.splitWords(str, scratch, alreadySplit);
                    String str10 = (String)scratch.get(scratch.size() - 1);
                    if (str10.length() >= 2 && Character.toLowerCase(str10.charAt(0)) == 'e' && ResourceUtils.isDigit(str10.charAt(1))) {
                        this.episode = ResourceUtils.parseInt(0, str10.substring(1));
                        sparseIntArray.put(i, 1);
                        if (scratch.size() >= 3) {
                            String str11 = (String)scratch.get(scratch.size() - 2);
                            if (str11.length() >= 2 && Character.toLowerCase(str11.charAt(0)) == 's' && ResourceUtils.isDigit(str11.charAt(1))) {
                                this.season = ResourceUtils.parseInt(0, str11.substring(1));
                                sparseIntArray.put(i, 2);
                            }
                        }
                    } else if (str10.length() >= 4
                            && Character.toLowerCase(str10.charAt(0)) == 's'
                            && ResourceUtils.isDigit(str10.charAt(1))
                            && ResourceUtils.isDigit(str10.charAt(str10.length() - 1))
                            && (str10.contains("e") || str10.contains("E"))) {
                        // indexOf returns -1 for an absent letter, so the larger value is the
                        // position of whichever of 'e' or 'E' exists: "S02E07" splits at 3 into
                        // season 2 and episode 7.
                        int max = Math.max(str10.indexOf(101), str10.indexOf(69));
                        this.season = ResourceUtils.parseInt(0, str10.substring(1, max));
                        this.episode = ResourceUtils.parseInt(0, str10.substring(max + 1));
                        sparseIntArray.put(i, 1);
                    }
                }
            }

            if (z) {
                hashSet.add(i);
            }
        }

        if (!hashSet2.isEmpty()) {
            Iterator iterator3 = hashSet2.iterator();
            while (iterator3.hasNext()) {
                int intValue4 = (Integer)iterator3.next();
                String str1 = (String)arrayList.get(intValue4);
                // For each flagged piece the text from its last comma on is removed; a piece
                // without a comma is left unchanged.
                int lastIndexOf3 = str1.lastIndexOf(44);
                if (lastIndexOf3 != -1) {
                    arrayList.set(intValue4, str1.substring(0, lastIndexOf3).trim());
                }
            }
        }

        // Drops the trailing words that held the season and episode markers.
        if (sparseIntArray.size() != 0) {
            for (int index = 0; index < sparseIntArray.size(); index++) {
                int keyAt = sparseIntArray.keyAt(index);
                int count = sparseIntArray.get(keyAt);
                String str12 = (String)arrayList.get(keyAt);

                // Each round cuts at the last space and trims; a piece with no space left stays
                // whole, so the count is an upper bound rather than an exact number.
                for (int repeat = 0; repeat < count; repeat++) {
                    int space = str12.lastIndexOf(32);
                    if (space != -1) {
                        str12 = str12.substring(0, space).trim();
                        arrayList.set(keyAt, str12);
                    }
                }
            }
        }

        // The builder field is emptied before reuse, so no earlier title leaks into this one.
        StringBuilder builder;
        if (this.builder == null) {
            builder = new StringBuilder(arrayList.size() * 10);
        } else {
            builder = this.builder;
            builder.delete(0, builder.length());
        }

        // Kept pieces are joined with ". ": pieces ["Улицы", "Премьера", "12 эп"] with the last
        // two dropped give "Улицы". When every piece is dropped the title becomes empty, which
        // apply treats as no change.
        for (int i = 0; i < arrayList.size(); i++) {
            if (hashSet == null || !hashSet.contains(i)) {
                if (builder.length() != 0) {
                    builder.append(". ");
                }

                builder.append((String)arrayList.get(i));
            }
        }

        this.title = builder.toString();
        cleanTitle();
    }

    /**
     * Reads a piece that contains " серия"; callers check this, and the substring below depends on
     * it. Sets subtitle, kind and episode, and any value it does not find is left as it was.
     */
    public final void parseEpisode(String str) {
        int indexOf = str.indexOf('"');
        int lastIndexOf = str.lastIndexOf('"');
        // Without a distinct pair of quote marks the whole piece becomes the subtitle unless it
        // starts with a digit; with a pair the quoted text does, so 5-я серия "Встреча" gives
        // "Встреча".
        if (indexOf == -1 || lastIndexOf == -1 || indexOf >= lastIndexOf) {
            char charAt = str.charAt(0);
            if (charAt < '0' || charAt > '9') {
                this.subtitle = str;
            }
        } else {
            this.kind = defaultKind;
            this.subtitle = str.substring(indexOf + 1, lastIndexOf);
        }

        // The text before " серия" loses an "-я" ending or an "я" right after a digit: "5-я" and
        // "12я" become "5" and "12".
        String substring = str.substring(0, str.indexOf(" серия"));
        if (substring.endsWith("-я")) {
            substring = substring.substring(0, substring.length() - 2);
        } else if (substring.length() >= 2 && substring.charAt(substring.length() - 1) == 'я' && ResourceUtils.isDigit(substring.charAt(substring.length() - 2))) {
            substring = substring.substring(0, substring.length() - 1);
        }

        // The run of digits at the end is the episode; the loop walks left until a non-digit or
        // the start, so "Часть 3" yields 3.
        if (!substring.isEmpty() && ResourceUtils.isDigit(substring.charAt(substring.length() - 1))) {
            int i = substring.length() - 1;

            while(true) {
                if (i < 0) {
                    break;
                }

                char charAt2 = substring.charAt(i);
                if (charAt2 < '0' || charAt2 > '9') {
                    break;
                }

                i--;
            }

            this.kind = defaultKind;
            this.episode = ResourceUtils.parseInt(0, substring.substring(i + 1));
        }

        // Runs only while no subtitle is set, which after the checks above can only happen when
        // the piece starts with a digit. The last part that splitOn yields for '-' becomes the
        // trimmed subtitle if it begins with a space.
        if (this.subtitle == null && str.indexOf(45) > 0) {
            ArrayList arrayList = this.scratch;
            ResourceUtils.splitOn(str, '-', arrayList);
            if (arrayList.size() >= 1) {
                String str3 = (String)arrayList.get(arrayList.size() - 1);
                if (str3.startsWith(" ")) {
                    this.subtitle = str3.trim();
                }
            }
        }
    }

    /**
     * Finishes the title after the pieces are joined, and clears the subtitle when it only repeats
     * the title.
     */
    public final void cleanTitle() {
        // Applies only with exactly two straight quotes and one at the start: "Улицы" in quotes
        // loses both, while "Улицы" followed by " ночи" becomes "Улицы ночи", with one space kept
        // only when the rest began with a space.
        if (!this.title.isEmpty() && this.title.charAt(0) == '"') {
            int quotes = 0;

            for (int i = 0; i < this.title.length(); ++i) {
                if (this.title.charAt(i) == '"') {
                    ++quotes;
                }
            }

            if (quotes == 2) {
                if (this.title.charAt(this.title.length() - 1) == '"') {
                    this.title = this.title.substring(1, this.title.length() - 1).trim();
                } else {
                    int i = this.title.indexOf(34, 1);
                    if (i != -1) {
                        String substring = this.title.substring(1, i).trim();
                        String substring2 = this.title.substring(i + 1);
                        this.title = (substring2.startsWith(" ") ? new StringBuilder().append(substring).append(" ") : new StringBuilder().append(substring)).append(substring2.trim()).toString().trim();
                    }
                }
            }
        }

        // Same for guillemets, except only opening marks are counted: a single « at the start,
        // closed by » at the end or further inside.
        if (!this.title.isEmpty() && this.title.charAt(0) == '«') {
            int quotes = 0;

            for (int i = 0; i < this.title.length(); ++i) {
                if (this.title.charAt(i) == '«') {
                    ++quotes;
                }
            }

            if (quotes == 1) {
                if (this.title.charAt(this.title.length() - 1) == '»') {
                    this.title = this.title.substring(1, this.title.length() - 1).trim();
                } else {
                    int i = this.title.indexOf(187, 1);
                    if (i != -1) {
                        String substring = this.title.substring(1, i).trim();
                        String substring2 = this.title.substring(i + 1);
                        this.title = (substring2.startsWith(" ") ? new StringBuilder().append(substring).append(" ") : new StringBuilder().append(substring)).append(substring2.trim()).toString().trim();
                    }
                }
            }
        }

        // One trailing hyphen is removed, then every trailing period, so "Улицы -" gives "Улицы"
        // and "Улицы.." gives "Улицы".
        if (this.title.length() > 0 && this.title.charAt(this.title.length() - 1) == '-') {
            this.title = this.title.substring(0, this.title.length() - 1).trim();
        }

        while(this.title.isEmpty() == false && this.title.charAt(this.title.length() - 1) == '.') {
            this.title = this.title.substring(0, this.title.length() - 1).trim();
        }

        // equalsIgnoreCase returns false for a null subtitle, so nothing changes then.
        if (this.title.equalsIgnoreCase(this.subtitle)) {
            this.subtitle = null;
        }
    }

    /**
     * Entry point: kindCode picks defaultKind, item supplies the input, and the same item receives
     * the results.
     */
    public final void apply(int kindCode, Object item) {
        this.kind = 0;

        // 1 and 2 map to 2, 4 and 5 map to themselves, and every other code, including 0 and 3,
        // maps to 3.
        switch (kindCode) {
            case 1:
            case 2:
                this.defaultKind = 2;
                break;
            case 4:
                this.defaultKind = 4;
                break;
            case 5:
                this.defaultKind = 5;
                break;
            default:
                this.defaultKind = 3;
                break;
        }

        // Per-call fields are reset here; for an item that is neither a Programme nor a
        // CacheEntry, title, subtitle, episode and season keep the previous call's values.
        this.episodeCount = 0;
        this.year = 0;
        tags.clear();

        boolean isProgramme = item instanceof Programme;
        if (isProgramme) {
            Programme programme = (Programme) item;
            this.title = programme.title;
            this.subtitle = programme.subtitle;
            this.episode = programme.episode;
            this.season = programme.season;
        } else if (item instanceof CacheEntry) {
            CacheEntry entry = (CacheEntry) item;
            this.title = entry.title;
            this.subtitle = entry.subtitle;
            this.episode = entry.episode;
            this.season = entry.season;
            this.episodeCount = entry.episodeCount;
            this.year = entry.year;
        }

        // A failure inside parse is reported, and the fields keep whatever parse had set before it
        // stopped; they are still written back below.
        try {
            this.parse();
        } catch (Exception exception) {
            EventLogger.reportError(exception);
        }

        // With nothing recognised, the group name prefix decides: "Фильм " gives kind 1 and
        // "Сериал " kind 2; a null group name counts as empty.
        if (isProgramme && kind == 0) {
            String groupName;
            Programme programme = (Programme) item;
            if (programme.groupName == null) {
                groupName = "";
            } else {
                groupName = programme.groupName;
            }

            if (groupName.startsWith("Фильм ")) {
                kind = 1;
            } else if (groupName.startsWith("Сериал ")) {
                kind = 2;
            }
        }

        if (isProgramme) {
            Programme programme = (Programme) item;

            // customTitle is null when parsing left the title unchanged or empty, and otherwise
            // holds the parsed title, which also replaces programme.title.
            if (programme.title.equals(this.title) || this.title.isEmpty()) {
                programme.customTitle = null;
            } else {
                programme.customTitle = this.title;
            }

            if (programme.customTitle != null) {
                programme.title = programme.customTitle;
            }

            // titleSet runs after title and customTitle are settled and before status, season,
            // episode and subtitle are written.
            ResolveHooks.titleSet(programme);
            // A recognised kind overrides status; otherwise kindCode is used only when status was
            // 0.
            if (kind != 0) {
                programme.status = kind;
            } else if (programme.status == 0) {
                programme.status = kindCode;
            }

            // Written even when parse found nothing, so they carry either the loaded values or the
            // parsed ones.
            programme.season = this.season;
            programme.episode = this.episode;
            programme.subtitle = this.subtitle;
        } else if (item instanceof CacheEntry) {
            CacheEntry entry = (CacheEntry) item;

            // An empty parsed title leaves the entry's title as it was.
            if (this.title.isEmpty()) {
                entry.title = entry.title;
            } else {
                entry.title = this.title;
            }

            entry.season = this.season;
            entry.episode = this.episode;
            entry.subtitle = this.subtitle;
            entry.episodeCount = episodeCount;

            // year was loaded from the entry at the start, so zero here means neither the entry
            // nor the title had one and the entry is left alone.
            if (year != 0) {
                entry.year = year;
            }

            // The label for kind comes from one of two maps in CastLabels chosen by
            // LocaleHelper.isCyrillicLanguage; a kind with no label adds no tag.
            if (kind != 0) {
                String qualityLabel;
                if (LocaleHelper.isCyrillicLanguage()) {
                    qualityLabel = (String)((Map)CastLabels.qualityLabels.getValue()).get(kind);
                } else {
                    qualityLabel = (String)((Map)CastLabels.resolutionLabels.getValue()).get(kind);
                }

                if (qualityLabel != null && !tags.contains(qualityLabel)) {
                    tags.add(qualityLabel);
                }
            }

            // Each collected tag is folded into the entry's list through CacheEntry.withTag; with
            // no tags the entry's list is not replaced.
            if (!tags.isEmpty()) {
                List list1 = entry.tagList();
                Iterator iterator1 = tags.iterator();

                while (iterator1.hasNext()) {
                    String tag = (String) iterator1.next();
                    list1 = CacheEntry.withTag(tag, list1);
                }

                entry.tags = list1;
            }
        }

    }
}
