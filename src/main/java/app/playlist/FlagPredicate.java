package app.playlist;

import app.actions4.DeviceCapabilities;

import pa.l_2;
import qa.h_2;

public final class FlagPredicate extends h_2 implements l_2 {
    public static final FlagPredicate INSTANCE = new FlagPredicate();

    public FlagPredicate() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        // True on devices with telephony; the argument is never read.
        return DeviceCapabilities.hasTelephony();
    }
}
