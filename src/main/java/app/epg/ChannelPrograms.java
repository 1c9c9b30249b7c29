/*
 * Scores how closely the program titles of saved entries resemble one channel's slug, using
 * similarity(), a case-insensitive Jaro-Winkler score. ProgramEntry is an inner class, so its
 * lazily computed score can read the owning channel's slug. EntryKey identifies entries by key
 * alone.
 */
package app.epg;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.catalog.Channel;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class ChannelPrograms {
    public final Channel channel;

    public ChannelPrograms(Channel channel) {
        this.channel = channel;
    }

    public final class ProgramEntry {
        public final String channelId;
        public final List<String> programTitles;
        public String title;
        public final Lazy similarity;

        public ProgramEntry(String channelId, List<String> programTitles, String title) {
            this.channelId = channelId;
            this.programTitles = programTitles;
            this.title = title;
            this.similarity = LazyKt.lazy(new SimilarityCalc());
        }

        public final double getSimilarity() {
            return ((Number) this.similarity.getValue()).doubleValue();
        }

        // Best match of any program title against the channel slug
        public final class SimilarityCalc extends Lambda implements Function0 {

            @Override
            public final Object invoke() {
                Iterator<String> iter = ProgramEntry.this.programTitles.iterator();

                // An empty title list throws NoSuchElementException on the first getSimilarity
                // call; once computed, the score is cached by the Lazy.
                boolean bool_test = iter.hasNext();
                if (bool_test != true) {
                    throw new NoSuchElementException();
                }

                String value_a = iter.next();
                double maxValue = similarity(value_a, channel.slug);

                while (iter.hasNext()) {
                    double secondSnuppetValue = similarity(iter.next(), channel.slug);
                    maxValue = Math.max(maxValue, secondSnuppetValue);
                }

                return Double.valueOf(maxValue);
            }

            public SimilarityCalc() { super(0); }
        }
    }

    public static final class EntryKey {
        public final String title;
        public final String key;

        public EntryKey(String title, String key) {
            this.title = title;
            this.key = key;
        }

        /**
         * Equality and hashCode look only at key, so two EntryKeys with the same key and different
         * titles are equal. hashCode needs a non-null key, while equals tolerates a null one.
         */
        @Override
        public final boolean equals(Object obj) {
            boolean bl = true;
            if (this == obj) {
                return true;
            }

            Class objClass = obj != null ? obj.getClass() : null;
            bl = Intrinsics.areEqual(EntryKey.class, objClass);
            if (!bl) {
                return false;
            }

            EntryKey entryKey = (EntryKey) obj;
            return Intrinsics.areEqual(key, entryKey.key);
        }

        @Override
        public final int hashCode() {
            return key.hashCode();
        }
    }

    /**
     * Jaro-Winkler similarity of two texts, ignoring case: 1.0 for equal texts, 0.0 when no
     * character matches. For example "martha" against "marhta" gives about 0.961.
     */
    public static double similarity(String a, String b) {
        // toLowerCase uses the default locale. Equal texts return 1.0 before the length check, so
        // two empty texts score 1.0 and exactly one empty text scores 0.0.
        String s1 = a.toLowerCase();
        String s2 = b.toLowerCase();
        if (s1.equals(s2)) {
            return 1.0;
        }
        int len1 = s1.length();
        int len2 = s2.length();
        if (len1 == 0 || len2 == 0) {
            return 0.0;
        }
        // The search window for two texts of length 6 is 6/2 - 1 = 2. When the longer text has 3
        // or fewer characters the window is 0, so matches must sit at the same position.
        int window = Math.max(0, Math.max(len1, len2) / 2 - 1);
        boolean[] matched1 = new boolean[len1];
        boolean[] matched2 = new boolean[len2];
        int matches = 0;
        for (int i = 0; i < len1; i++) {
            int end = Math.min(i + window + 1, len2);
            // Each character of s1 takes the first unused equal character of s2 inside its window,
            // so no character of s2 is matched twice.
            for (int j = Math.max(0, i - window); j < end; j++) {
                if (!matched2[j] && s1.charAt(i) == s2.charAt(j)) {
                    matched1[i] = true;
                    matched2[j] = true;
                    matches++;
                    break;
                }
            }
        }
        if (matches == 0) {
            return 0.0;
        }
        int transpositions = 0;
        int k = 0;
        for (int i = 0; i < len1; i++) {
            if (matched1[i]) {
                // matched2 has exactly as many true flags as matched1, so k always reaches a match
                // before passing len2. Matched pairs are compared in order, and each mismatch
                // counts as half a transposition.
                while (!matched2[k]) {
                    k++;
                }
                if (s1.charAt(i) != s2.charAt(k)) {
                    transpositions++;
                }
                k++;
            }
        }
        double m = matches;
        double jaro = (m / len1 + m / len2 + (m - transpositions / 2.0) / m) / 3.0;
        int prefix = 0;
        // The common prefix is capped at four characters, so the boost factor is at most 0.4 and
        // the result stays at or below 1.0. Example "abc" against "abd": window 0, 2 matches, no
        // transpositions, jaro (2/3 + 2/3 + 1)/3 ≈ 0.778, prefix 2, result 0.778 + 0.2 × 0.222 ≈
        // 0.822.
        while (prefix < Math.min(4, Math.min(len1, len2)) && s1.charAt(prefix) == s2.charAt(prefix)) {
            prefix++;
        }
        return jaro + prefix * 0.1 * (1.0 - jaro);
    }
}
