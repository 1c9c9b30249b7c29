/*
 * Reads a JSON array from the given Reader into category entries and appends them to the shared
 * $items list. Each array element becomes a new XtreamApi.CategoryEntry. The entry is passed to
 * JsonStreamUtils.readObject together with a DialogUtils callback, which also gets the reader and
 * the $parserConfig. Entries are gathered in a local list and added to $items only after endArray
 * succeeds, so an error in the middle of the array adds none of them. The JsonReader is closed
 * whether parsing succeeds or throws.
 */
package app.iptv.provider;

import android.util.JsonReader;

import java.io.Reader;
import java.util.ArrayList;

import app.core.JsonStreamUtils;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CategoryListParser extends Lambda implements Function1 {
    public final ArrayList<XtreamApi.CategoryEntry> $items;
    public final XtreamApi $parserConfig;

    public CategoryListParser(ArrayList<XtreamApi.CategoryEntry> arrayList, XtreamApi apiModels) {
        super(1);
        this.$items = arrayList;
        this.$parserConfig = apiModels;
    }

    @Override
    public Object invoke(Object o) {
        try {
            JsonReader e = JsonStreamUtils.newJsonReader((Reader) o);
            ArrayList<XtreamApi.CategoryEntry> items = this.$items;
            XtreamApi parserConfig = this.$parserConfig;
            try {
                ArrayList arrayList = new ArrayList();
                e.beginArray();
                while (e.hasNext()) {
                    XtreamApi.CategoryEntry categoryItem = new XtreamApi.CategoryEntry();
                    JsonStreamUtils.readObject(e, new DialogUtils(categoryItem, e, parserConfig));
                    arrayList.add(categoryItem);
                }
                e.endArray();
                items.addAll(arrayList);
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    CloseableKt.closeFinally(e, error);
                }
            }
            CloseableKt.closeFinally(e, null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Checked I/O exceptions from the reader pass out unwrapped, since Function1.invoke
            // cannot declare them.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
