/*
 * Last step before the callback: for each field of the object GroupReader opened, it reads the
 * field's value as an array of string maps through ElementReader and hands the field name and the
 * finished list to the callback.
 */
package app.iptv.provider;

import android.util.JsonReader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import strings.LookupStrings;

import app.core.JsonStreamUtils;

public final class ListReadAction extends Lambda implements Function1 {
    public final JsonReader reader;
    public final Function2<String, List<? extends Map<String, String>>, Unit> callback;

    public ListReadAction(JsonReader reader, Function2<? super String, ? super List<? extends Map<String, String>>, Unit> callback) {
        super(1);
        this.reader = reader;
        this.callback = (Function2<String, List<? extends Map<String, String>>, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        String category = (String) obj;

        LookupStrings.get(-98282069527807L);
        JsonReader reader = this.reader;
        ArrayList<Map<String, String>> records = JsonStreamUtils.readList(reader, new ElementReader(reader));
        Function2<String, List<? extends Map<String, String>>, Unit> callback = this.callback;
        // The callback runs once per field and only after that field's whole array has been read;
        // a name that appears twice is reported twice.
        callback.invoke(category, records);
        return Unit.INSTANCE;
    }
}
