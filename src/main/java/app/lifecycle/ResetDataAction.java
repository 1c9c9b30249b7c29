/*
 * Opens a new SettingsMenu over the launcher menu's activity, passing null as the second argument.
 * Each call builds a fresh SettingsMenu.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import settings.SettingsMenu;

public final class ResetDataAction extends Lambda implements Function0 {
    public final LauncherMenu menu;

    @Override
    public final Object invoke() {
        new SettingsMenu().show(menu.activity, null);
        return Unit.INSTANCE;
    }

    public ResetDataAction(LauncherMenu menu) {
        super(0);
        this.menu = menu;
    }
}
