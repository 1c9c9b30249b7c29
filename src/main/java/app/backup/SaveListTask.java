/*
 * Saves a list of values under its cache type's key through writeCache and WriteListAction. Mask 6
 * selects DEFAULT compression with temporary false, and the call returns without writing if the
 * key is already being written.
 */
package app.backup;

import kotlin.Unit;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.backup.CacheFiles.CacheType;

public final class SaveListTask extends Lambda implements Function0 {
    public final CacheType<Object> cacheType;
    public final List<Object> values;

    public SaveListTask(CacheType<Object> cacheType, List<Object> list) {
        super(0);
        this.cacheType = cacheType;
        this.values = list;
    }

    @Override
    public final Object invoke() {
        Set set = CacheFiles.activeKeys;
        CacheType cacheType = this.cacheType;
        CacheFiles.writeCache(cacheType.key, false, new WriteListAction(cacheType, this.values), 6);
        return Unit.INSTANCE;
    }
}
