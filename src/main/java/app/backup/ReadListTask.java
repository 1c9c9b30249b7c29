/*
 * Load callback for the file SaveEntriesTask writes. It skips the leading byte
 * WriteEntriesCallback puts first, reads entries with ReadEntryTask and appends them to the given
 * list. A null result leaves the list unchanged.
 */
package app.backup;

import java.util.ArrayList;

import app.core.BackupReader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReadListTask extends Lambda implements Function1 {
   public final ArrayList<BackupEntry> list;

   public ReadListTask(ArrayList<BackupEntry> list) {
      super(1);
      this.list = list;
   }

   @Override
   public final Object invoke(Object value) {
      BackupReader reader = (BackupReader) value;
      reader.readByte();
      ArrayList entries = reader.readList(new ReadEntryTask(reader));
      if (entries != null) {
         this.list.addAll(entries);
      }

      return Unit.INSTANCE;
   }
}
