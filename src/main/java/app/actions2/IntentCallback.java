package app.actions2;

import android.content.Intent;
import android.net.Uri;

import app.core.AppConfig;
import app.dialogs.CompletionCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The system picker's result (request 1014): the picked file is imported (ImportStreamTask).
 */
public final class IntentCallback extends Lambda implements Function1 {
    public final PlaylistImporter importer;

    public IntentCallback(PlaylistImporter importer) {
        super(1);
        this.importer = importer;
    }

    @Override
    public final Object invoke(Object obj) {
        Uri uri = ((Intent) obj).getData();
        if (uri != null) {
            AppConfig.runInBackground(new ImportStreamTask(this.importer, uri, new CompletionCallback(this.importer.activity)));
        }
        return Unit.INSTANCE;
    }
}
