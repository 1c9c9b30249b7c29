/*
 * Holds a natural-order string comparison alongside a Comparator that compares list entry titles
 * with ComparisonsKt.compareValues. naturalCompare walks two non-null strings in step,
 * lower-cased, and skips spaces and zeros at each step. Where both cursors reach digits, it ranks
 * the two digit runs by length and then by their first differing character. Full ties are broken
 * by leading-zero counts, then by length, then case-insensitively.
 */
package app.dialogs;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class NaturalOrderComparator implements Comparator {
    /**
     * Compares two strings so that embedded numbers are ordered by value.
     * Falls back to a plain comparison unless both strings contain a non-zero digit.
     */
    public static int naturalCompare(String first, String second) {
        // Only 1 to 9 count here. For example, "x00" against "x1" takes the case-sensitive
        // compareTo path and returns negative.
        boolean firstHasDigit = false;
        for (int i = 0; i < first.length(); i++) {
            char c = first.charAt(i);
            if (c >= '1' && c <= '9') {
                firstHasDigit = true;
                break;
            }
        }
        if (!firstHasDigit) {
            return first.compareTo(second);
        }
        boolean secondHasDigit = false;
        for (int i = 0; i < second.length(); i++) {
            char c = second.charAt(i);
            if (c >= '1' && c <= '9') {
                secondHasDigit = true;
                break;
            }
        }
        if (!secondHasDigit) {
            return first.compareTo(second);
        }
        // Each string has its own cursor. charAtFolded yields the null character past the end,
        // which sorts a string that runs out first ahead of a longer one with the same prefix.
        int pos1 = 0;
        int pos2 = 0;
        while (true) {
            char c1 = charAtFolded(pos1, first);
            char c2 = charAtFolded(pos2, second);
            // skip spaces and leading zeros, counting the zeros of the current run
            int zeros1 = 0;
            while (Character.isSpaceChar(c1) || c1 == '0') {
                if (c1 == '0') {
                    zeros1++;
                } else {
                    // A space between zeros resets the count, so only the zeros since the last
                    // space are kept for the final tie-break.
                    zeros1 = 0;
                }
                pos1++;
                c1 = charAtFolded(pos1, first);
            }
            int zeros2 = 0;
            while (Character.isSpaceChar(c2) || c2 == '0') {
                if (c2 == '0') {
                    zeros2++;
                } else {
                    zeros2 = 0;
                }
                pos2++;
                c2 = charAtFolded(pos2, second);
            }
            // A run includes '.' and ','. Example "a9" against "a10": 9 beats 1 at index 0, so
            // result is 1, but "9" ends first, so -1 is returned and "a9" sorts first.
            if (Character.isDigit(c1) && Character.isDigit(c2)) {
                String rest1 = first.substring(pos1);
                String rest2 = second.substring(pos2);
                int index = 0;
                int result = 0;
                while (true) {
                    char d1 = charAtFolded(index, rest1);
                    char d2 = charAtFolded(index, rest2);
                    if (isSortDelimiter(d1) || isSortDelimiter(d2)) {
                        if (!isSortDelimiter(d1)) {
                            result = -1;
                        } else if (!isSortDelimiter(d2)) {
                            result = 1;
                        } else if (d1 != '\0' || d2 != '\0') {
                            if (result == 0) {
                                if (d1 < d2) {
                                    result = -1;
                                } else if (d1 > d2) {
                                    result = 1;
                                }
                            }
                            index++;
                            continue;
                        }
                    }
                    // Equal runs leave the loop, and the main walk then steps through their
                    // characters one by one.
                    if (result != 0) {
                        return result;
                    }
                    break;
                }
            }
            // Both strings ended together: fewer counted zeros sorts first, then the shorter
            // string, then compareToIgnoreCase.
            if (c1 == '\0' && c2 == '\0') {
                int result = zeros1 - zeros2;
                if (result == 0) {
                    result = first.length() == second.length() ? first.compareToIgnoreCase(second) : first.length() - second.length();
                }
                return result;
            }
            if (c1 < c2) {
                return -1;
            }
            if (c1 > c2) {
                return 1;
            }
            pos1++;
            pos2++;
        }
    }

    @Override
    public int compare(Object first, Object second) {
        return ComparisonsKt.compareValues((String) ((PlayerNavigator.ListEntry) first).title.invoke(), (String) ((PlayerNavigator.ListEntry) second).title.invoke());
    }

    public static char charAtFolded(int index, String text) {
        return index >= text.length() ? '\0' : Character.toLowerCase(text.charAt(index));
    }

    public static boolean isSortDelimiter(char c) {
        // Counting '.' and ',' as delimiters keeps decimal or grouped numbers in one run for the
        // length comparison.
        return Character.isDigit(c) || c == '.' || c == ',';
    }
}
