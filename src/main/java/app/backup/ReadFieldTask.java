/*
 * Reads the next string from the wrapped BackupReader on each call, serving as the per-value
 * reader ReadPlaylistEntry passes to readMap.
 */
package app.backup;

import app.core.BackupReader;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReadFieldTask extends Lambda implements Function0 {
    public final BackupReader reader;

    public ReadFieldTask(BackupReader backupReader) {
        super(0);
        this.reader = backupReader;
    }

    @Override
    public final Object invoke() {
        return this.reader.readString();
    }
}
