package app.iptv.provider;

import app.catalog.Channel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Loads the programmes of one channel through the chunk loader's API. */
public final class SingleChannelLoader extends Lambda implements Function1 {
    public final ChunkLoader loader;

    public SingleChannelLoader(ChunkLoader loader) {
        super(1);
        this.loader = loader;
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(this.loader.loadChannel((Channel) obj));
    }
}
