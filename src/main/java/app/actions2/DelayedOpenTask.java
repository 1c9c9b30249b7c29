package app.actions2;

import android.content.Intent;

import app.actions4.BitmapCache;
import app.core.AppConfig;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

/**
 * Opens the system file picker for a playlist file; its result comes back under request 1014.
 */
public final class DelayedOpenTask implements Runnable {
    public final PlaylistImporter importer;

    public DelayedOpenTask(PlaylistImporter importer) {
        this.importer = importer;
    }

    @Override
    public final void run() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        try {
            this.importer.activity.startActivityForResult(intent, 1014);
        } catch (Exception e) {
            AppConfig.logError(null, e);
            BitmapCache.showMessage(this.importer.activity, App2.AppContextHolder.get().getString(R.string.not_supported_by_device), null);
        }
    }
}
