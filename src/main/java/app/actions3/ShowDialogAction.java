package app.actions3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.ChannelListFragment;

/**
 * Opens the main-screen menu once the parental lock let the long press through.
 */
public final class ShowDialogAction extends Lambda implements Function0 {
    public final ChannelListFragment fragment;

    public ShowDialogAction(ChannelListFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.showMenu(this.fragment.requireActivity());
        return Unit.INSTANCE;
    }
}
