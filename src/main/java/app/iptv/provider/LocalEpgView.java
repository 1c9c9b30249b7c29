package app.iptv.provider;

/** A preset service of the provider list (see PresetSource). */
public final class LocalEpgView extends PresetSource {

    public LocalEpgView() {
        super(null);
    }
}
