package app.iptv.provider;

import android.util.JsonReader;

import app.core.JsonStreamUtils;

import java.util.HashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** One element of a list section: its string and number fields as a map (StringMapReader). */
public final class ElementReader extends Lambda implements Function0 {
    public final JsonReader reader;

    public ElementReader(JsonReader reader) {
        super(0);
        this.reader = reader;
    }

    @Override
    public final Object invoke() {
        HashMap<String, String> map = new HashMap<>();
        JsonStreamUtils.readObject(this.reader, new StringMapReader(this.reader, map));
        return map;
    }
}
