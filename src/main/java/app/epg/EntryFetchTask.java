/*
 * Reads one program entry from a BackupReader and appends it to a shared list. Fields are read as
 * channel id, title list and title, the order in which EntryStoreWriter writes them. The entry is
 * created as an inner ProgramEntry of owner, so its similarity is scored against owner's channel.
 */
package app.epg;

import kotlin.collections.EmptyList;

import app.core.BackupReader;
import app.epg.ChannelPrograms.ProgramEntry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class EntryFetchTask extends Lambda implements Function0 {
    public final BackupReader source;
    public final List<ProgramEntry> entries;
    public final ChannelPrograms owner;

    @Override
    public final Object invoke() {
        BackupReader reader = this.source;
        String str_1 = reader.readString();
        // A null id becomes an empty string and a null list becomes an empty list; the title stays
        // null if absent.
        String string = str_1 != null ? str_1 : "";
        List list = reader.readStringList();
        list = list != null ? list : EmptyList.INSTANCE;
        String str_2 = reader.readString();
        List<ProgramEntry> listEntries = this.entries;
        ChannelPrograms channelPrograms = this.owner;
        ProgramEntry entry = channelPrograms.new ProgramEntry(string, list, str_2);
        boolean addBool = listEntries.add(entry);
        Object result = Boolean.valueOf(addBool);

        return result;
    }

    public EntryFetchTask(BackupReader backupReader, List<ProgramEntry> list, ChannelPrograms channelPrograms) {
        super(0);
        this.source = backupReader;
        this.entries = list;
        this.owner = channelPrograms;
    }
}
