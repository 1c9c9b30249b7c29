/*
 * Computes the flag behind VlcLoader.isEnabled. It is false when VlcLoader.checkAbi is off;
 * otherwise it is true only when the device's first listed ABI differs from a looked-up value. It
 * runs once through a Lazy, so later changes to checkAbi are never seen.
 */
package app.vlc;


import strings.LookupStrings;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class UnsupportedAbiCheck extends Lambda implements Function0 {
    public static final UnsupportedAbiCheck INSTANCE = new UnsupportedAbiCheck();

    public UnsupportedAbiCheck() {
        super(0);
    }

    @Override
    public final Object invoke() {
        if (VlcLoader.checkAbi) {
            String[] supportedAbis = Build.SUPPORTED_ABIS;
            LookupStrings.get(-104316509978701L);
            String firstAbi = supportedAbis.length == 0 ? null : supportedAbis[0];
            return !Intrinsics.areEqual(firstAbi, LookupStrings.get(-104380934488141L));
        }
        return false;
    }
}
