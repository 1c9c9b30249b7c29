package app.lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import settings.ActionContext;
import studio.daldefen.ottnavigator.ChannelListFragment;
import studio.daldefen.ottnavigator.MainActivity;

/**
 * Runs when the data clean-up from the quick menu is done: the main screen (if that is where the
 * menu was opened) reloads.
 */
public final class CleanupCallback extends Lambda implements Function0 {
    public final ActionContext context;

    public CleanupCallback(ActionContext context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        if (this.context.activity instanceof MainActivity) {
            ChannelListFragment fragment = ((MainActivity) this.context.activity).findActiveFragment();
            if (fragment != null) {
                fragment.loadProgramme(true, false);
            }
        }
        return Unit.INSTANCE;
    }
}
