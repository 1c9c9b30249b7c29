package app.playlist2;

import app.playlist.SdkInfo;

public final class Sdk25SimpleItemCheck extends qa.h_2 implements pa.a_2 {
    public static final Sdk25SimpleItemCheck INSTANCE = new Sdk25SimpleItemCheck();

    @Override
    public final Object k() {
        Integer sdkInt = SdkInfo.sdkInt;
        // A null sdkInt yields false; only exactly 25 passes, so 24 and 26 both fail.
        return sdkInt != null && sdkInt.intValue() == 25;
    }

    public Sdk25SimpleItemCheck() {
        super(0);
    }
}
