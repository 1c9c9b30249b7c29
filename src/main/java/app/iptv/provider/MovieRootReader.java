package app.iptv.provider;

import android.util.JsonReader;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/** The root object of a movie details reply: its keys go to MovieDataReader. */
public final class MovieRootReader extends Lambda implements Function1 {
    public final JsonReader reader;
    public final Ref.ObjectRef<MovieParser.MovieResult> resultRef;
    public final MovieParser parser = new MovieParser();

    public MovieRootReader(JsonReader reader, Ref.ObjectRef<MovieParser.MovieResult> resultRef) {
        super(1);
        this.reader = reader;
        this.resultRef = resultRef;
    }

    @Override
    public final Object invoke(Object obj) {
        return new MovieDataReader(this.reader, this.resultRef.element.info, this.parser).invoke(obj);
    }
}
