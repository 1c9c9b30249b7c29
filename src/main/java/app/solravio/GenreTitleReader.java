package app.solravio;

import android.util.JsonReader;

import app.core.AppConfig;
import app.text.StringUtils;
import lombok.SneakyThrows;

import java.util.ArrayList;

/**
 * Field reader for genre title objects ({"id":…,"title":…}).
 */
public final class GenreTitleReader extends qa.h_2 implements pa.l_2 {
    public final JsonReader reader;
    /**
     * Shared with the caller, which clears it before each genres array. This reader only appends.
     */
    public final ArrayList<String> titles;

    @Override
    @SneakyThrows
    public final Object b(Object p1) {
        // Genres: collect only the human-readable "title" into the shared list.
        if (b2.c_2.d((String) p1, "title")) {
            // Blank titles are dropped, and duplicates are kept.
            String t = StringUtils.trimToNull(this.reader.nextString());
            if (t != null) this.titles.add(t);
        } else if (b2.c_2.d((String) p1, "id")) {
            this.reader.skipValue();
        } else {
            fa.e logger = AppConfig.logger;
            this.reader.skipValue();
        }
        return fa.h_2.a;
    }

    public GenreTitleReader(final JsonReader reader, final String key, final ArrayList<String> titles) {
        super(1);
        this.reader = reader;
        this.titles = titles;
    }
}
