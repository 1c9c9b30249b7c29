/*
 * Reads one list from the BackupReader it is invoked with, decoding each element through
 * EntryReader, and appends the results to the given entries list. A null result leaves entries
 * unchanged.
 */
package app.backup;


import kotlin.Unit;
import java.util.ArrayList;
import app.core.BackupReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReadListAction extends Lambda implements Function1 {
    public final ArrayList<CacheEntry> entries;

    public ReadListAction(ArrayList<CacheEntry> arrayList) {
        super(1);
        this.entries = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        BackupReader backupReader = (BackupReader) obj;
        ArrayList arrayList = backupReader.readList(new EntryReader(backupReader));
        if (arrayList != null) {
            this.entries.addAll(arrayList);
        }
        return Unit.INSTANCE;
    }
}
