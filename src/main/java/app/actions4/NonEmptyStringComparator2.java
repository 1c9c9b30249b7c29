package app.actions4;

import java.util.Comparator;

import app.cipher.StringCipher;
import kotlin.comparisons.ComparisonsKt;

/**
 * Decrypts both names, then compares them with ChannelComparator.compareNames.
 */
public final class NonEmptyStringComparator2<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        String left = (String) first;
        boolean z = true;
        // x ^ true negates x, so only a non-empty left is decrypted. An empty string is compared
        // as it is, and so is an empty right.
        if ((left.length() == 0) ^ true) {
            left = StringCipher.decrypt(-227809693240575L, left, -227865527815423L);
        }
        String right = (String) second;
        if (right.length() != 0) {
            z = false;
        }
        if (!z) {
            right = StringCipher.decrypt(-228063096311039L, right, -228118930885887L);
        }
        return ComparisonsKt.compareValues(left, right);
    }
}
