package app.epg;

import oc.EpgCache;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the shared EPG cache and the small text splitters the description parsers use.
 */
public final class ResourceUtils {
    public static final EpgCache epgCache = new EpgCache();

    /**
     * Splits text into sentences at a '.' that ends the text or is followed by whitespace, so
     * "7.5" and "Реж.:" stay whole. Parts are trimmed and added to out.
     */
    public static void splitParts(String text, List<String> out) {
        int from = 0;
        int length = text.length();
        for (int i = 0; i < length; i++) {
            if (text.charAt(i) == '.' && (i + 1 == length || Character.isWhitespace(text.charAt(i + 1)))) {
                out.add(text.substring(from, i).trim());
                from = i + 1;
            }
        }
        if (from < length) {
            out.add(text.substring(from).trim());
        }
    }

    /**
     * Splits text at every delimiter into the reused list (cleared first), or into a new list when
     * none is given.
     */
    public static List<String> split(String text, char delimiter, List<String> out) {
        List<String> parts = out == null ? new ArrayList<>() : out;
        parts.clear();
        int from = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == delimiter) {
                parts.add(text.substring(from, i));
                from = i + 1;
            }
        }
        parts.add(text.substring(from));
        return parts;
    }

    /**
     * Comma-separated fields, trimmed, into the reused list.
     */
    public static void splitFields(String text, List<String> out) {
        split(text, ',', out);
        for (int i = 0; i < out.size(); i++) {
            out.set(i, out.get(i).trim());
        }
    }

    /**
     * The words of text (runs of letters and digits) into the reused list.
     */
    public static void splitWords(String text, List<String> out) {
        out.clear();
        int from = -1;
        for (int i = 0; i <= text.length(); i++) {
            boolean inWord = i < text.length() && Character.isLetterOrDigit(text.charAt(i));
            if (inWord && from < 0) {
                from = i;
            } else if (!inWord && from >= 0) {
                out.add(text.substring(from, i));
                from = -1;
            }
        }
    }

    public static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    public static boolean isNumeric(String text) {
        if (text.isEmpty()) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!isDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static int toInt(int defaultValue, String text) {
        if (text == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
