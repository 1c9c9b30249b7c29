package settings;

import android.app.Activity;

import app.actions2.ProvidersScreen;
import studio.daldefen.ottnavigator.ChannelListFragment;
import studio.daldefen.ottnavigator.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the playlists (providers) section of the settings, after the parental unlock.
 */
public final class ProviderMenuOpener extends Lambda implements Function0 {
    public final Activity activity;

    public ProviderMenuOpener(Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // Over the main screen it is the main screen's provider setup, which follows its closing.
        ChannelListFragment main = activity instanceof MainActivity ? ((MainActivity) activity).findActiveFragment() : null;
        if (main != null) {
            main.openSetup(main, false, null, null);
            return Unit.INSTANCE;
        }
        new ProvidersScreen().show(activity, null);
        return Unit.INSTANCE;
    }
}
