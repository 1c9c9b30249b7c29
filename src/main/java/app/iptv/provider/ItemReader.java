/*
 * Reads the fields of one category-group object into a CategoryGroup: one field name from
 * LookupStrings supplies the group name as a string, another holds an array whose elements
 * EntryReader turns into programme entries appended to the group, and all other fields are
 * skipped. It passes the same JsonReader and group down to EntryReader, so entries land in this
 * group.
 */
package app.iptv.provider;

import android.util.JsonReader;

import java.io.IOException;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import strings.LookupStrings;

import app.core.JsonStreamUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ItemReader extends Lambda implements Function1 {
    public final XtreamProvider2.CategoryGroup target;
    public final JsonReader reader;
    public final String prefix;

    public ItemReader(JsonReader reader, String region, XtreamProvider2.CategoryGroup target) {
        super(1);
        this.target = target;
        this.reader = reader;
        this.prefix = region;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            String fieldName = (String) obj;

            LookupStrings.get(-118378221505791L);
            boolean matches = Intrinsics.areEqual(fieldName, LookupStrings.get(-118399696342271L));
            if (matches) {
                JsonReader reader = this.reader;
                String value = reader.nextString();
                LookupStrings.get(-118412581244159L);
                XtreamProvider2.CategoryGroup group = this.target;
                group.getClass();
                LookupStrings.get(-117652372032767L);
                group.name = value;
            } else if (Intrinsics.areEqual(fieldName, LookupStrings.get(-118477005753599L))) {
                JsonReader reader = this.reader;
                // Entries are appended in array order, so the group's list follows the JSON order;
                // a repeated array field adds to the entries already read instead of replacing
                // them.
                JsonStreamUtils.readList(reader, new EntryReader(reader, this.prefix, fieldName, this.target));
            } else {
                JsonReader reader = this.reader;
                reader.skipValue();
            }
            return Unit.INSTANCE;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // Lets checked I/O errors pass through the non-throwing function interface
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
