/*
 * Item description with icon b3, a null title, and the current channel's epgId as the detail text.
 * It reads the channel on each call.
 */
package app.dialogs;

import playback.PlaybackState;
import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class ShowSubtitleItem extends Lambda implements Function1 {
    public static final ShowSubtitleItem INSTANCE = new ShowSubtitleItem();

    public ShowSubtitleItem() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return new Triple<>(MaterialDrawableBuilder.IconValue.b3, null, ((PlaybackState) obj).channel.epgId);
    }
}
