/*
 * Serializes one BackupEntry through a BackupWriter as title, label, count, then items.
 * ReadEntryTask reads the fields back in this exact order, so changing the order here breaks
 * reading of files already written.
 */
package app.backup;

import kc.BackupWriter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EntryWriter extends Lambda implements Function1 {
   public final BackupWriter writer;

   public EntryWriter(BackupWriter writer) {
      super(1);
      this.writer = writer;
   }

   @Override
   public final Object invoke(Object value) {
      BackupEntry entry = (BackupEntry) value;
      String name = entry.title;
      BackupWriter writer = this.writer;
      writer.writeString(name);
      writer.writeString(entry.label);
      writer.writeInt(entry.count);
      writer.writeStringList(entry.items);
      return Unit.INSTANCE;
   }
}
