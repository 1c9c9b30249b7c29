package app.actions2;

/**
 * Nothing was found in the EPG source: back to the channel's EPG menu.
 */
public final class SearchFailedTask implements Runnable {
    public final LoadTask holder;

    public SearchFailedTask(LoadTask holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        if (this.holder.back != null) {
            this.holder.back.invoke();
        }
    }
}
