/*
 * Returns true only when SdkInfo.sdkInt is exactly 24, and false when it is null. Extra item 1 of
 * SettingItem.Registry takes it through mask 57292.
 */
package app.playlist2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.playlist.SdkInfo;

public final class Sdk24CatalogCheck extends Lambda implements Function0 {
    public static final Sdk24CatalogCheck INSTANCE = new Sdk24CatalogCheck();

    @Override
    public final Object invoke() {
        Integer sdkInt = SdkInfo.sdkInt;
        return sdkInt != null && sdkInt.intValue() == 24;
    }

    public Sdk24CatalogCheck() {
        super(0);
    }
}
