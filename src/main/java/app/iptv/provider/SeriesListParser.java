/*
 * Reads a JSON array of VOD objects from a Reader and appends them to the shared series list. Each
 * element becomes a new XtreamApi.VodStream filled through SeriesFieldParser. The new entries are
 * collected locally and added in one step after endArray, so an exception in the middle of the
 * array adds none of them. The JsonReader is closed on success and on failure, and checked
 * exceptions are rethrown unwrapped.
 */
package app.iptv.provider;

import android.util.JsonReader;

import java.io.Reader;
import java.util.ArrayList;

import app.core.JsonStreamUtils;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SeriesListParser extends Lambda implements Function1 {
    public final ArrayList<XtreamApi.VodStream> $series;

    public SeriesListParser(ArrayList<XtreamApi.VodStream> arrayList) {
        super(1);
        this.$series = arrayList;
    }

    @Override
    public Object invoke(Object o) {
        try {
            JsonReader e = JsonStreamUtils.newJsonReader((Reader) o);
            ArrayList<XtreamApi.VodStream> arrayList = this.$series;
            try {
                ArrayList arrayList2 = new ArrayList();
                e.beginArray();
                while (e.hasNext()) {
                    XtreamApi.VodStream vodEntry = new XtreamApi.VodStream();
                    JsonStreamUtils.readObject(e, new SeriesFieldParser(vodEntry, e));
                    arrayList2.add(vodEntry);
                }
                e.endArray();
                // An empty array adds nothing and leaves the list unchanged.
                arrayList.addAll(arrayList2);
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    CloseableKt.closeFinally(e, error);
                }
            }
            CloseableKt.closeFinally(e, null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
