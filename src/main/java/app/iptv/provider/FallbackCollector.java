/*
 * Callback for XtreamProvider.runOnFallback. It appends the given fallback provider's channels to
 * the shared channels list and returns whether that list is non-empty, and that result decides if
 * the fallback becomes the active delegate.
 */
package app.iptv.provider;

import java.util.ArrayList;
import java.util.List;

import app.catalog.Channel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FallbackCollector extends Lambda implements Function1 {
    public final List<Channel> channels;

    @Override
    public final Object invoke(Object provider) {
        List<Channel> loaded = ((FallbackProvider) provider).getChannels();
        List<Channel> channels = this.channels;
        channels.addAll(loaded);
        return !channels.isEmpty();
    }

    public FallbackCollector(ArrayList channels) {
        super(1);
        this.channels = channels;
    }
}
