package app.actions2;

import app.solravio.VodItem;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

public final class ShowDescriptionAction extends qa.h_2 implements pa.a_2 {
    public final VodItem channel;
    public final ChannelsFragment fragment;

    @Override
    public final Object k() {
        // Shows the description for the stored channel, using the fragment's Y() result as host;
        // the remaining arguments are fixed.
        ShowDescriptionView.show(this.fragment.Y(), this.channel, false, false, null, 14);
        return fa.h_2.a;
    }

    public ShowDescriptionAction(ChannelsFragment fragment, VodItem channel) {
        super(0);
        this.fragment = fragment;
        this.channel = channel;
    }
}
