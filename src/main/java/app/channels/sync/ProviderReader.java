package app.channels.sync;

import android.util.JsonReader;
import android.util.JsonToken;
import app.playlist.M3uParser;
import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** One key of the "provider" object: a known header tag goes into the map, the rest is skipped. */
public final class ProviderReader extends Lambda implements Function1 {
    public final ParseContext context;
    public final JsonReader reader;
    public final HashMap<M3uParser.Tag, String> values;

    public ProviderReader(ParseContext context, JsonReader reader, HashMap<M3uParser.Tag, String> values) {
        super(1);
        this.context = context;
        this.reader = reader;
        this.values = values;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            String name = (String) obj;
            M3uParser.Tag tag = M3uParser.tagOf(name);
            if (tag != null && this.reader.peek() != JsonToken.NULL && this.reader.peek() != JsonToken.BEGIN_OBJECT
                    && this.reader.peek() != JsonToken.BEGIN_ARRAY) {
                this.values.put(tag, ChannelLabelReader.nextValue(this.reader));
            } else {
                this.reader.skipValue();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw ChannelLabelReader.sneakyThrow(thrown);
        }
    }
}
