package app.solravio;

import android.util.JsonReader;

import app.core.AppConfig;
import app.core.JsonStreamUtils;
import app.solravio.SeriesParser.SeasonInfo;
import lombok.SneakyThrows;

/**
 * Field reader for season objects within a series.
 */
public final class SeasonFieldReader extends qa.h_2 implements pa.l_2 {
    public final SeriesParser context;
    public final JsonReader reader;
    public final SeasonInfo season;

    @Override
    @SneakyThrows
    public final Object b(Object p1) {
        // Keys for which readKey returns null are not read.
        String key = SeriesParser.readKey(this.reader, (String) p1, context);
        if (key != null) {
            // Per-key reader for one season object. Unknown keys are skipped.
            SeasonInfo target = this.season;
            switch (key.hashCode()) {
                case -906335517: {
                    if (key.equals("season")) {
                        // Left at 0 when absent. SeriesFieldReader then replaces 0 with the
                        // season's position.
                        target.number = this.reader.nextInt();
                        break;
                    }
                    fa.e logger = AppConfig.logger;
                    this.reader.skipValue();
                    break;
                }

                case -632946216: {
                    if (key.equals("episodes")) {
                        // A new counter for each "episodes" array, so counting starts over in
                        // every season.
                        qa.m_2 counter = new qa.m_2();
                        target.episodes = JsonStreamUtils.readArray(this.reader, new ContentParser(this.reader, counter, context));
                        break;
                    }
                    fa.e logger = AppConfig.logger;
                    this.reader.skipValue();
                    break;
                }

                case 3237038: {
                    if (key.equals("info")) {
                        // Becomes the fallback availability for this season's episodes.
                        target.info = SeriesParser.readAvailability(this.reader, context);
                        break;
                    }
                    fa.e logger = AppConfig.logger;
                    this.reader.skipValue();
                    break;
                }

                default: {
                    fa.e logger = AppConfig.logger;
                    this.reader.skipValue();
                }
            }

        }

        return fa.h_2.a;
    }

    public SeasonFieldReader(final SeriesParser context, final JsonReader reader, final SeasonInfo season) {
        super(1);
        this.context = context;
        this.reader = reader;
        this.season = season;
    }
}
