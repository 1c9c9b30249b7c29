package app.iptv.provider;

import android.util.JsonReader;
import android.util.JsonToken;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One key of a live stream object of the Xtream API: name, stream_id, category_id, stream_icon,
 * epg_channel_id, tv_archive (1 = archive), tv_archive_duration (days).
 */
public final class StreamItemReader extends Lambda implements Function1 {
    public final XtreamProvider.StreamItem item;
    public final JsonReader reader;

    public StreamItemReader(XtreamProvider.StreamItem item, JsonReader reader) {
        super(1);
        this.item = item;
        this.reader = reader;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            String key = (String) obj;
            JsonReader reader = this.reader;
            if (reader.peek() == JsonToken.NULL || reader.peek() == JsonToken.BEGIN_OBJECT || reader.peek() == JsonToken.BEGIN_ARRAY) {
                reader.skipValue();
                return Unit.INSTANCE;
            }
            switch (key) {
                case "name":
                    this.item.title = reader.nextString();
                    break;
                case "stream_id":
                    this.item.streamId = toInt(reader.nextString());
                    break;
                case "category_id":
                    this.item.categoryId = reader.nextString();
                    break;
                case "stream_icon":
                    this.item.url = reader.nextString();
                    break;
                case "epg_channel_id":
                    this.item.logo = reader.nextString();
                    break;
                case "tv_archive":
                    this.item.status = toInt(reader.nextString());
                    break;
                case "tv_archive_duration":
                    this.item.archiveDays = toInt(reader.nextString());
                    break;
                default:
                    reader.skipValue();
                    break;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static int toInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
