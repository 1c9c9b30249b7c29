/*
 * Builds a menu item description from a PlaybackState: a fixed icon, a null title, and the size of
 * streams as the detail text, e.g. "3" for three streams.
 */
package app.dialogs;

import playback.PlaybackState;
import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class ChannelCountItem extends Lambda implements Function1 {
    public static final ChannelCountItem INSTANCE = new ChannelCountItem();

    public ChannelCountItem() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return new Triple<>(MaterialDrawableBuilder.IconValue.t0, null, String.valueOf(((PlaybackState) obj).streams.size()));
    }
}
