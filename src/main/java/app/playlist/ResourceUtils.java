package app.playlist;

import java.util.List;

/**
 * Text helpers of the EPG title parser: number tests and the splits it uses (title segments,
 * sentences, words), on top of app.epg.ResourceUtils.
 */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static boolean isNumeric(String text) {
        return app.epg.ResourceUtils.isNumeric(text);
    }

    public static boolean isDigit(char c) {
        return app.epg.ResourceUtils.isDigit(c);
    }

    public static int parseInt(int defaultValue, String text) {
        return app.epg.ResourceUtils.toInt(defaultValue, text);
    }

    /** True where a word ends: any character that is not a letter or digit. */
    public static boolean isBoundary(char c) {
        return !Character.isLetterOrDigit(c);
    }

    /** The words of text into out, unless out already holds them (alreadySplit). */
    public static void splitWords(String text, List<String> out, boolean alreadySplit) {
        if (!alreadySplit) {
            app.epg.ResourceUtils.splitWords(text, out);
        }
    }

    /**
     * Title segments into out (cleared first): the text is cut at '(', ')' and ',', each part
     * trimmed, empty parts left out; "Film (16+), 2020" gives Film, 16+, 2020.
     */
    public static void splitSegments(String text, List<String> out) {
        out.clear();
        int from = 0;
        for (int i = 0; i <= text.length(); i++) {
            if (i == text.length() || text.charAt(i) == '(' || text.charAt(i) == ')' || text.charAt(i) == ',') {
                String part = text.substring(from, i).trim();
                if (!part.isEmpty()) {
                    out.add(part);
                }
                from = i + 1;
            }
        }
        if (out.isEmpty()) {
            out.add(text.trim());
        }
    }

    /** Sentences (at a '.' followed by a space or the end), trimmed. */
    public static void splitSentences(String text, List<String> out) {
        out.clear();
        app.epg.ResourceUtils.splitParts(text, out);
    }

    /** The parts of "с.5" around its dots. */
    public static void splitTokens(String text, List<String> out) {
        app.epg.ResourceUtils.split(text, '.', out);
    }

    public static void splitOn(String text, char delimiter, List<String> out) {
        app.epg.ResourceUtils.split(text, delimiter, out);
    }
}
