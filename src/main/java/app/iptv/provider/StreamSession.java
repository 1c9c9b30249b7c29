package app.iptv.provider;

/** A preset service of the provider list (see PresetSource). */
public final class StreamSession extends PresetSource {

    public StreamSession() {
        super(null);
    }
}
