package oc;

import android.app.Application;
import android.content.Context;

/**
 * Hands out the application context to code that is set up before an Activity exists.
 */
public final class ContextProvider {
    public final Application app;

    public ContextProvider(Application app) {
        this.app = app;
    }

    public final Context getContext() {
        return this.app.getApplicationContext();
    }
}
