package app.iptv.provider;

/** A preset service of the provider list with its default address (see PresetSource). */
public final class HttpSession extends PresetSource {

    public HttpSession(String address) {
        super(address);
    }
}
