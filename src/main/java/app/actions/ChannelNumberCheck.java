/*
 * Calls WorkerPool.init when the integer square root of values[2] times a stored preference double
 * differs from that double's integer part.
 */
package app.actions;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import strings.LookupStrings;
import helpers.Preferences;
import studio.daldefen.ottnavigator.App2;

public final class ChannelNumberCheck extends Lambda implements Function0 {
    public final int[] values;

    public ChannelNumberCheck(int[] values) {
        super(0);
        this.values = values;
    }

    @Override
    public Object invoke() {
        // Fewer than three values count as 0, which skips init. Example: 9 with stored 4.0 gives
        // sqrt(36) = 6, not 4, so init runs.
        int value = values.length >= 3 ? values[2] : 0;
        double stored = Preferences.readDouble(App2.AppContextHolder.get().preferences(), LookupStrings.get(-136674782186751L));
        int whole = (int) stored;
        int root = (int) Math.sqrt((double) value * stored);
        if (root != whole && value != 0) {
            WorkerPool.init();
        }

        return Unit.INSTANCE;
    }
}
