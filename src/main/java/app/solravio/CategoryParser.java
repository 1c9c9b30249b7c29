/*
 * Callback that EpgDownloader runs on the downloaded text. It wraps the Reader in a JsonReader and
 * reads one top-level JSON object through CategoryObjectReader. It passes along the target folder,
 * depth limit and load state, plus the item and group-name lists owned by CategoryLoader. The
 * fields only carry this context from the loader to the object reader.
 */
package app.solravio;

import android.util.JsonReader;

import app.actions.VodBrowser;
import app.core.JsonStreamUtils;

import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CategoryParser extends Lambda implements Function1 {
    public final VodItem folder;
    public final List<String> groupNames;
    public final int maxDepth;
    public final CategoryLoader loader;
    public final VodBrowser.LoadState result;
    public final ArrayList<VodItem> items;

    @Override
    public final Object invoke(Object input) {
        JsonReader reader = JsonStreamUtils.open((Reader) input);
        try {
            JsonStreamUtils.readObject(reader, new CategoryObjectReader(reader, this.folder, this.groupNames, this.maxDepth, this.loader, this.result, this.items));
        } catch (Throwable e) {
            // The reader is closed before the error propagates, and closeFinally attaches any
            // failure from close to the original exception as a suppressed one.
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(reader, e);
            }
        }
        CloseableKt.closeFinally(reader, null);

        return Unit.INSTANCE;
    }

    public CategoryParser(VodItem folder, ArrayList groupNames, int maxDepth, CategoryLoader loader, VodBrowser.LoadState result, ArrayList items) {
        super(1);
        this.folder = folder;
        this.groupNames = groupNames;
        this.maxDepth = maxDepth;
        this.loader = loader;
        this.result = result;
        this.items = items;
    }
}
