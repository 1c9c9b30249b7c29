/*
 * Decides whether a title string looks adult and returns the answer from invoke as a boxed
 * Boolean; the shared INSTANCE is a one-argument Kotlin function object. All matching is
 * case-sensitive substring search. "adult", "xxx" or "private" settle it at once. Otherwise an
 * "18" with no digit beside it counts, and four further fragments in other scripts count as well.
 */
package app.catalog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.CharProgression;
import kotlin.ranges.CharRange;
import kotlin.text.StringsKt;

public final class AdultTitleCheck extends Lambda implements Function1 {

    public static final AdultTitleCheck INSTANCE = new AdultTitleCheck();

    public AdultTitleCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String title = (String) obj;
        app.catalog.ProviderType.defaultType.getClass();
        boolean result = false;

        if (!StringsKt.contains(title, "adult", false) && !StringsKt.contains(title, "xxx", false) && !StringsKt.contains(title, "private", false)) {
            // "18" only counts where no digit stands right next to it
            if (StringsKt.contains(title, "18", false)) {
                // Only the upper bound '9' is read from this range, through getLast. The lower
                // bound '0' is written out in the comparison below.
                CharProgression isDigit = new CharRange('0', '9');
                
                Character charAfter = null;
                // This is the text before the first "18", so its last character is the one
                // directly in front of it. The fallback argument is never used because contains
                // already found "18". A title that starts with "18" gives empty text and therefore
                // no neighbour.
                String afterStr = StringsKt.substringBefore(title, "18", title);
                if (afterStr.length() != 0) {
                    charAfter = Character.valueOf(afterStr.charAt(afterStr.length() - 1));
                }

                boolean isAfterDigit = false;
                if (charAfter != null) {
                    char c = charAfter;
                    if (Intrinsics.compare('0', c) <= 0 && Intrinsics.compare(c, isDigit.getLast()) <= 0) {
                        isAfterDigit = true;
                    }
                }

                if (!isAfterDigit) {
                    CharProgression isDigitBefore = new CharRange('0', '9');
                    Character charBefore = null;
                    // This is the text after the first "18", so its first character is the one
                    // right behind it. Only that first occurrence is examined: in "2018 18+" the
                    // "18" inside "2018" has '0' in front, so result stays false here.
                    String beforeStr = StringsKt.substringAfter(title, "18", title);
                    if (beforeStr.length() != 0) {
                        charBefore = Character.valueOf(beforeStr.charAt(0));
                    }

                    boolean isBeforeDigit = false;
                    if (charBefore != null) {
                        char c2 = charBefore;
                        if (Intrinsics.compare('0', c2) <= 0 && Intrinsics.compare(c2, isDigitBefore.getLast()) <= 0) {
                            isBeforeDigit = true;
                        }
                    }

                    if (!isBeforeDigit) {
                        result = true;
                    }
                }
            }
            
            // This check runs even when the "18" test already set result. These fragments can only
            // turn result to true, never back to false.
            if (StringsKt.contains(title, "erótico", false) || StringsKt.contains(title, "клуби", false) || StringsKt.contains(title, "взросл", false) || StringsKt.contains(title, "эроти", false)) {
                result = true;
            }
        } else {
            result = true;
        }

        return result;
    }
}
