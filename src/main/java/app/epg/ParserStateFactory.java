/*
 * Supplies a new TitleParser on each call; the shared INSTANCE holds no state of its own.
 */
package app.epg;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParserStateFactory extends Lambda implements Function0 {
    final public static ParserStateFactory INSTANCE;

    static {
        ParserStateFactory parserStateFactory = new ParserStateFactory();
        INSTANCE = parserStateFactory;
    }

    public ParserStateFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new TitleParser();
    }
}
