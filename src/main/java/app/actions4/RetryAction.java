package app.actions4;

public final class RetryAction extends qa.h_2 implements pa.a_2 {
    public final ProviderSettings session;

    public final int code;

    public RetryAction(int code, ProviderSettings providerSettings) {
        super(0);
        this.session = providerSettings;
        this.code = code;
    }

    /**
     * The menu is rebuilt only after saveSettings returns. If saveSettings throws, buildMenu is
     * never reached.
     */
    @Override
    public final Object k() {
        ProviderSettings providerSettings = this.session;
        VersionNotifyAction versionNotifyAction = new VersionNotifyAction(code, providerSettings);
        ProviderSettings.saveSettings(versionNotifyAction);
        providerSettings.buildMenu();
        return fa.h_2.a;
    }
}
