/*
 * Reacts to a newly chosen item in the details fragment. It redraws the description panel only
 * while that panel is showing, then updates the fragment's selection.
 */
package app.actions2;

import app.solravio.VodItem;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

public final class ChannelDetailBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final VodDetailsFragment owner;

    public ChannelDetailBinder(VodDetailsFragment channelsFragment) {
        super(1);
        this.owner = channelsFragment;
    }

    @Override
    public final Object invoke(Object o) {
        VodItem vodItem = (VodItem) o;
        VodDetailsFragment channelsFragment = this.owner;
        // 0 is View.VISIBLE, so an invisible or gone description view is not redrawn. The
        // selection is still updated in every case.
        boolean z = channelsFragment.getDescriptionView().getVisibility() == 0;
        if (z) {
            ShowDescriptionView.display(channelsFragment.getDescriptionView(), vodItem, false, false, null, 14);
        }
        channelsFragment.updateSelection(vodItem);
        return kotlin.Unit.INSTANCE;
    }
}
