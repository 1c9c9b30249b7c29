package app.iptv.provider;

/** A preset service of the provider list (see PresetSource). */
public final class StandardProvider extends PresetSource {

    public StandardProvider() {
        super(null);
    }
}
