package app.epg;

import strings.LookupStrings;

public final class EpgKeyFactory extends qa.h_2 implements pa.a_2 {
    public static final EpgKeyFactory INSTANCE = new EpgKeyFactory();

    public EpgKeyFactory() {
        super(0);
    }

    /**
     * Supplies the download location read through EpgChannelIndex.key.
     */
    @Override
    public final Object k() {
        return LookupStrings.get(-148631971138815L);
    }
}
