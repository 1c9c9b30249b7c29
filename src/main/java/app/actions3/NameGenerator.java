/*
 * Holds three lazily built name lists and one lazily built suffix string, each backed by a Kotlin
 * Function0 singleton, plus static helpers that use them. A picker hashes an object's text, takes
 * the absolute value and reduces it modulo the list size, so the same text always gets the same
 * entry from a given list. The lists are built on first access through the lazy values, not when
 * the class loads. toggleOnMatch keeps a flag that all callers share.
 */
package app.actions3;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

import strings.LookupStrings;
import java.util.ArrayList;

import app.catalog.Category;
import app.catalog.Programme;


// Picks stable pseudo-random names from lazily generated word lists.
public final class NameGenerator {

    /**
     * Starts false and is changed only by toggleOnMatch.
     */
    public static boolean toggleState;

    public static final Lazy nameList;

    public static final Lazy mixedNameList;

    public static final Lazy shortNameList;

    public static final Lazy suffixList;

    static {
        NameList nameSupplier = NameList.INSTANCE;
        nameList = LazyKt.lazy(nameSupplier);
        MixedNameList mixedSupplier = MixedNameList.INSTANCE;
        mixedNameList = LazyKt.lazy(mixedSupplier);
        ShortNameList shortSupplier = ShortNameList.INSTANCE;
        shortNameList = LazyKt.lazy(shortSupplier);
        SuffixSupplier suffixSupplier = SuffixSupplier.INSTANCE;
        suffixList = LazyKt.lazy(suffixSupplier);
        PrefixSupplier prefixSupplier = PrefixSupplier.INSTANCE;
        LazyKt.lazy(prefixSupplier);
    }

    public static String pickShortName(Category category) {
        LookupStrings.get(-67130671729919L);
        Lazy names = NameGenerator.shortNameList;
        // ShortNameList holds 100 entries, so a category name hash of -1234 gives abs 1234, and
        // 1234 % 100 picks index 34.
        Object picked = ((ArrayList) names.getValue()).get(Math.abs(category.name.hashCode()) % ((ArrayList) names.getValue()).size());
        LookupStrings.get(-67147851599103L);
        return (String) picked;
    }

    public static String pickMixedName(Programme programme) {
        LookupStrings.get(-66890153561343L);
        Lazy names = NameGenerator.mixedNameList;
        // Uses the same scheme over the 1000-entry mixed list, keyed by getAltTitle; a hash of
        // 5005 picks index 5.
        Object picked = ((ArrayList) names.getValue()).get(Math.abs(programme.getAltTitle().hashCode()) % ((ArrayList) names.getValue()).size());
        LookupStrings.get(-66911628397823L);
        return (String) picked;
    }

    // Flips the toggle when the title contains the marker; otherwise reports the current state.
    public static boolean toggleOnMatch(String title) {
        LookupStrings.get(-67379779833087L);
        // Matching is a case-sensitive endsWith against the SuffixSupplier string. A match flips
        // toggleState but returns true whatever the new state is, so the state shows only for
        // titles that do not match.
        if (StringsKt.endsWith(title, (String) suffixList.getValue(), false)) {
            toggleState ^= true;
            return true;
        }
        return toggleState;
    }
}
