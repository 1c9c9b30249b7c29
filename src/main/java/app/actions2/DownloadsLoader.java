/*
 * Queries the shared Downloads collection for two columns and builds a list of (string, content
 * URI, null) triples. It then calls the callback's complete and posts a ListLoadTask holding the
 * list to the main handler. The importer's activity supplies the content resolver, and the list
 * reaches ListLoadTask only after complete has run.
 */
package app.actions2;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;

import app.core.AppConfig;
import app.dialogs.CompletionCallback;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Lambda;
import strings.LookupStrings;

public final class DownloadsLoader extends Lambda implements Function0 {
    public final CompletionCallback $callback;
    public final PlaylistImporter this$0;

    public DownloadsLoader(PlaylistImporter playlistImporter, CompletionCallback completionCallback) {
        super(0);
        this.this$0 = playlistImporter;
        this.$callback = completionCallback;
    }

    @Override
    public final Object invoke() {
        ArrayList arrayList = new ArrayList();
        String[] strArr = {LookupStrings.get(-179925102857471L), LookupStrings.get(-179942282726655L)};
        PlaylistImporter playlistImporter = this.this$0;
        // A null cursor skips the loop, so complete still runs and an empty list is still posted.
        Cursor query = playlistImporter.activity.getContentResolver().query(MediaStore.Downloads.EXTERNAL_CONTENT_URI, strArr, LookupStrings.get(-180002412268799L), new String[0], LookupStrings.get(-180006707236095L));
        if (query != null) {
            try {
                while (query.moveToNext()) {
                    long j = query.getLong(query.getColumnIndexOrThrow(LookupStrings.get(-180011002203391L)));
                    String string = query.getString(query.getColumnIndexOrThrow(LookupStrings.get(-180062541810943L)));
                    // Each row's numeric id is appended to the Downloads collection URI to form
                    // that item's content URI.
                    Uri withAppendedId = ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, j);
                    LookupStrings.get(-180122671353087L);
                    arrayList.add(new Triple(string, withAppendedId, null));
                }
            } catch (Throwable th) {
                // On any failure the cursor is closed with the throwable attached and the error
                // propagates, so neither complete nor the post happens.
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(query, th);
                }
            }
            CloseableKt.closeFinally(query, null);
        }
        this.$callback.complete();
        // The delay is fixed at -1, so the `longValue <= 0` test is always true and the task is
        // posted immediately; postDelayed is reached only if this value becomes positive.
        Integer num = -1;
        long longValue = num.longValue();
        ListLoadTask listLoadTask = new ListLoadTask(playlistImporter, arrayList);
        if (longValue <= 0) {
            AppConfig.mainHandler.getValue().post(listLoadTask);
        } else {
            AppConfig.mainHandler.getValue().postDelayed(listLoadTask, longValue);
        }
        return Unit.INSTANCE;
    }
}
