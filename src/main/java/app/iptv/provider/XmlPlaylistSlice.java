package app.iptv.provider;

/** A preset service of the provider list with its default address (see PresetSource). */
public final class XmlPlaylistSlice extends PresetSource {

    public XmlPlaylistSlice(String address) {
        super(address);
    }
}
