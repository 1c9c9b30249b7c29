/*
 * Reopens the fragment's last item through openItem, passing null in the item slot.
 */
package app.actions2;

import app.solravio.VodItem;

public final class ReapplyLastChannelAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final VodDetailsFragment owner;

    @Override
    public final Object invoke() {
        VodDetailsFragment channelsFragment = this.owner;
        // lastItem may be null. In that case null is passed on as the first argument, and nothing
        // here guards against it.
        VodItem vodItem = channelsFragment.lastItem;
        VodDetailsFragment.openItem(channelsFragment, vodItem == null ? null : vodItem, null, 6);
        return kotlin.Unit.INSTANCE;
    }

    public ReapplyLastChannelAction(VodDetailsFragment channelsFragment) {
        super(0);
        this.owner = channelsFragment;
    }
}
