package app.iptv.provider;

/** A preset service of the provider list with its default address and a flag (see PresetSource). */
public final class EpgShortStrip extends PresetSource {
    public final boolean flag;

    public EpgShortStrip(String address, boolean flag) {
        super(address);
        this.flag = flag;
    }
}
