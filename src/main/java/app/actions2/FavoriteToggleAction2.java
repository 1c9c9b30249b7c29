package app.actions2;

import app.catalog.Channel;
import app.dialogs.ActionMenu;

/**
 * Checks the menu option when the channel is not hidden. A null hidden flag also counts as not
 * hidden.
 */
public final class FavoriteToggleAction2 extends qa.h_2 implements pa.l_2 {
    public final Channel channel;

    @Override
    public final Object b(Object p1) {
        ((ActionMenu.Item) p1).setChecked(!b2.c_2.d(this.channel.getOptions().hidden, Boolean.TRUE));
        return fa.h_2.a;
    }

    public FavoriteToggleAction2(Channel channel) {
        super(1);
        this.channel = channel;
    }
}
