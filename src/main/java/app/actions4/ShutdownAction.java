package app.actions4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * "Yes" in the lock confirmation: marks the provider as not editable ("noed" = "1", what
 * PlaylistItem.isAllowed reads) and saves. The editor is not shown again; opening it later only
 * tells that the provider can not be edited.
 */
public final class ShutdownAction extends Lambda implements Function0 {
    public final ProviderSettings settings;

    public ShutdownAction(ProviderSettings settings) {
        super(0);
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        this.settings.provider.attrs.put("noed", "1");
        ProviderSettings.saveSettingsDefault(this.settings);
        return Unit.INSTANCE;
    }
}
