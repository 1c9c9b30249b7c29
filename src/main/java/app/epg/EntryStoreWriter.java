/*
 * Writes one ProgramEntry as channel id, title list and title, in that order. EntryFetchTask reads
 * the same three fields in the same order, so a change on either side needs the other.
 */
package app.epg;

import kotlin.Unit;
import kc.BackupWriter;
import app.epg.ChannelPrograms.ProgramEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EntryStoreWriter extends Lambda implements Function1 {
    public final BackupWriter writer;

    @Override
    public final Object invoke(Object obj) {
        ProgramEntry programEntry = (ProgramEntry) obj;
        String channelId = programEntry.channelId;
        BackupWriter out_ = writer;
        out_.writeString(channelId);
        out_.writeStringList(programEntry.programTitles);
        out_.writeString(programEntry.title);
        return Unit.INSTANCE;
    }

    public EntryStoreWriter(BackupWriter backupWriter) {
        super(1);
        this.writer = backupWriter;
    }
}
