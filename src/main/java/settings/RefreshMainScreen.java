package settings;

import studio.daldefen.ottnavigator.ChannelListFragment;

import app.actions4.BitmapCache;

/**
 * Reloads the channel list after the sync-registry entry changes. When no fragment is found for
 * the activity, it does nothing.
 */
public final class RefreshMainScreen extends qa.h_2 implements pa.l_2<ActionContext, fa.h_2>  {
    public static final RefreshMainScreen INSTANCE = new RefreshMainScreen();
    public RefreshMainScreen() {
        super(1);
    }

    @Override
    public final fa.h_2 b(ActionContext actionContext) {
        ChannelListFragment fragment = BitmapCache.findChannelListFragment(actionContext.activity);
        if (fragment != null) {
            // Arguments are passed through unchanged to the fragment's reload.
            ChannelListFragment.reload$default(fragment, false, false, true, 3);
        }
        return fa.h_2.a;
    }

}
