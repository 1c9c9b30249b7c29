/*
 * Writes a list of program entries to a BackupWriter: first a timestamp in whole seconds, then
 * each entry through EntryStoreWriter. This layout matches what ExpiryCheck and EntryFetchTask
 * read back.
 */
package app.epg;

import kotlin.Unit;
import app.core.AppConfig;
import kc.BackupWriter;
import app.epg.ChannelPrograms.ProgramEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class ChannelStoreWriter extends Lambda implements Function1 {

    public final List<ProgramEntry> entries;

    @Override
    public final Object invoke(Object obj) {
        BackupWriter writer = (BackupWriter) obj;

        // Save time in seconds
        int bool_6 = (int) ((System.currentTimeMillis() + AppConfig.timeOffset) / 1000);
        writer.writeInt(bool_6);
        EntryStoreWriter entryStoreWriter = new EntryStoreWriter(writer);
        writer.writeEach(entries, entryStoreWriter);
        return Unit.INSTANCE;
    }

    public ChannelStoreWriter(ArrayList arrayList) {
        super(1);
        this.entries = arrayList;
    }
}
