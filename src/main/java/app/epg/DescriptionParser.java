/*
 * Fills in a programme entry's metadata from its free-text description and then hands the entry to
 * a ResultStore. A TitleParser obtained from stateHolder supplies reusable sets, lists and a
 * buffer, which are cleared at the start of each call. Each non-empty line of the text is read as
 * a labelled field, a year line, a short year-and-genre list, or plain prose kept in the buffer.
 * Parsed values are merged with the entry's existing lists and written back, and the entry goes to
 * ResultStore.apply with the channel's group id.
 */
package app.epg;

import app.catalog.Category;
import app.catalog.Channel;
import app.guide.ResultStore;
import app.playlist2.ChannelCategory;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DescriptionParser extends Lambda implements Function1 {
    public final Lazy<TitleParser> stateHolder;
    public final Lazy<ResultStore> channelInfoHolder;
    public final Channel channel;

    @Override
    public final Object invoke(Object it) {
        CacheEntry entry = (CacheEntry) it;
        // The TitleParser comes from a Lazy, so every invocation reuses the same instance; the
        // resets below stop one entry's values from leaking into the next.
        TitleParser state = this.stateHolder.getValue();

        // keywords ends up in entry.directors, skipWords in entry.actors, people in entry.genres
        // and companies in entry.countries.
        LinkedHashSet keywords = state.keywordSet;
        keywords.clear();
        LinkedHashSet skipWords = state.skipSet;
        skipWords.clear();
        LinkedHashSet people = state.personSet;
        people.clear();
        Set companies = state.companySet;
        companies.clear();
        StringBuilder sb = state.buffer;
        sb.delete(0, sb.length());
        // count holds the parsed year and score the parsed rating; 0 means "nothing found" and
        // leaves the entry's own values untouched at the end.
        state.count = 0;
        state.score = 0.0d;
        if (entry.getSourceText() != null && !entry.getSourceText().isEmpty()) {
            // When parsing is disabled the trimmed source text becomes the description unchanged.
            if (state.enabled) {
                ArrayList lines = state.items;
                lines.clear();
                String text = entry.getSourceText();
                if (text != null) {
                    // Turns the two-character sequence backslash-n into a real line break, so
                    // escaped text is split the same way as text with actual newlines.
                    if (text.contains("\\n")) {
                        text = text.replace("\\n", "\n");
                    }
                    // Line breaks are treated as sentence ends
                    if (text.contains("\n")) {
                        ResourceUtils.splitParts(text.replace('\n', '.'), lines);
                    } else {
                        ResourceUtils.splitParts(text, lines);
                    }
                    // lineNum counts only non-empty lines, and lineCount is their total, so
                    // lineNum == lineCount identifies the last real line in the last-line check
                    // further down.
                    int lineNum = 0;
                    int lineCount = 0;
                    for (String part : (ArrayList<String>) lines) {
                        if (!part.isEmpty()) {
                            lineCount++;
                        }
                    }
                    for (String line : (ArrayList<String>) lines) {
                        if (line.isEmpty()) {
                            continue;
                        }
                        lineNum++;
                        int pos = line.indexOf(':');
                        ArrayList words = state.pendingTitles;
                        // A colon at index 0 does not count as a label.
                        if (pos > 0) {
                            // Labelled fields: directors, cast and genres are collected, titles are dropped
                            if (state.parseListField(line, "Режиссер: ", keywords)
                                    || state.parseListField(line, "Режиссер(ы): ", keywords)
                                    || state.parseListField(line, "Реж.: ", keywords)
                                    || state.parseListField(line, "В ролях: ", skipWords)
                                    || state.parseListField(line, "Вед.: ", skipWords)
                                    || state.parseListField(line, "Жанр: ", people)
                                    || line.startsWith("Название: ")
                                    || line.startsWith("Оригинальное название: ")) {
                                continue;
                            }
                            if (line.startsWith("Производство: ") || line.startsWith("Пр-во: ")) {
                                // Takes the text after the first colon.
                                String country = ((String) ResourceUtils.split(line, ':', null).get(1)).trim();
                                ArrayList names = state.pendingNames;
                                ResourceUtils.splitFields(country, names);
                                // A second field whose first word is four digits, such as 2019,
                                // sets the year.
                                if (names.size() > 1) {
                                    ResourceUtils.splitWords((String) names.get(1), words);
                                    if (words.isEmpty()) {
                                        // With an empty second field the line is dropped without
                                        // collecting countries.
                                        continue;
                                    }
                                    String year = (String) words.get(0);
                                    if (year.length() == 4 && ResourceUtils.isNumeric(year)) {
                                        state.count = ResourceUtils.toInt(0, year);
                                    }
                                }
                                ResourceUtils.splitWords(((String) names.get(0)).trim(), words);
                                boolean defCategory = true;
                                for (Object studioWord : words) {
                                    // If any word of the first field is in
                                    // TitleParser.studioWords, none of the words are kept as
                                    // countries.
                                    if (TitleParser.studioWords.contains(studioWord)) {
                                        defCategory = false;
                                        break;
                                    }
                                }
                                if (defCategory) {
                                    companies.addAll(words);
                                }
                                continue;
                            }
                            if (line.startsWith("Рейтинг кинопоиска:")) {
                                // The label "Рейтинг кинопоиска:" is 19 characters long, so the
                                // substring is the text after it. An unparsable value keeps the
                                // earlier score, and only scores of at least 1.0 are written to
                                // the entry.
                                String token = line.substring(19).trim();
                                if (!token.isEmpty()) {
                                    double v = state.score;
                                    try {
                                        v = Double.parseDouble(token);
                                    } catch (NumberFormatException e) {
                                        // keep the previous rating
                                    }
                                    state.score = v;
                                }
                                continue;
                            }
                        }
                        // Matches six-character lines that start with a digit and end in " г"; the
                        // first four characters are parsed as the year.
                        if (line.length() == 6 && line.endsWith(" г") && ResourceUtils.isDigit(line.charAt(0))) {
                            state.count = ResourceUtils.toInt(0, line.substring(0, 4));
                        } else {
                            // A short list among the first lines may carry the year
                            if (lineNum < 5) {
                                int comma = line.indexOf(',');
                                if (comma > 0 || !line.contains(" ")) {
                                    ArrayList parts = state.splitResult;
                                    boolean isCSV;
                                    if (comma > 0) {
                                        ResourceUtils.split(line, ',', parts);
                                        // The line counts as a list when the average length per
                                        // part is at most 10 characters (integer division). For
                                        // example, "Drama, 2014" is 11 characters in 2 parts,
                                        // giving 5, so it qualifies.
                                        isCSV = line.length() / parts.size() <= 10;
                                    } else {
                                        parts.clear();
                                        parts.add(line);
                                        isCSV = true;
                                    }
                                    if (isCSV) {
                                        boolean yearFound = false;
                                        for (String part : (ArrayList<String>) parts) {
                                            String year = part.trim();
                                            // Accepts trimmed parts of 4 or 5 characters whose
                                            // first four are digits; if several match, the last
                                            // one sets the year. A line that yields a year is kept
                                            // out of the description.
                                            if (year.length() >= 4 && year.length() < 6 && ResourceUtils.isDigit(year.charAt(0))
                                                    && ResourceUtils.isDigit(year.charAt(1)) && ResourceUtils.isDigit(year.charAt(2))
                                                    && ResourceUtils.isDigit(year.charAt(3))) {
                                                state.count = ResourceUtils.toInt(0, year.substring(0, 4));
                                                yearFound = true;
                                            }
                                        }
                                        if (yearFound) {
                                            continue;
                                        }
                                    }
                                }
                            }
                            // The last line may be a list of year and genres
                            boolean couldBeCSV = people.isEmpty() && lineNum == lineCount && line.indexOf(',') != -1 && line.indexOf(':') == -1;
                            if (couldBeCSV) {
                                int commaCount = 0;
                                for (int i = 0; i < line.length(); i++) {
                                    if (line.charAt(i) == ',') {
                                        commaCount++;
                                    }
                                }
                                // An average of 17 or more characters per comma marks the line as
                                // prose. For example, "2014, drama, comedy" is 19 characters with
                                // 2 commas, giving 9, so it stays a list candidate.
                                if (line.length() / commaCount >= 17) {
                                    couldBeCSV = false;
                                }
                            }
                            if (couldBeCSV) {
                                ResourceUtils.splitWords(line, words);
                                boolean yearState = false;
                                for (int i = 0; i < words.size(); i++) {
                                    String token = (String) words.get(i);
                                    // The first four-digit numeric token sets the year. Only
                                    // tokens after it with at least 3 characters become genres,
                                    // and tokens before the year are ignored.
                                    if (!yearState && token.length() == 4 && ResourceUtils.isNumeric(token)) {
                                        state.count = ResourceUtils.toInt(0, token);
                                        yearState = true;
                                    } else if (yearState && token.length() >= 3) {
                                        people.add(token);
                                    }
                                }
                                // A last line without a year falls through and is kept in the
                                // description.
                                if (yearState) {
                                    continue;
                                }
                            }
                            // Kept lines are joined with single spaces, and each one ends with a
                            // period.
                            if (sb.length() > 0) {
                                sb.append(' ');
                            }
                            sb.append(line);
                            sb.append('.');
                        }
                    }
                }
            } else {
                sb.append(entry.getSourceText().trim());
            }
        }
        if (state.count != 0) {
            entry.year = state.count;
        }
        // The parsed values come first and the entry's existing ones are appended after them; the
        // LinkedHashSet drops duplicates and keeps that order. An entry's list is replaced only
        // when something was parsed for it.
        if (!skipWords.isEmpty()) {
            if (entry.getActors() != null) {
                skipWords.addAll(entry.getActors());
            }
            entry.actors = new ArrayList(skipWords);
        }
        if (!keywords.isEmpty()) {
            if (entry.getDirectors() != null) {
                keywords.addAll(entry.getDirectors());
            }
            entry.directors = new ArrayList(keywords);
        }
        if (!people.isEmpty()) {
            if (entry.getGenres() != null) {
                people.addAll(entry.getGenres());
            }
            entry.genres = new ArrayList(people);
        }
        if (!companies.isEmpty()) {
            if (entry.getCountries() != null) {
                companies.addAll(entry.getCountries());
            }
            entry.countries = new ArrayList(companies);
        }
        // The description is always overwritten, so it becomes an empty string when the source
        // text is null or empty.
        entry.description = sb.toString();
        if (state.score >= 1.0d) {
            entry.rating = state.score;
        }
        ResultStore channelGroup = this.channelInfoHolder.getValue();
        Category category = this.channel.group;
        ChannelCategory group;
        int groupId;
        // Uses group id 0 when the channel has no category or the category has no type.
        if (category != null && (group = category.type) != null) {
            groupId = group.group;
        } else {
            groupId = 0;
        }
        channelGroup.apply(groupId, entry);
        return Unit.INSTANCE;
    }

    public DescriptionParser(Lazy stateHolder, Lazy channelInfoHolder, Channel channel) {
        super(1);
        this.stateHolder = stateHolder;
        this.channelInfoHolder = channelInfoHolder;
        this.channel = channel;
    }
}
