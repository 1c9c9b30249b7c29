package unnamed;

import android.app.Application;

/**
 * Start-up step run from App2.onCreate: remembers the application it started in.
 */
public final class AppStartup {
    public static final AppStartup INSTANCE = new AppStartup();
    public Application app;

    public final void init(Application app) {
        this.app = app;
    }
}
