/*
 * Supplies a new ResultStore on each call; the shared INSTANCE holds no state of its own.
 */
package app.epg;

import app.guide.ResultStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResultStoreFactory extends Lambda implements Function0 {
    final public static ResultStoreFactory INSTANCE;

    static {
        ResultStoreFactory resultStoreFactory = new ResultStoreFactory();
        INSTANCE = resultStoreFactory;
    }

    public ResultStoreFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ResultStore();
    }
}
