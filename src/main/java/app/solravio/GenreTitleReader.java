/*
 * Called once per key of one genre object: a non-blank title is appended to the list passed in by
 * the caller, which collects titles across all objects of a genres array. The value of id and of
 * any other key is skipped so the reader stays aligned.
 */
package app.solravio;

import android.util.JsonReader;

import app.util.StringUtils;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Field reader for genre title objects ({"id":…,"title":…}).
 */
public final class GenreTitleReader extends Lambda implements Function1 {
    public final JsonReader reader;
    public final ArrayList<String> titles;

    @Override
    public final Object invoke(Object p1) {
        // IOException is rethrown through ContentParser.sneakyThrow because invoke cannot declare
        // it.
        try {
            return read(p1);
        } catch (java.io.IOException e) {
            throw ContentParser.sneakyThrow(e);
        }
    }

    private Object read(Object p1) throws java.io.IOException {
        // Genres: collect only the human-readable "title" into the shared list.
        if (Intrinsics.areEqual((String) p1, "title")) {
            String t = StringUtils.nullIfBlank(this.reader.nextString());
            // Blank titles add nothing, so an array of N objects can yield fewer than N titles.
            if (t != null) this.titles.add(t);
        } else if (Intrinsics.areEqual((String) p1, "id")) {
            this.reader.skipValue();
        } else {
            this.reader.skipValue();
        }
        return Unit.INSTANCE;
    }

    public GenreTitleReader(final JsonReader reader, final String key, final ArrayList<String> titles) {
        super(1);
        this.reader = reader;
        this.titles = titles;
    }
}
