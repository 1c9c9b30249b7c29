package app.actions2;

import app.catalog.Channel;
import app.dialogs.ActionMenu;

/**
 * Checks the menu option when the channel is not hidden. A null hidden flag also counts as not
 * hidden.
 */
public final class ChannelVisibleChecker extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final Channel channel;

    @Override
    public final Object invoke(Object p1) {
        ((ActionMenu.Item) p1).setChecked(!kotlin.jvm.internal.Intrinsics.areEqual(this.channel.getCachedEntry().hidden, Boolean.TRUE));
        return kotlin.Unit.INSTANCE;
    }

    public ChannelVisibleChecker(Channel channel) {
        super(1);
        this.channel = channel;
    }
}
