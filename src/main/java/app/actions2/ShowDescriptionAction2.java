/*
 * Deferred action that opens the description view for one VOD item, using the details fragment's
 * context.
 */
package app.actions2;

import app.solravio.VodItem;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

public final class ShowDescriptionAction2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final VodDetailsFragment fragment;

    public final VodItem entry;

    public ShowDescriptionAction2(VodDetailsFragment fragment, VodItem item) {
        super(0);
        this.fragment = fragment;
        this.entry = item;
    }

    @Override
    public final Object invoke() {
        // getContext is read when invoke runs, not at construction, so the fragment must be
        // attached then or the context is null.
        ShowDescriptionView.show(this.fragment.getContext(), this.entry, false, false, null, 14);
        return kotlin.Unit.INSTANCE;
    }
}
