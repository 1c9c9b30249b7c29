/*
 * Holds reusable buffers and insertion-ordered sets that a parser fills; parseListField reads one
 * tagged, comma-separated line into a chosen set.
 */
package app.epg;

import app.actions4.LocaleHelper;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public final class TitleParser {

    public static final List studioWords = Arrays.asList("cinema", "film", "group", "pictures", "productions", "series", "studio");
    /**
     * Fixed at construction from LocaleHelper.isCyrillicLanguage().
     */
    public final boolean enabled = LocaleHelper.isCyrillicLanguage();
    public final ArrayList items = new ArrayList<>();
    public final StringBuilder buffer = new StringBuilder(500);
    public final LinkedHashSet keywordSet = new LinkedHashSet<>();
    public final LinkedHashSet skipSet = new LinkedHashSet<>();
    public final LinkedHashSet personSet = new LinkedHashSet<>();
    public final LinkedHashSet companySet = new LinkedHashSet<>();

    public final ArrayList pendingTitles = new ArrayList<>();
    public final ArrayList pendingNames = new ArrayList<>();

    public int count;

    public double score;
    public final ArrayList splitResult = new ArrayList<>();

    public final boolean parseListField(String str, String prefixTag, LinkedHashSet target) {
        // A null target, or a line without the tag, returns false and adds nothing; a true result
        // means the line was consumed, even if no item was added.
        if (target == null || !str.startsWith(prefixTag)) {
            return false;
        }

        String val = str;
        // A trailing ellipsis character is dropped before splitting.
        if (val.endsWith("…")) {
            val = val.substring(0, val.length() - 1);
        }

        String substr = val.substring(prefixTag.length());
        for (String t : (List<String>) ResourceUtils.split(substr, ',', splitResult)) {
            String trimmed = t.trim();
            // Trailing Russian "and others" markers, " и др" (5 characters) and " и другие" (9),
            // are cut off. Example: "Иванов, Петров и др" adds "Иванов" and "Петров".
            if (trimmed.endsWith(" и др")) {
                trimmed = trimmed.substring(0, trimmed.length() - 5);
            }
            if (trimmed.endsWith(" и другие")) {
                trimmed = trimmed.substring(0, trimmed.length() - 9);
            }
            // Items that are empty after trimming are skipped; the LinkedHashSet drops duplicates
            // and keeps first-seen order.
            if (!trimmed.isEmpty()) {
                target.add(trimmed);
            }
        }
        return true;
    }
}
