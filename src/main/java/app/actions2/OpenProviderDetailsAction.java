package app.actions2;

import android.app.Activity;

import app.actions3.ProviderEditActivity;
import app.playlist2.PlaylistManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the playlist in the provider edit screen.
 */
public final class OpenProviderDetailsAction extends Lambda implements Function0 {
    public final Activity activity;
    public final PlaylistManager.PlaylistItem item;
    public final ProvidersScreen screen;
    public OpenProviderDetailsAction(Activity activity, PlaylistManager.PlaylistItem item, ProvidersScreen screen) {
        super(0);
        this.activity = activity;
        this.item = item;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        ProviderEditActivity.ProviderEditLauncher.launch(this.activity, this.item.getProvider(), this.item, this.screen);
        return Unit.INSTANCE;
    }
}
