package app.epg;

import fa.Unit;
import kc.BackupWriter;
import app.epg.ChannelPrograms.ProgramEntry;
import pa.Function1;
import qa.LambdaBase;

/**
 * Field order must match what EntryFetchTask reads back.
 */
public final class EntryStoreWriter extends LambdaBase implements Function1 {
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
