/*
 * Runnable that asks the editor's stopCondition and clears the editor's running state when it
 * answers true. Any exception, including a non-Boolean answer, goes to AppConfig.report instead of
 * being thrown.
 */
package app.actions3;

import app.core.AppConfig;
import studio.daldefen.ottnavigator.ProviderEditor;

public final class ConditionalStopRunnable implements Runnable {
    public final ProviderEditor editor;

    public ConditionalStopRunnable(ProviderEditor providerEditor) {
        this.editor = providerEditor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            if (((Boolean) this.editor.stopCondition.invoke()).booleanValue()) {
                this.editor.setRunning(false);
            }
        } catch (Exception e) {
            AppConfig.report(null, e);
        }
    }
}
