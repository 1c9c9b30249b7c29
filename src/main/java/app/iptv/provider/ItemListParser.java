/*
 * Opens a JsonReader on the given Reader and reads its top-level object with ItemListReader, which
 * adds category groups to the shared results list, then closes the reader. An
 * IllegalStateException from the JSON structure is logged and swallowed, so results keeps whatever
 * groups were added before the failure. Other throwables propagate after the reader is closed.
 */
package app.iptv.provider;

import strings.LookupStrings;
import android.util.JsonReader;

import java.io.Reader;
import java.util.ArrayList;

import app.core.AppConfig;
import app.core.JsonStreamUtils;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemListParser extends Lambda implements Function1 {
    public final ArrayList<XtreamProvider2.CategoryGroup> $results;

    public ItemListParser(ArrayList<XtreamProvider2.CategoryGroup> arrayList) {
        super(1);
        this.$results = arrayList;
    }

    @Override
    public Object invoke(Object o) {
        Reader reader2 = (Reader) o;
        LookupStrings.get(-118592969870591L);
        JsonReader e = JsonStreamUtils.newJsonReader(reader2);
        ArrayList<XtreamProvider2.CategoryGroup> arrayList = this.$results;
        try {
            try {
                JsonStreamUtils.readObject(e, new ItemListReader(e, arrayList));
            } catch (IllegalStateException e2) {
                // The reader's toString is used as the log message.
                AppConfig.logError(e.toString(), e2);
            }
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                CloseableKt.closeFinally(e, error);
            }
        }
        CloseableKt.closeFinally(e, null);
        return Unit.INSTANCE;
    }
}
