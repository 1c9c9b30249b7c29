/*
 * Zero-argument action that pairs an int code with a ProviderSettings. On invoke it wraps both in
 * a VersionNotifyAction and passes that to the static ProviderSettings.saveSettings. Only after
 * that call returns does it run buildMenu on the session.
 */
package app.actions4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryAction extends Lambda implements Function0 {
    public final ProviderSettings session;

    public final int code;

    public RetryAction(int code, ProviderSettings providerSettings) {
        super(0);
        this.session = providerSettings;
        this.code = code;
    }

    @Override
    public final Object invoke() {
        ProviderSettings providerSettings = this.session;
        VersionNotifyAction versionNotifyAction = new VersionNotifyAction(code, providerSettings);
        ProviderSettings.saveSettings(versionNotifyAction);
        providerSettings.buildMenu();
        return Unit.INSTANCE;
    }
}
