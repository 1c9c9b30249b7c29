package app.actions4;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

/**
 * Made-up words for the demo mode's channel, category and programme names (NameList,
 * ShortNameList, MixedNameList): each word is two or three random syllables.
 */
public final class WordGenerator {
    public static final WordGenerator INSTANCE = new WordGenerator();
    private static final String[] SYLLABLES = {"ba", "ko", "li", "ma", "ne", "ro", "sa", "tu", "vi", "da", "pe", "lo", "mi", "ra", "zu", "fa", "ge", "no", "ti", "ka"};

    /** count words drawn with random. */
    public final List<String> generate(int count, Random random) {
        ArrayList<String> words = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            int syllables = random.nextInt(2, 4);
            StringBuilder word = new StringBuilder();
            for (int j = 0; j < syllables; j++) {
                word.append(SYLLABLES[random.nextInt(SYLLABLES.length)]);
            }
            words.add(word.toString());
        }
        return words;
    }

    /** Mask bit 2 leaves random at its default, Random.Default. */
    public static List<String> generate(WordGenerator generator, int count, int mask) {
        return generator.generate(count, Random.Default);
    }

    /** The words joined with single spaces. */
    public static String join(List<String> words) {
        return CollectionsKt.joinToString(words, " ", "", "", -1, "...", null);
    }
}
