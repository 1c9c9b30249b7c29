package app.iptv.provider;

/** A preset service of the provider list (see PresetSource). */
public final class PlaylistMirror extends PresetSource {

    public PlaylistMirror() {
        super(null);
    }
}
