/*
 * Click listener used by several screens, with kind selecting the path. The providers case
 * dismisses the screen before opening the main menu on the activity. The VOD case sends shows and
 * qualifying groups to a ChannelItem or to VodBrowser, and sends everything else to
 * VodDetailsFragment.openItem. The channel-item case closes the item and opens its node, unless
 * the item is expanded and has children.
 */
package app.actions2;

import android.app.Activity;
import android.view.View;

import app.actions.VodBrowser;
import app.actions.WorkerPool;
import app.catalog.GroupType;
import app.dialogs.ChannelItem;
import app.solravio.VodItem;
import settings.ActionMenus;
import settings.AppSettings;
import strings.LookupStrings;

import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object payload;
    public final Object context;

    /**
     * The constructor takes the payload first and the kind second, in the order (payload, kind,
     * context).
     */
    public ClickHandler(final Object callbackOf, final int i, final Object lVar) {
        this.kind = i;
        this.payload = callbackOf;
        this.context = lVar;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object context = this.context;
        Object payload = this.payload;

        // kind 0 pairs an ProvidersScreen with an Activity, 1 a VodItem with a VodDetailsFragment,
        // and any other value a ChannelItem with an Activity.
        switch (i) {
            case 0: {
                ProvidersScreen listener = (ProvidersScreen) payload;
                Activity activity = (Activity) context;
                LookupStrings.get(-206012734213375L);
                LookupStrings.get(-206042798984447L);

                listener.dismiss();
                ActionMenus.showMainMenu(activity, false);
                return;
            }
            case 1: {
                VodItem channelNode = (VodItem) payload;
                VodDetailsFragment fragment = (VodDetailsFragment) context;
                GroupType type = channelNode.type;

                // Shows open as a ChannelItem when the useNewChannelView setting is on. Otherwise
                // VodBrowser.openNode opens them with the shared hidden-channels collection.
                if (type == GroupType.Show) {
                    if (AppSettings.useNewChannelView.get(true)) {
                        new ChannelItem(channelNode, false).show(fragment.requireActivity());
                    } else {
                        VodBrowser.openNode(WorkerPool.hiddenChannels, fragment.requireActivity(), channelNode, false, false, 28);
                    }
                } else {
                    if (type == GroupType.Group) {
                        CopyOnWriteArrayList<VodItem> childNodes = channelNode.children;
                        // This check applies only to groups that have children and whose parent
                        // has index 0. Other groups go straight to openItem.
                        if (!childNodes.isEmpty() && channelNode.parent.index == 0) {
                            // children with distinct, non-zero indexes open as a single item
                            HashSet set = new HashSet<>();
                            for (VodItem child : childNodes) {
                                int index = child.info.index;
                                // The loop stops at the first zero or repeated index, which leaves
                                // the set smaller than the child list. For example, indexes 1,2,3
                                // fill 3 of 3 and open a ChannelItem. Indexes 1,2,2 stop at 2 of 3
                                // and fall through to openItem.
                                if (index == 0 || set.contains(index)) {
                                    break;
                                }
                                set.add(child.info.index);
                            }
                            if (set.size() == childNodes.size()) {
                                new ChannelItem(channelNode, true).show(fragment.requireActivity());
                                return;
                            }
                        }
                    }
                    // Reached by every type other than Show, and by groups that fail the index
                    // check.
                    VodDetailsFragment.openItem(fragment, channelNode, null, 6);
                }
                return;
            }
            default: {
                ChannelItem channelItem = (ChannelItem) payload;
                Activity activity = (Activity) context;
                LookupStrings.get(-216101612391679L);
                LookupStrings.get(-216131677162751L);

                // an expanded item with children stays open
                if (!channelItem.showExtra || channelItem.item.children.isEmpty()) {
                    channelItem.close();
                    VodBrowser.openNode(WorkerPool.hiddenChannels, activity, channelItem.item, false, false, 28);
                }
                return;
            }
        }
    }
}
