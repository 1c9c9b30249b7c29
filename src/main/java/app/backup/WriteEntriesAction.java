/*
 * Writes its items as one list through the BackupWriter it is invoked with, encoding each element
 * with a WriteEntryAction bound to that same writer.
 */
package app.backup;


import kotlin.Unit;
import java.util.List;
import kc.BackupWriter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WriteEntriesAction extends Lambda implements Function1 {
    public final List<CacheEntry> items;

    public WriteEntriesAction(List<CacheEntry> list) {
        super(1);
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        BackupWriter backupWriter = (BackupWriter) obj;
        WriteEntryAction writeEntryAction = new WriteEntryAction(backupWriter);
        backupWriter.writeList(this.items, writeEntryAction);
        return Unit.INSTANCE;
    }
}
