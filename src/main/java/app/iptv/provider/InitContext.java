package app.iptv.provider;

/** A preset service of the provider list with its default address (see PresetSource). */
public final class InitContext extends PresetSource {

    public InitContext(String address) {
        super(address);
    }
}
