package app.iptv.provider;

import app.actions4.ProviderSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Back from a provider sub-menu: shows the playlist's settings menu again. */
public final class SettingsMenuCallback extends Lambda implements Function0 {
    public final ProviderSettings settings;

    public SettingsMenuCallback(ProviderSettings settings) {
        super(0);
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        this.settings.buildMenu();
        return Unit.INSTANCE;
    }
}
