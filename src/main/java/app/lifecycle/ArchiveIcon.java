/*
 * Supplies the archive entry's icon: each call returns the fixed value IconValue.w0, which
 * buildItems recognises as an IconValue and hands to the entry's icon view.
 */
package app.lifecycle;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import studio.daldefen.ottnavigator.ChannelListFragment;

public final class ArchiveIcon extends Lambda<Object> implements Function0<Object> {
    public static final ArchiveIcon INSTANCE = new ArchiveIcon();

    @Override
    public final Object invoke() {
        ChannelListFragment.Tab tab = ChannelListFragment.Tab.Search;
        return MaterialDrawableBuilder.IconValue.w0;
    }

    public ArchiveIcon() {
        super(0);
    }
}
