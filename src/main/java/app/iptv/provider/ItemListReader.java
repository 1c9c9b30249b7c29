package app.iptv.provider;

import strings.LookupStrings;
import android.util.JsonReader;

import java.util.ArrayList;

import app.core.JsonStreamUtils;

public final class ItemListReader extends qa.h_2 implements pa.l_2 {
    public final JsonReader $reader;
    public final ArrayList<XtreamProvider2.CategoryGroup> $results;

    public ItemListReader(JsonReader jsonReader, ArrayList<XtreamProvider2.CategoryGroup> arrayList) {
        super(1);
        this.$reader = jsonReader;
        this.$results = arrayList;
    }

    /**
     * Handles one top-level key. A matching key's object is read into $results; any other value is
     * skipped so the reader stays aligned on the next key.
     */
    @Override
    public Object b(Object o) {
        try {
            String str2 = (String) o;
            LookupStrings.get(-118554315164927L);
            if (b2.c_2.d(str2, LookupStrings.get(-118575790001407L))) {
                CategoryItemParser categoryItemParser = new CategoryItemParser(this.$reader, str2, this.$results);
                fa.e lazy = JsonStreamUtils.lazy;
                JsonStreamUtils.readObject(this.$reader, categoryItemParser);
            } else {
                this.$reader.skipValue();
            }
            return fa.h_2.a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
