package app.actions3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

/**
 * Shows the description of the item (channel or programme) the Live list asks for.
 */
public final class ShowDescriptionFunction extends Lambda implements Function1 {
    public final LiveFragment fragment;

    public ShowDescriptionFunction(LiveFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object item) {
        ShowDescriptionView.show(this.fragment.requireContext(), item, false, false, null, 14);
        return Unit.INSTANCE;
    }
}
