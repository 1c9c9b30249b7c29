/*
 * Reads one BackupEntry in the field order EntryWriter writes: title, label, count, then items.
 */
package app.backup;

import kotlin.collections.EmptyList;

import java.util.List;

import app.core.BackupReader;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReadEntryTask extends Lambda implements Function0 {
   public final BackupReader reader;

   public ReadEntryTask(BackupReader reader) {
      super(0);
      this.reader = reader;
   }

   @Override
   public final Object invoke() {
      BackupReader reader = this.reader;
      String name = reader.readString();
      String label = reader.readString();
      int count = reader.readInt();
      List list = reader.readStringList();
      // A null list becomes the empty list and a null name becomes an empty string, so every
      // BackupEntry gets a non-null title and items. label is passed through as read.
      List items = list == null ? EmptyList.INSTANCE : list;
      return new BackupEntry(name == null ? "" : name, items, label, count);
   }
}
