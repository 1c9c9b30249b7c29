package app.actions3;

import studio.daldefen.ottnavigator.ProviderEditor;

/** Runs the provider form's onApplied on the main thread once its accounts are saved. */
public final class PostRefreshRunnable implements Runnable {
    public final ProviderEditor editor;

    public PostRefreshRunnable(ProviderEditor editor) {
        this.editor = editor;
    }

    @Override
    public final void run() {
        this.editor.onApplied.invoke();
    }
}
