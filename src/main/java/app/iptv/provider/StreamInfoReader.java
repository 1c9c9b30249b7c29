/*
 * Parses a movie details response from a character stream into a fresh MovieResult stored in the
 * shared reference, reading the root object with MovieRootReader.
 */
package app.iptv.provider;

import android.util.JsonReader;

import java.io.Reader;

import kotlin.io.CloseableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.core.JsonStreamUtils;

public final class StreamInfoReader extends Lambda implements Function1 {
    public final Ref.ObjectRef<MovieParser.MovieResult> resultRef;

    public StreamInfoReader(Ref.ObjectRef<MovieParser.MovieResult> resultRef) {
        super(1);
        this.resultRef = resultRef;
    }

    @Override
    public final Object invoke(Object obj) {
        Reader input = (Reader) obj;
        MovieParser.MovieResult result = new MovieParser.MovieResult();
        Ref.ObjectRef<MovieParser.MovieResult> ref = this.resultRef;
        // The result is placed in the reference before parsing, so the caller holds a partly
        // filled result if reading throws.
        ref.element = result;
        JsonReader reader = JsonStreamUtils.createReader(input);
        try {
            MovieRootReader rootReader = new MovieRootReader(reader, this.resultRef);
            JsonStreamUtils.readObject(reader, rootReader);
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                // The JsonReader is closed on both paths; on failure the original error is
                // rethrown after closing.
                CloseableKt.closeFinally(reader, throwable);
            }
        }
        CloseableKt.closeFinally(reader, null);
        return Unit.INSTANCE;
    }
}
