package app.iptv.provider;

/** A preset service of the provider list (see PresetSource). */
public final class EpgChannelIndex extends PresetSource {

    public EpgChannelIndex() {
        super(null);
    }
}
