package app.iptv.provider;

/** A preset service of the provider list (see PresetSource). */
public final class DirectProvider extends PresetSource {

    public DirectProvider() {
        super(null);
    }
}
