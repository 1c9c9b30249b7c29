package app.lifecycle;


import app.core.AppConfig;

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
        AppConfig.mainHandler.getValue().post(new Reload(this.context));
        return Unit.INSTANCE;
    }

    /**
     * The reload itself, on the main thread.
     */
    public static final class Reload implements Runnable {
        public final ActionContext context;

        public Reload(ActionContext context) {
            this.context = context;
        }

        @Override
        public final void run() {
            if (this.context.activity instanceof MainActivity) {
                ChannelListFragment fragment = ((MainActivity) this.context.activity).findActiveFragment();
                if (fragment != null) {
                    fragment.loadProgramme(true, false);
                }
            }
        }
    }
}
