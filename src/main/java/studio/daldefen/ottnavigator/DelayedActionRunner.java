/*
 * Runs a PlayStreamAction when a Handler calls it, and catches any Exception from it. The
 * exception goes to AppConfig.logError, so nothing is thrown back into the Handler's message loop.
 */
package studio.daldefen.ottnavigator;

import app.core.AppConfig;


import kotlin.jvm.functions.Function0;

public final class DelayedActionRunner implements Runnable {
    public final Function0 action;

    public DelayedActionRunner(PlayStreamAction playStreamAction) {
        this.action = playStreamAction;
    }

    @Override
    public void run() {
        try {
            this.action.invoke();
        } catch (Exception e) {
            AppConfig.logError((String) null, e);
        }
    }
}
