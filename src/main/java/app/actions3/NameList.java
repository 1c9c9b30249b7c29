/*
 * Produces the 1000 names behind NameGenerator's lazy nameList. Each name is a WordGenerator
 * output of three words joined into one string, with its first character capitalized. Unlike
 * MixedNameList, the word count here is fixed.
 */
package app.actions3;

import kotlin.text.CharsKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import strings.LookupStrings;
import java.util.ArrayList;
import java.util.Locale;

import app.actions4.WordGenerator;


public final class NameList extends Lambda implements Function0 {

    public static final NameList INSTANCE = new NameList();

    @Override
    public final Object invoke() {
        ArrayList list = new ArrayList<>(1000);
        // Looping i from 1 to 1000 fills exactly the preallocated capacity.
        for (int i = 1; i < 1001; i++) {
            String generated = WordGenerator.join(WordGenerator.generate(WordGenerator.INSTANCE, 3, 2));
            boolean notEmpty = generated.length() > 0;
            // Empty results are kept unchanged, so the list always has 1000 entries; charAt(0)
            // would throw on them.
            if (notEmpty) {
                // Capitalize the first character.
                StringBuilder sb = new StringBuilder();
                char first = generated.charAt(0);
                String head;
                // A first character that is not lowercase, such as 'A' or '7', is copied as it is.
                if (Character.isLowerCase(first)) {
                    Locale locale = Locale.getDefault();
                    LookupStrings.get(-65825001671935L);
                    head = CharsKt.titlecase(first, locale);
                } else {
                    head = String.valueOf(first);
                }
                StringBuilder append = sb.append((Object) head);
                String rest = generated.substring(1);
                LookupStrings.get(-65880836246783L);
                generated = append.append(rest).toString();
            }
            list.add(generated);
        }
        return list;
    }

    public NameList() {
        super(0);
    }
}
