/*
 * No-argument action that opens a new SettingsMenu over the host LauncherMenu's activity; each
 * call builds a fresh menu.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import settings.SettingsMenu;

public final class ShowDialogAction extends Lambda implements Function0 {
    public final LauncherMenu host;

    public ShowDialogAction(LauncherMenu launcherMenu) {
        super(0);
        this.host = launcherMenu;
    }

    @Override
    public final Object invoke() {
        new SettingsMenu().show(this.host.activity, null);
        return Unit.INSTANCE;
    }
}
