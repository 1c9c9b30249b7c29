/*
 * Asks the channel list fragment found for the context's activity to reload after a setting bound
 * to the sync registry changes. It does nothing when no such fragment exists.
 */
package settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.ChannelListFragment;

import app.actions4.BitmapCache;

public final class RefreshMainScreen extends Lambda<Unit> implements Function1<ActionContext, Unit>  {
    public static final RefreshMainScreen INSTANCE = new RefreshMainScreen();
    public RefreshMainScreen() {
        super(1);
    }

    @Override
    public final Unit invoke(ActionContext actionContext) {
        ChannelListFragment fragment = BitmapCache.findChannelListFragment(actionContext.activity);
        if (fragment != null) {
            // The three flags and the trailing 3 are passed unchanged to the fragment's
            // default-argument reload.
            ChannelListFragment.reload$default(fragment, false, false, true, 3);
        }
        return Unit.INSTANCE;
    }

}
