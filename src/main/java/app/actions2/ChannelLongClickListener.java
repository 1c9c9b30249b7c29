/*
 * Long-click handler for one item in a ChannelFragment list. It opens the item's context menu
 * through VodItemMenus.show, passing the folder currently held in the loader's state and a
 * ReloadFolderAction bound to that folder and fragment.
 */
package app.actions2;

import android.view.View;

import app.solravio.VodItem;

public final class ChannelLongClickListener implements View.OnLongClickListener {
    public final VodItem channel;
    public final ChannelFragment fragment;
    public final ChannelFragment.ChannelLoader repository;

    public ChannelLongClickListener(VodItem vodItem, ChannelFragment channelFragment, ChannelFragment.ChannelLoader channelLoader) {
        this.channel = vodItem;
        this.fragment = channelFragment;
        this.repository = channelLoader;
    }

    @Override
    public final boolean onLongClick(View view) {
        VodItem channel = this.channel;
        ChannelFragment this$0 = this.fragment;
        ChannelFragment.ChannelLoader repository = this.repository;
        // The fragment's header and footer placeholders get no menu, but their long click is still
        // consumed.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(channel, this$0.headerItem)) {
            if (!kotlin.jvm.internal.Intrinsics.areEqual(channel, this$0.footerItem)) {
                VodItem vodItem = (VodItem) repository.getState().getValue();
                VodItemMenus.show(this$0.requireActivity(), channel, vodItem, true, new ReloadFolderAction(vodItem, this$0), 0);
            }
        }
        // Returning true marks the long click as handled in every case, so the view does not also
        // go on to perform a regular click.
        return true;
    }
}
