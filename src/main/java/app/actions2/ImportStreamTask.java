package app.actions2;

import android.net.Uri;

import java.io.InputStream;

import app.core.AppConfig;
import app.dialogs.CompletionCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.App;

/**
 * Run in the background: copies the playlist at uri into the app's files under the importer's
 * file name, gives the importer's playlist the copy's name, then (on the main thread) ends the
 * progress and saves the playlist (PlaylistImporter.savePlaylistFromUri).
 */
public final class ImportStreamTask extends Lambda implements Function0 {
    public final PlaylistImporter importer;
    public final Uri uri;
    public final CompletionCallback callback;

    public ImportStreamTask(PlaylistImporter importer, Uri uri, CompletionCallback callback) {
        super(0);
        this.importer = importer;
        this.uri = uri;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Exception failure = null;
        try {
            InputStream stream = App.AppContextHolder.get().getContentResolver().openInputStream(this.uri);
            try {
                PlaylistImporter.writeStreamToFile(this.importer, stream);
            } finally {
                stream.close();
            }
            // FileStream finds the copy in the files directory by this name.
            this.importer.playlist.url = this.importer.fileName;
        } catch (Exception e) {
            failure = e;
            AppConfig.logError(null, e);
        }
        final boolean ok = failure == null;
        AppConfig.mainHandler.getValue().post(new Runnable() {
            @Override
            public void run() {
                ImportStreamTask self = ImportStreamTask.this;
                self.callback.complete();
                if (ok) {
                    PlaylistImporter.savePlaylistFromUri(self.importer, self.uri.toString());
                }
            }
        });
        return Unit.INSTANCE;
    }
}
