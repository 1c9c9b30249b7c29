package app.actions2;

import app.epg.CacheEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Rejects every CacheEntry, so VodBrowser.removeItemsWhere keeps none (clears the list). Non-null
 * arguments of any other type fail the cast.
 */
public final class ReturnFalseFunction extends Lambda implements Function1 {

    public static final ReturnFalseFunction INSTANCE = new ReturnFalseFunction();

    @Override
    public final Object invoke(Object obj) {
        CacheEntry entry = (CacheEntry) obj;
        return Boolean.FALSE;
    }

    public ReturnFalseFunction() {
        super(1);
    }
}
