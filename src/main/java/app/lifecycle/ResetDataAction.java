package app.lifecycle;

import settings.SettingsMenu;

public final class ResetDataAction extends qa.h_2 implements pa.a_2 {
    public final LauncherMenu menu;

    /**
     * Opens a new SettingsMenu over the launcher's activity each time it runs.
     */
    @Override
    public final Object k() {
        new SettingsMenu().show(menu.activity, null);
        return fa.h_2.a;
    }

    public ResetDataAction(LauncherMenu menu) {
        super(0);
        this.menu = menu;
    }
}
