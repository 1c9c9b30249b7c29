package app.iptv.provider;

import android.util.JsonReader;
import android.util.JsonToken;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** One key of a category object of the Xtream API: category_id and category_name. */
public final class DialogUtils extends Lambda implements Function1 {
    public final XtreamApi.CategoryEntry target;
    public final JsonReader reader;
    public final XtreamApi api;

    public DialogUtils(XtreamApi.CategoryEntry target, JsonReader reader, XtreamApi api) {
        super(1);
        this.target = target;
        this.reader = reader;
        this.api = api;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            String key = (String) obj;
            if (this.reader.peek() == JsonToken.NULL) {
                this.reader.skipValue();
            } else if (key.equals("category_id")) {
                this.target.id = this.reader.nextString();
            } else if (key.equals("category_name")) {
                this.target.name = this.reader.nextString();
            } else {
                this.reader.skipValue();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw StreamItemReader.sneakyThrow(thrown);
        }
    }
}
