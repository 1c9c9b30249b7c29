/*
 * Opens the description view for a VOD item using the fragment's context. requireContext throws
 * IllegalStateException if the fragment is no longer attached when invoke runs.
 */
package app.actions2;

import app.solravio.VodItem;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

public final class ShowDescriptionAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final VodItem channel;
    public final VodDetailsFragment fragment;

    @Override
    public final Object invoke() {
        ShowDescriptionView.show(this.fragment.requireContext(), this.channel, false, false, null, 14);
        return kotlin.Unit.INSTANCE;
    }

    public ShowDescriptionAction(VodDetailsFragment fragment, VodItem channel) {
        super(0);
        this.fragment = fragment;
        this.channel = channel;
    }
}
