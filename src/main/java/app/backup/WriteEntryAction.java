package app.backup;

import app.epg.CacheEntry;

import kotlin.Unit;
import kc.BackupWriter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WriteEntryAction extends Lambda implements Function1 {
    public final BackupWriter writer;

    public WriteEntryAction(BackupWriter backupWriter) {
        super(1);
        this.writer = backupWriter;
    }

    @Override
    public final Object invoke(Object obj) {
    try {
        CacheEntry cacheEntry = (CacheEntry) obj;
        BackupWriter backupWriter = this.writer;
        // This field order is the stored layout; a reader must take the same nine fields in this
        // order.
        backupWriter.writeInt(cacheEntry.id);
        backupWriter.writeInt(cacheEntry.type);
        backupWriter.writeString(cacheEntry.name);
        // Width and height are narrowed to short, so values outside -32768..32767 wrap, e.g. 40000
        // becomes -25536.
        backupWriter.packer.packShort((short) cacheEntry.width);
        backupWriter.packer.packShort((short) cacheEntry.height);
        backupWriter.writeString(cacheEntry.url);
        backupWriter.writeString(cacheEntry.title);
        backupWriter.writeString(cacheEntry.subtitle);
        backupWriter.writeString(cacheEntry.extra);
        return Unit.INSTANCE;
    } catch (java.io.IOException e) {
        throw new java.io.UncheckedIOException(e);
    }
    }
}
