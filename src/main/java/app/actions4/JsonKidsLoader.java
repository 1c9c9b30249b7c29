/*
 * Reads one JSON object from the captured reader through JsonStreamUtils.readObject, handing each
 * field to JsonKidReader. Every "kid" value is appended to the list passed in. The list is filled
 * in place, so the caller reads the results through its own reference.
 */
package app.actions4;

import android.util.JsonReader;

import java.util.List;

import app.core.JsonStreamUtils;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class JsonKidsLoader extends Lambda implements Function0 {
    public final JsonReader $reader;
    public final List<String> kids;

    public JsonKidsLoader(JsonReader jsonReader, List<String> list) {
        super(0);
        this.$reader = jsonReader;
        this.kids = list;
    }

    @Override
    public final Object invoke() {
        Lazy lazy = JsonStreamUtils.lazy;
        JsonReader jsonReader = this.$reader;
        // The same reader is given to JsonKidReader, so its value reads advance the stream that
        // readObject walks.
        JsonStreamUtils.readObject(jsonReader, new JsonKidReader(jsonReader, this.kids));
        return Unit.INSTANCE;
    }
}
