/*
 * Handles one top-level key of a streamed JSON document. invoke receives the key name while
 * $reader sits on its value, and it must consume exactly that one value so the reader stays on the
 * next key. A known section is read only when its callback in $ctx.callbacks is set; otherwise,
 * and for unknown keys, the value is skipped. Providers arrive as one map and categories as an
 * id-keyed map, while channel entries go to ChannelLabelReader element by element.
 */
package app.channels.sync;

import android.util.JsonReader;

import app.core.JsonStreamUtils;
import app.playlist.M3uParser;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class ChannelJsonParser extends Lambda implements Function1 {
    public final JsonReader $reader;
    public final ParseContext $ctx;

    public ChannelJsonParser(ParseContext context, JsonReader reader) {
        super(1);
        this.$ctx = context;
        this.$reader = reader;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            String str = (String) obj;
            ParseContext context = this.$ctx;
            JsonReader jsonReader = this.$reader;
            switch (str) {
                case "provider":
                    ParserCallbacks parserCallbacks = context.callbacks;
                    if (parserCallbacks.onProviders == null) {
                        jsonReader.skipValue();
                    } else {
                        HashMap<M3uParser.Tag, String> hashMap = new HashMap<>();
                        JsonStreamUtils.readObject(jsonReader, new ProviderReader(context, jsonReader, hashMap));
                        // The callback gets the map only after the whole provider object has been
                        // read.
                        parserCallbacks.onProviders.invoke(hashMap);
                    }
                    return Unit.INSTANCE;
                case "channels":
                    if (context.callbacks.onLabels == null) {
                        jsonReader.skipValue();
                    } else {
                        JsonStreamUtils.readArray(jsonReader, new ChannelLabelReader(context, jsonReader));
                    }
                    return Unit.INSTANCE;
                case "categories":
                    ParserCallbacks parserCallbacks2 = context.callbacks;
                    if (parserCallbacks2.onCategories == null) {
                        jsonReader.skipValue();
                    } else {
                        ArrayList<CategoryItem> list = new ArrayList<>();
                        JsonStreamUtils.readObject(jsonReader, new CategoryReader(context, jsonReader, list));
                        // Sized from the list length with a floor of 16, so small category sets
                        // still get a default-sized table.
                        int iJ = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10));
                        if (iJ < 16) {
                            iJ = 16;
                        }
                        // Categories keyed by their id, in reading order
                        LinkedHashMap linkedHashMap = new LinkedHashMap(iJ);
                        for (Object next : list) {
                            // A repeated id replaces the earlier item but keeps the position where
                            // that id first appeared.
                            linkedHashMap.put(((CategoryItem) next).id, next);
                        }
                        parserCallbacks2.onCategories.invoke(linkedHashMap);
                    }
                    return Unit.INSTANCE;
                default:
                    jsonReader.skipValue();
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Rethrows any Throwable unchanged, including a checked IOException from JsonReader,
            // which a Function1 invoke cannot declare.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
