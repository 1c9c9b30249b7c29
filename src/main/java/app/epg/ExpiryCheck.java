/*
 * Reads a saved time in seconds from a BackupReader and decides whether the saved entries are
 * still usable. If the saved time plus a 20-hour allowance has not yet passed, it schedules an
 * EntryFetchTask on the reader that appends entries to the shared list for owner.
 */
package app.epg;

import app.util.StringUtils;
import kotlin.Unit;
import app.core.AppConfig;
import app.core.BackupReader;
import app.epg.ChannelPrograms.ProgramEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class ExpiryCheck extends Lambda implements Function1 {
    public final List<ProgramEntry> entries;
    public final ChannelPrograms owner;

    @Override
    public final Object invoke(Object obj) {
        BackupReader backupReader = (BackupReader) obj;

        long epochTime = AppConfig.timeOffset + System.currentTimeMillis();
        // Multiplying by a long avoids int overflow when turning the stored seconds back into
        // milliseconds.
        long val_1 = backupReader.readInt() * 1000L;
        long longValue_1 = StringUtils.hoursToMillis(20);

        // Entries saved longer ago than the allowed age are skipped
        long result_bool = val_1 + longValue_1;
        // The boundary counts as fresh: when saved time plus the allowance equals now, entries are
        // still read.
        boolean bool_check = result_bool < epochTime;
        if (bool_check != true) {
            backupReader.schedule(new EntryFetchTask(backupReader, entries, owner)::invoke);
        }

        return Unit.INSTANCE;
    }

    public ExpiryCheck(ArrayList arrayList, ChannelPrograms channelPrograms) {
        super(1);
        this.entries = arrayList;
        this.owner = channelPrograms;
    }
}
