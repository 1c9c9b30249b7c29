/*
 * Entry point of a streamed JSON walk that reports named lists of string maps: for each top-level
 * field it descends only into the one whose name matches a string from LookupStrings and hands
 * that object to GroupReader, skipping the rest. GroupReader then selects one nested object, and
 * ListReadAction reads its arrays, calling the same callback with each array's field name and
 * records.
 */
package app.iptv.provider;

import android.util.JsonReader;

import java.io.IOException;
import java.util.List;
import java.util.Map;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import strings.LookupStrings;

import app.core.JsonStreamUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SectionReader extends Lambda implements Function1 {
    public final JsonReader reader;
    public final Function2<String, List<? extends Map<String, String>>, Unit> callback;

    public SectionReader(JsonReader reader, Function2<? super String, ? super List<? extends Map<String, String>>, Unit> callback) {
        super(1);
        this.reader = reader;
        this.callback = (Function2<String, List<? extends Map<String, String>>, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            String sectionName = (String) obj;

            LookupStrings.get(-98367968873727L);
            if (Intrinsics.areEqual(sectionName, LookupStrings.get(-98389443710207L))) {
                JsonStreamUtils.readObject(reader, (Function1) new GroupReader(reader, callback));
            } else {
                JsonReader reader = this.reader;
                // Skipping consumes the unwanted value whole, leaving the reader on the next
                // top-level field.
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
