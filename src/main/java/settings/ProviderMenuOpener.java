package settings;

import android.app.Activity;

import app.actions2.ProvidersScreen;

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
        new ProvidersScreen().show(activity, null);
        return Unit.INSTANCE;
    }
}
