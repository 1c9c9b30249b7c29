package app.channels.sync;

import android.util.JsonReader;
import android.util.JsonToken;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** One key of the "categories" object: the key is the id, the value {name, logo, adult}. */
public final class CategoryReader extends Lambda implements Function1 {
    public final ParseContext context;
    public final JsonReader reader;
    public final ArrayList<CategoryItem> items;

    public CategoryReader(ParseContext context, JsonReader reader, ArrayList<CategoryItem> items) {
        super(1);
        this.context = context;
        this.reader = reader;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            JsonReader reader = this.reader;
            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                reader.skipValue();
                return Unit.INSTANCE;
            }
            CategoryItem item = new CategoryItem();
            item.id = (String) obj;
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                } else if (name.equals("name")) {
                    item.name = reader.nextString();
                } else if (name.equals("logo")) {
                    item.logo = reader.nextString();
                } else if (name.equals("adult")) {
                    item.adult = reader.peek() == JsonToken.BOOLEAN ? reader.nextBoolean() : "1".equals(reader.nextString());
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
            this.items.add(item);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw ChannelLabelReader.sneakyThrow(thrown);
        }
    }
}
