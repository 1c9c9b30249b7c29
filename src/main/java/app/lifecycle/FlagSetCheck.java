package app.lifecycle;

import app.actions3.UiFlags;

public final class FlagSetCheck extends qa.h_2 implements pa.a_2 {
    public static final FlagSetCheck instance = new FlagSetCheck();

    public FlagSetCheck() {
        super(0);
    }

    @Override
    public final Object k() {
        // True when the bit with value 2 in UiFlags.flags is set; read per call.
        return (UiFlags.flags & 2) == 2;
    }
}
