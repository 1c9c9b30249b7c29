/*
 * Runnable whose run starts the EPG loader through the static EpgLoader.startLoader with false.
 */
package app.actions;

public final class DeferredRunner implements Runnable {

    public final EpgLoader target;

    public DeferredRunner(EpgLoader target) {
        this.target = target;
    }

    @Override
    public final void run() {
        EpgLoader.startLoader(false);
    }
}
