package app.actions2;

import app.solravio.VodItem;

/**
 * Reopens the fragment's last item. When none is stored, null is passed to openItem.
 */
public final class ReapplyLastChannelAction extends qa.h_2 implements pa.a_2 {
    public final ChannelsFragment owner;

    @Override
    public final Object k() {
        ChannelsFragment channelsFragment = this.owner;
        VodItem vodItem = channelsFragment.lastItem;
        ChannelsFragment.openItem(channelsFragment, vodItem == null ? null : vodItem, null, 6);
        return fa.h_2.a;
    }

    public ReapplyLastChannelAction(ChannelsFragment channelsFragment) {
        super(0);
        this.owner = channelsFragment;
    }
}
