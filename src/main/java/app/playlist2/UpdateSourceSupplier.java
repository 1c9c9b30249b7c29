/*
 * No-argument function that returns one looked-up string; AppUpdater passes this instance when
 * building reminderPrefs.
 */
package app.playlist2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import strings.LookupStrings;

public final class UpdateSourceSupplier extends Lambda implements Function0 {
    public static final UpdateSourceSupplier instance = new UpdateSourceSupplier();

    public UpdateSourceSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return LookupStrings.get(-70931717786879L);
    }
}
