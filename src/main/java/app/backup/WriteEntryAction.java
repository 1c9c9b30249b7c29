/*
 * Writes one CacheEntry's fields in a fixed order: sortIndex, providerId, name, number, index,
 * key, title, icon name and tag. The reading side must consume them in the same order.
 */
package app.backup;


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
        backupWriter.writeInt(cacheEntry.sortIndex);
        backupWriter.writeInt(cacheEntry.providerId);
        backupWriter.writeString(cacheEntry.name);
        // Number and index are narrowed to short, so values outside -32768..32767 wrap, e.g. 40000
        // becomes -25536.
        backupWriter.packer.packShort((short) cacheEntry.number);
        backupWriter.packer.packShort((short) cacheEntry.index);
        backupWriter.writeString(cacheEntry.key);
        backupWriter.writeString(cacheEntry.title);
        // The icon is stored by enum name, or null when absent.
        backupWriter.writeString(cacheEntry.icon == null ? null : cacheEntry.icon.name());
        backupWriter.writeString(cacheEntry.tag);
        return Unit.INSTANCE;
    } catch (java.io.IOException e) {
        // Packer IOExceptions are wrapped because invoke cannot throw checked exceptions.
        throw new java.io.UncheckedIOException(e);
    }
    }
}
