/*
 * Returns true only when SdkInfo.sdkInt is exactly 25, and false when it is null. createExtraItems
 * assigns it to extra item 2 after createSimpleItem builds it.
 */
package app.playlist2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.playlist.SdkInfo;

public final class Sdk25SimpleItemCheck extends Lambda implements Function0 {
    public static final Sdk25SimpleItemCheck INSTANCE = new Sdk25SimpleItemCheck();

    @Override
    public final Object invoke() {
        Integer sdkInt = SdkInfo.sdkInt;
        return sdkInt != null && sdkInt.intValue() == 25;
    }

    public Sdk25SimpleItemCheck() {
        super(0);
    }
}
