/*
 * Process-wide bit flags: setFlag sets or clears the given mask in the volatile field, then
 * dispatches FlagNotifier through EventBus so entries are notified of the change; toString prints
 * the flags in hex.
 */
package app.actions3;

import kotlin.text.CharsKt;

import kotlin.NoWhenBranchMatchedException;

import app.actions.EventBus;

public final class UiFlags {

    public static volatile int flags;
    public static final UiFlags INSTANCE = new UiFlags();

    public static void setFlag(int i, boolean z5) {
        int i4;
        if (z5) {
            i4 = flags | i;
        } else if (z5) {
            throw new NoWhenBranchMatchedException();
        } else {
            i4 = (~i) & flags;
        }
        flags = i4;
        EventBus.dispatch(FlagNotifier.INSTANCE);
    }

    @Override // java.lang.Object
    public final String toString() {
        int value = UiFlags.flags;
        CharsKt.checkRadix(16);
        // Example: flags value 26 prints as "1a".
        return Integer.toString(value, 16);
    }
}
