package app.playlist2;

import app.playlist.SdkInfo;

public final class Sdk24ListItemCheck extends qa.h_2 implements pa.a_2 {
    public static final Sdk24ListItemCheck INSTANCE = new Sdk24ListItemCheck();

    @Override
    public final Object k() {
        Integer sdkInt = SdkInfo.sdkInt;
        // A null sdkInt yields false; only exactly 24 passes, so 23 and 26 both fail.
        return sdkInt != null && sdkInt.intValue() == 24;
    }

    public Sdk24ListItemCheck() {
        super(0);
    }
}
