/*
 * Per-key callback for a JSON object. The value under the key "data" is read as an array, and each
 * element is handled by a DataItemReader that fills the given VodTree. The value of every other
 * key is skipped, so the reader stays positioned on the next key.
 */
package app.solravio;

import android.util.JsonReader;

import app.core.JsonStreamUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DataParser extends Lambda implements Function1 {
    public final JsonReader reader;
    public final VodTree vod;

    @Override
    public final Object invoke(Object name) {
        try {
            boolean isData = Intrinsics.areEqual((String) name, "data");
            JsonReader reader = this.reader;
            if (isData) {
                JsonStreamUtils.readArray(reader, new DataItemReader(reader, this.vod));
            } else {
                reader.skipValue();
            }
            return Unit.INSTANCE;
        } catch (Throwable e) {
            // JsonReader calls throw IOException, which Function1.invoke cannot declare, so any
            // Throwable is passed on unchanged.
            throw sneakyThrow(e);
        }
    }

    public DataParser(JsonReader reader, VodTree vod) {
        super(1);
        this.vod = vod;
        this.reader = reader;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
