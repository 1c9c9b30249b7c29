/*
 * Deletes the map file of one numbered slot: slot 3 gives key f_knch_p3 and the file
 * f_knch_p3.data in the app's files directory, the same file SaveMapTask writes. The boolean
 * result of delete is not checked, so a missing file passes without notice.
 */
package app.backup;

import java.io.File;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.App;

public final class DeleteSlotTask extends Lambda implements Function0 {
   public final int slot;

   public DeleteSlotTask(int slot) {
      super(0);
      this.slot = slot;
   }

   @Override
   public final Object invoke() {
      CopyOnWriteArrayList<String> inFlight = FileStore.inFlight;
      String key = "f_knch_p" + this.slot;
      App app = (App) App.instance;
      File filesDir = App.AppContextHolder.get().getFilesDir();
      String fileName = key + ".data";
      new File(filesDir, fileName).delete();
      return Unit.INSTANCE;
   }
}
