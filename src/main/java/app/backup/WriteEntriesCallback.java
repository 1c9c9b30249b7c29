/*
 * Writes the entry file layout: a leading byte 1, then the list of entries, each serialized by
 * EntryWriter. ReadListTask skips that byte and reads the list back with ReadEntryTask.
 */
package app.backup;

import java.util.List;

import kc.BackupWriter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WriteEntriesCallback extends Lambda implements Function1 {
   public final List<BackupEntry> entries;

   public WriteEntriesCallback(List<BackupEntry> entries) {
      super(1);
      this.entries = entries;
   }

   @Override
   public final Object invoke(Object value) {
      BackupWriter writer = (BackupWriter) value;
      writer.writeByte((byte) 1);
      EntryWriter entryWriter = new EntryWriter(writer);
      writer.writeList(this.entries, entryWriter);
      return Unit.INSTANCE;
   }
}
