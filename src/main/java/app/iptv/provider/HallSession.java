package app.iptv.provider;

/** A preset service of the provider list (see PresetSource). */
public final class HallSession extends PresetSource {

    public HallSession() {
        super(null);
    }
}
