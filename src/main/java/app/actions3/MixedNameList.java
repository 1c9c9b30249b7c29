/*
 * Builds a list of 1000 generated names. Each entry comes from WordGenerator with a word count
 * drawn at random, and then gets a capitalized first character. NameGenerator wraps INSTANCE in a
 * lazy value and picks entries by title hash, so the list is built once, on first use, and a given
 * title maps to the same name while that list lives.
 */
package app.actions3;

import kotlin.text.CharsKt;
import kotlin.random.RandomKt;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import strings.LookupStrings;
import java.util.ArrayList;
import java.util.Locale;

import app.actions4.WordGenerator;


public final class MixedNameList extends Lambda implements Function0 {

    public static final MixedNameList INSTANCE = new MixedNameList();

    @Override
    public final Object invoke() {
        ArrayList list = new ArrayList<>(1000);
        // Starting at 1 with bound 1001 gives exactly 1000 entries, which matches the initial
        // capacity.
        for (int i = 1; i < 1001; i++) {
            WordGenerator generator = WordGenerator.INSTANCE;
            // Bounds 2 and 5 limit the word count that a5.o_2.v draws using Random.Default.
            IntRange range = new IntRange(2, 5);
            // Word count picked at random from the range.
            String generated = WordGenerator.join(WordGenerator.generate(generator, RandomKt.nextInt(Random.Default, range), 2));
            // An empty string is added unchanged, since charAt(0) would throw on it.
            boolean notEmpty = generated.length() > 0;
            if (notEmpty) {
                // Capitalize the first character.
                StringBuilder sb = new StringBuilder();
                char first = generated.charAt(0);
                String head;
                // Only lowercase letters are titlecased; for example, a leading 'q' becomes 'Q',
                // while a capital or a digit stays as it is.
                if (Character.isLowerCase(first)) {
                    Locale locale = Locale.getDefault();
                    LookupStrings.get(-66160009121023L);
                    head = CharsKt.titlecase(first, locale);
                } else {
                    head = String.valueOf(first);
                }
                StringBuilder append = sb.append((Object) head);
                // substring(1) keeps everything after the first character and is empty for a
                // one-character string.
                String rest = generated.substring(1);
                LookupStrings.get(-66215843695871L);
                generated = append.append(rest).toString();
            }
            list.add(generated);
        }
        return list;
    }

    public MixedNameList() {
        super(0);
    }
}
