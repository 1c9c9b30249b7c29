/*
 * Holds the optional handlers that ChannelJsonParser calls for the provider, categories and
 * channels sections; a null handler makes the parser skip that section.
 */
package app.channels.sync;

import app.playlist.M3uParser;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParserCallbacks {
    public final Function1<Map<M3uParser.Tag, String>, Unit> onProviders;
    public final Function1<Map<String, CategoryItem>, Unit> onCategories;
    public final Function2<Map<M3uParser.Attribute, String>, String, Unit> onLabels;

    /**
     * Bit 1 of the mask drops the first handler and bit 4 drops the second, while categories are
     * always null here; mask 1 keeps only onLabels, and mask 5 keeps none.
     */
    public ParserCallbacks(Function1 function1, Function2 function2, int i) {
        this((i & 1) != 0 ? null : function1, null, (i & 4) != 0 ? null : function2);
    }

    public ParserCallbacks(Function1<? super Map<M3uParser.Tag, String>, Unit> function1,
            Function1<? super Map<String, CategoryItem>, Unit> function12,
            Function2<? super Map<M3uParser.Attribute, String>, ? super String, Unit> function2) {
        this.onProviders = (Function1<Map<M3uParser.Tag, String>, Unit>) (Function1) function1;
        this.onCategories = (Function1<Map<String, CategoryItem>, Unit>) (Function1) function12;
        this.onLabels = (Function2<Map<M3uParser.Attribute, String>, String, Unit>) (Function2) function2;
    }
}
