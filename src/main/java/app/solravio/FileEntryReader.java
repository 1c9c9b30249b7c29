/*
 * Called once for each key of an episode entry object. It stores the number, the trimmed name as
 * the title, and the files array read element by element with EpisodeFileReader. Any other value
 * is skipped, so the reader stays on the next key.
 */
package app.solravio;

import android.util.JsonReader;

import app.core.JsonStreamUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Field reader for an entry with a number, a name and a list of files.
 */
public final class FileEntryReader extends Lambda implements Function1 {
    public final EpisodeListParser.Episode entry;
    public final JsonReader reader;
    public final EpisodeListParser parser;

    @Override
    public final Object invoke(Object p1) {
        // invoke cannot declare IOException, so I/O errors leave it through
        // ContentParser.sneakyThrow.
        try {
            return read(p1);
        } catch (java.io.IOException e) {
            throw ContentParser.sneakyThrow(e);
        }
    }

    private Object read(Object p1) throws java.io.IOException {
        String key = (String) p1;
        switch (key) {
            case "number":
                // A non-integer value makes nextInt throw rather than round.
                entry.number = this.reader.nextInt();
                break;
            case "name":
                entry.title = StringsKt.trim(this.reader.nextString()).toString();
                break;
            case "files":
                entry.files = JsonStreamUtils.readArray(this.reader, new EpisodeFileReader(this.reader));
                break;
            default:
                this.reader.skipValue();
        }
        return Unit.INSTANCE;
    }

    public FileEntryReader(final EpisodeListParser.Episode entry, final JsonReader reader, final EpisodeListParser parser) {
        super(1);
        this.entry = entry;
        this.reader = reader;
        this.parser = parser;
    }
}
