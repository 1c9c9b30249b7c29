/*
 * Handles one top-level key of the object. Only the key equal to a looked-up name is entered: its
 * value is read as an object with a CategoryItemParser, which receives the reader, the key and the
 * results list. The value of every other key is skipped, and that skip is what lets readObject
 * move cleanly to the following key.
 */
package app.iptv.provider;

import strings.LookupStrings;
import android.util.JsonReader;

import java.util.ArrayList;

import app.core.JsonStreamUtils;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemListReader extends Lambda implements Function1 {
    public final JsonReader $reader;
    public final ArrayList<XtreamProvider2.CategoryGroup> $results;

    public ItemListReader(JsonReader jsonReader, ArrayList<XtreamProvider2.CategoryGroup> arrayList) {
        super(1);
        this.$reader = jsonReader;
        this.$results = arrayList;
    }

    @Override
    public Object invoke(Object o) {
        try {
            String str2 = (String) o;
            LookupStrings.get(-118554315164927L);
            if (Intrinsics.areEqual(str2, LookupStrings.get(-118575790001407L))) {
                CategoryItemParser categoryItemParser = new CategoryItemParser(this.$reader, str2, this.$results);
                Lazy lazy = JsonStreamUtils.lazy;
                JsonStreamUtils.readObject(this.$reader, categoryItemParser);
            } else {
                this.$reader.skipValue();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // The rethrow lets IOException from the reader pass through invoke even though it is
            // not declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
