/*
 * Menu action that passes the helper's activity and the fetched path to BackupHelper.startBackupOp
 * with all three flags true. That is the union of the single-flag choices made by the other three
 * ShowRestoreMenu items.
 */
package app.backup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExportAllTask extends Lambda implements Function0 {
   public final BackupHelper callback;
   public final String path;

   public ExportAllTask(BackupHelper callback, String path) {
      super(0);
      this.callback = callback;
      this.path = path;
   }

   @Override
   public final Object invoke() {
      BackupHelper callback = this.callback;
      BackupHelper.startBackupOp(callback, callback.activity, this.path, true, true, true);
      return Unit.INSTANCE;
   }
}
