package app.channels.sync;

import android.util.JsonReader;
import app.core.JsonStreamUtils;
import java.io.IOException;
import java.io.Reader;

/**
 * The JSON playlist format: {"provider": {header tags}, "channels": [channel objects],
 * "categories": {id: {name, logo, adult}}}. Header tags and channel keys use the M3U attribute
 * spellings; each channel's "url" is its stream.
 */
public final class JsonPlaylistParser {
    public final ParseContext context;

    public JsonPlaylistParser(ParserCallbacks callbacks) {
        this.context = new ParseContext(callbacks);
    }

    public final void parse(Reader reader) throws IOException {
        JsonReader jsonReader = new JsonReader(reader);
        jsonReader.setLenient(true);
        JsonStreamUtils.readObject(jsonReader, new ChannelJsonParser(this.context, jsonReader));
    }
}
