package app.actions2;

import android.app.Activity;
import android.net.Uri;

import java.io.File;

import app.core.AppConfig;
import app.dialogs.CompletionCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The chosen playlist file (a Downloads entry or a scanned file) is copied in the background into
 * the app's files and saved as the importer's playlist (ImportStreamTask).
 */
public final class PlaylistSourceAction extends Lambda implements Function0 {
    public final Uri uri;
    public final PlaylistImporter importer;
    public final File file;
    public final String name;

    public PlaylistSourceAction(Uri uri, PlaylistImporter importer, File file, String name) {
        super(0);
        this.uri = uri;
        this.importer = importer;
        this.file = file;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        Uri source = this.uri != null ? this.uri : Uri.fromFile(this.file);
        Activity activity = this.importer.activity;
        AppConfig.runInBackground(new ImportStreamTask(this.importer, source, new CompletionCallback(activity)));
        return Unit.INSTANCE;
    }
}
