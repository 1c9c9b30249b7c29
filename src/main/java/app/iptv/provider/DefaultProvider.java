package app.iptv.provider;

/** A preset service of the provider list (see PresetSource). */
public final class DefaultProvider extends PresetSource {

    public DefaultProvider() {
        super(null);
    }
}
