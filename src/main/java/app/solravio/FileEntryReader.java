package app.solravio;

import android.util.JsonReader;

import app.core.JsonStreamUtils;
import lombok.SneakyThrows;

/**
 * Field reader for an entry with a number, a name and a list of files.
 */
public final class FileEntryReader extends qa.h_2 implements pa.l_2 {
    /**
     * The parser field is stored but never read in b.
     */
    public final EpisodeListParser.Episode entry;
    public final JsonReader reader;
    public final EpisodeListParser parser;

    @Override
    @SneakyThrows
    public final Object b(Object p1) {
        String key = (String) p1;
        // Keys are matched directly with no readKey step, so every key reaches this switch.
        // Unknown keys are skipped to keep the reader aligned.
        switch (key) {
            case "number":
                // number stays at its previous value when the key is absent.
                entry.number = this.reader.nextInt();
                break;
            case "name":
                entry.title = xa.n_2.j0(this.reader.nextString()).toString();
                break;
            case "files":
                entry.files = JsonStreamUtils.readArray(this.reader, new EpisodeFileReader(this.reader));
                break;
            default:
                this.reader.skipValue();
        }
        return fa.h_2.a;
    }

    public FileEntryReader(final EpisodeListParser.Episode entry, final JsonReader reader, final EpisodeListParser parser) {
        super(1);
        this.entry = entry;
        this.reader = reader;
        this.parser = parser;
    }
}
