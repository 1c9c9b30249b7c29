package app.iptv.provider;

/** A preset service of the provider list (see PresetSource). */
public final class SimpleProvider extends PresetSource {

    public SimpleProvider() {
        super(null);
    }
}
