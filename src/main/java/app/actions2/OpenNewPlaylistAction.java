package app.actions2;

import android.app.Activity;

import app.actions3.ProviderEditActivity;
import app.playlist2.SettingItem;

public final class OpenNewPlaylistAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Activity activity;
    public final SettingItem request;
    public final ProvidersScreen listener;

    public OpenNewPlaylistAction(Activity activity, SettingItem request, ProvidersScreen listener) {
        super(0);
        this.activity = activity;
        this.request = request;
        this.listener = listener;
    }

    /**
     * Opens ProviderEditActivity for the stored request and listener, passing null for the third
     * argument.
     */
    @Override
    public final Object invoke() {
        ProvidersScreen ad = listener;
        ProviderEditActivity.ProviderEditLauncher.launch(activity, request, null, ad);
        return kotlin.Unit.INSTANCE;
    }
}
