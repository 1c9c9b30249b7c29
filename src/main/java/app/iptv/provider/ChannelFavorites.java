package app.iptv.provider;

/** A preset service of the provider list (see PresetSource). */
public final class ChannelFavorites extends PresetSource {

    public ChannelFavorites() {
        super(null);
    }
}
