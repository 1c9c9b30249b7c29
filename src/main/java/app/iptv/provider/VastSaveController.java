package app.iptv.provider;

/** A preset service of the provider list (see PresetSource). */
public final class VastSaveController extends PresetSource {

    public VastSaveController() {
        super(null);
    }
}
