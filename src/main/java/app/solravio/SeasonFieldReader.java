/*
 * Called once per key of one SeasonInfo while SeriesFieldReader walks a seasons array. Each key
 * first passes through SeriesParser.readKey with the shared parser context. The season number, the
 * episodes array (read element by element with ContentParser) and the availability info are
 * stored. Every other value is skipped, so the reader lands on the next key.
 */
package app.solravio;

import android.util.JsonReader;

import app.core.JsonStreamUtils;
import app.solravio.SeriesParser.SeasonInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Field reader for season objects within a series.
 */
public final class SeasonFieldReader extends Lambda implements Function1 {
    public final SeriesParser context;
    public final JsonReader reader;
    public final SeasonInfo season;

    @Override
    public final Object invoke(Object p1) {
        try {
            return read(p1);
        } catch (java.io.IOException e) {
            throw ContentParser.sneakyThrow(e);
        }
    }

    private Object read(Object p1) throws java.io.IOException {
        // Keys for which readKey returns null are not read.
        String key = SeriesParser.readKey(this.reader, (String) p1, context);
        if (key != null) {
            SeasonInfo target = this.season;
            // Dispatch is on the hash first and equals second, since different strings can share a
            // hash; a hash hit with another key skips the value.
            switch (key.hashCode()) {
                case -906335517: {
                    if (key.equals("season")) {
                        // A missing or zero season number stays 0 here, and SeriesFieldReader then
                        // numbers the season by its position.
                        target.number = this.reader.nextInt();
                        break;
                    }
                    this.reader.skipValue();
                    break;
                }

                case -632946216: {
                    if (key.equals("episodes")) {
                        // A fresh counter is made for each episodes array and shared by
                        // ContentParser across that array's elements.
                        Ref.IntRef counter = new Ref.IntRef();
                        target.episodes = JsonStreamUtils.readArray(this.reader, new ContentParser(this.reader, counter, context));
                        break;
                    }
                    this.reader.skipValue();
                    break;
                }

                case 3237038: {
                    if (key.equals("info")) {
                        target.info = SeriesParser.readAvailability(this.reader, context);
                        break;
                    }
                    this.reader.skipValue();
                    break;
                }

                default: {
                    this.reader.skipValue();
                }
            }

        }

        return Unit.INSTANCE;
    }

    public SeasonFieldReader(final SeriesParser context, final JsonReader reader, final SeasonInfo season) {
        super(1);
        this.context = context;
        this.reader = reader;
        this.season = season;
    }
}
