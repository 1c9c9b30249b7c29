/*
 * Middle step of a streamed JSON walk: given a field name inside the object SectionReader opened,
 * it descends only into the field whose name matches a string from LookupStrings, reading that
 * object with ListReadAction, and skips every other field's value. The callback is carried down
 * unchanged so ListReadAction can report each named list it reads.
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

public final class GroupReader extends Lambda implements Function1 {
    public final JsonReader reader;
    public final Function2<String, List<? extends Map<String, String>>, Unit> callback;

    public GroupReader(JsonReader reader, Function2<? super String, ? super List<? extends Map<String, String>>, Unit> callback) {
        super(1);
        this.reader = reader;
        this.callback = (Function2<String, List<? extends Map<String, String>>, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        String key = (String) obj;
        LookupStrings.get(-98325019200767L);
        if (Intrinsics.areEqual(key, LookupStrings.get(-98346494037247L))) {
            JsonReader reader = this.reader;
            JsonStreamUtils.readObject(reader, (Function1) new ListReadAction(reader, this.callback));
        } else {
            try {
                // Skipping keeps the shared reader positioned at the next field; I/O errors are
                // rethrown unchecked through StreamItemReader.sneakyThrow.
                this.reader.skipValue();
            } catch (IOException e) {
                throw StreamItemReader.sneakyThrow(e);
            }
        }
        return Unit.INSTANCE;
    }
}
