/*
 * Builds the entries behind NameGenerator's shortNameList. Each entry is a two-word WordGenerator
 * output in which every occurrence of one looked-up string is replaced by another, and then the
 * first character is capitalized.
 */
package app.actions3;

import kotlin.text.StringsKt;
import kotlin.text.CharsKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import strings.LookupStrings;
import java.util.ArrayList;
import java.util.Locale;

import app.actions4.WordGenerator;


public final class ShortNameList extends Lambda implements Function0 {

    public static final ShortNameList INSTANCE = new ShortNameList();

    @Override
    public final Object invoke() {
        // The capacity is 1000, but the loop adds only 100 entries, so NameGenerator's pickers
        // index modulo 100.
        ArrayList list = new ArrayList<>(1000);
        for (int i = 1; i < 101; i++) {
            // The replacement is case-sensitive, since ignoreCase is false. It runs before
            // capitalization, so a character it puts at position 0 is capitalized too.
            String generated = StringsKt.replace(WordGenerator.join(WordGenerator.generate(WordGenerator.INSTANCE, 2, 2)),
                    LookupStrings.get(-65550123764991L), LookupStrings.get(-65558713699583L), false);
            // An empty string is added unchanged, since charAt(0) would throw on it.
            boolean notEmpty = generated.length() > 0;
            if (notEmpty) {
                // Capitalize the first character.
                StringBuilder sb = new StringBuilder();
                char first = generated.charAt(0);
                String head;
                if (Character.isLowerCase(first)) {
                    Locale locale = Locale.getDefault();
                    LookupStrings.get(-65563008666879L);
                    head = CharsKt.titlecase(first, locale);
                } else {
                    head = String.valueOf(first);
                }
                StringBuilder append = sb.append((Object) head);
                String rest = generated.substring(1);
                LookupStrings.get(-65618843241727L);
                generated = append.append(rest).toString();
            }
            list.add(generated);
        }
        return list;
    }

    public ShortNameList() {
        super(0);
    }
}
