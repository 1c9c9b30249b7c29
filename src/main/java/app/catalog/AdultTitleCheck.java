package app.catalog;

/**
 * Decides whether a channel title reads as adult content. The argument must be a String, and the
 * answer is a boxed Boolean.
 */
public final class AdultTitleCheck extends qa.h_2 implements pa.l_2 {

    public static final AdultTitleCheck INSTANCE = new AdultTitleCheck();

    public AdultTitleCheck() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        String title = (String) obj;
        // Touching the static field makes sure ProviderType is initialised first. getClass throws
        // NullPointerException if defaultType is null.
        app.catalog.ProviderType.defaultType.getClass();
        boolean result = false;

        // Any of these three words makes the answer true without running the '18' test or the
        // later word list.
        if (!xa.n_2.E(title, "adult", false) && !xa.n_2.E(title, "xxx", false) && !xa.n_2.E(title, "private", false)) {
            // "18" only counts where no digit stands right next to it
            if (xa.n_2.E(title, "18", false)) {
                ua.a_2 isDigit = new ua.c_2('0', '9');
                
                Character charAfter = null;
                String afterStr = xa.n_2.g0(title, "18");
                // An empty string leaves no neighbour to test on this side, so nothing blocks
                // '18'.
                if (afterStr.length() != 0) {
                    charAfter = Character.valueOf(afterStr.charAt(afterStr.length() - 1));
                }

                boolean isAfterDigit = false;
                if (charAfter != null) {
                    char c = charAfter;
                    if (b2.c_2.e('0', c) <= 0 && b2.c_2.e(c, isDigit.g) <= 0) {
                        isAfterDigit = true;
                    }
                }

                // The second neighbour is only read when the first is not a digit. Either one
                // being a digit keeps '18' from counting.
                if (!isAfterDigit) {
                    ua.a_2 isDigitBefore = new ua.c_2('0', '9');
                    Character charBefore = null;
                    String beforeStr = xa.n_2.d0(title, "18");
                    if (beforeStr.length() != 0) {
                        charBefore = Character.valueOf(beforeStr.charAt(0));
                    }

                    boolean isBeforeDigit = false;
                    if (charBefore != null) {
                        char c2 = charBefore;
                        if (b2.c_2.e('0', c2) <= 0 && b2.c_2.e(c2, isDigitBefore.g) <= 0) {
                            isBeforeDigit = true;
                        }
                    }

                    if (!isBeforeDigit) {
                        result = true;
                    }
                }
            }
            
            // This word list can only set the result to true. It never clears a true already set
            // by '18'.
            if (xa.n_2.E(title, "erótico", false) || xa.n_2.E(title, "клуби", false) || xa.n_2.E(title, "взросл", false) || xa.n_2.E(title, "эроти", false)) {
                result = true;
            }
        } else {
            result = true;
        }

        return result;
    }
}
