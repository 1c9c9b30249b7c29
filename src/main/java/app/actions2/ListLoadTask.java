/*
 * Runs PlaylistImporter.offerPlaylistSources for the owner with the given items. Any Exception is
 * logged through AppConfig.logError instead of escaping from run.
 */
package app.actions2;

import java.util.ArrayList;

import app.core.AppConfig;

public final class ListLoadTask implements Runnable {
    public final PlaylistImporter owner;
    public final ArrayList items;

    public ListLoadTask(PlaylistImporter owner, ArrayList items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final void run() {
        try {
            PlaylistImporter.offerPlaylistSources(this.owner, this.items);
        } catch (Exception ex) {
            AppConfig.logError(null, ex);
        }

    }
}
