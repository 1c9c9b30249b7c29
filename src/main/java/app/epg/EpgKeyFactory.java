/*
 * Supplies, through the lazy EpgChannelIndex.key, a fixed lookup string that EpgDownloader
 * receives as its download key.
 */
package app.epg;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import strings.LookupStrings;

public final class EpgKeyFactory extends Lambda implements Function0 {
    public static final EpgKeyFactory INSTANCE = new EpgKeyFactory();

    public EpgKeyFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return LookupStrings.get(-148631971138815L);
    }
}
