package app.actions2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A MAC address typed into the URL field belongs in the login field (a login holding ':' is read
 * back as the device token by bindProvider); the URL field is cleared.
 */
public final class UrlInputHandlerAction extends Lambda implements Function1 {
    public final String mac;
    public final ProviderEditFragment fragment;

    public UrlInputHandlerAction(String mac, ProviderEditFragment fragment) {
        super(1);
        this.mac = mac;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ProviderEditFragment fragment = this.fragment;
        fragment.loginValue.setText(this.mac);
        fragment.urlValue.setText("");
        fragment.setApplyVisible(true);
        return Unit.INSTANCE;
    }
}
