/*
 * Writes a cache file body: the cache type's tag byte, then either nil or an array header followed
 * by each value encoded with the type's writer. Null and empty lists are both written as nil, so
 * they read back alike. Packer IOExceptions are wrapped as UncheckedIOException.
 */
package app.backup;

import kotlin.Unit;
import java.util.List;
import kc.BackupWriter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.backup.CacheFiles.CacheType;

public final class WriteListAction extends Lambda implements Function1 {
    public final CacheType<Object> cacheType;
    public final List<Object> values;

    public WriteListAction(CacheType<Object> cacheType, List<Object> list) {
        super(1);
        this.cacheType = cacheType;
        this.values = list;
    }

    @Override
    public final Object invoke(Object obj) {
    try {
        BackupWriter backupWriter = (BackupWriter) obj;
        CacheType cacheType = this.cacheType;
        backupWriter.writeByte(cacheType.tag);
        List<Object> list = this.values;
        if (list == null || list.isEmpty()) {
            backupWriter.packer.packNil();
        } else {
            // The header count must equal the number of values the loop writes for the array to
            // decode.
            backupWriter.packer.packArrayHeader(list.size());
            for (Object value : list) {
                Function2 function2 = cacheType.writer;
                if (function2 == null) {
                    function2 = null;
                }
                function2.invoke(backupWriter, value);
            }
        }
        return Unit.INSTANCE;
    } catch (java.io.IOException e) {
        throw new java.io.UncheckedIOException(e);
    }
    }
}
