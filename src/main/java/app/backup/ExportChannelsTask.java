/*
 * Menu action that calls BackupHelper.startBackupOp with only the third flag true (false, false,
 * true). It is built by ShowRestoreMenu and uses the helper's activity and the fetched path.
 */
package app.backup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExportChannelsTask extends Lambda implements Function0 {
   public final BackupHelper callback;
   public final String path;

   public ExportChannelsTask(BackupHelper callback, String path) {
      super(0);
      this.callback = callback;
      this.path = path;
   }

   @Override
   public final Object invoke() {
      BackupHelper callback = this.callback;
      BackupHelper.startBackupOp(callback, callback.activity, this.path, false, false, true);
      return Unit.INSTANCE;
   }
}
