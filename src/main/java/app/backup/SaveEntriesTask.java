/*
 * Saves the entry list under the key vdfd through FileStore.saveFile and WriteEntriesCallback. If
 * a save of that key is already running, the call returns without writing.
 */
package app.backup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SaveEntriesTask extends Lambda implements Function0 {
   public final List<BackupEntry> entries;

   public SaveEntriesTask(ArrayList entries) {
      super(0);
      this.entries = entries;
   }

   @Override
   public final Object invoke() {
      CopyOnWriteArrayList<String> inFlight = FileStore.inFlight;
      FileStore.saveFile("vdfd", new WriteEntriesCallback(this.entries));
      return Unit.INSTANCE;
   }
}
