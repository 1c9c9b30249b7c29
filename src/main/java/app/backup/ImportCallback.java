/*
 * Completes an input step. The text it receives becomes the last argument of
 * BackupHelper.runBackupOp, after the activity, path and four flags captured at construction.
 */
package app.backup;

import android.app.Activity;

import app.util.StringUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ImportCallback extends Lambda implements Function1 {
   public final BackupHelper handler;
   public final Activity activity;
   public final String path;
   public final boolean merge;
   public final boolean replace;
   public final boolean keepSettings;
   public final boolean keepChannels;

   /**
    * The flags are forwarded by position without any check, so their argument order must match
    * runBackupOp's own parameter order.
    */
   public ImportCallback(BackupHelper handler, Activity activity, String path, boolean merge, boolean replace, boolean keepSettings, boolean keepChannels) {
      super(1);
      this.handler = handler;
      this.activity = activity;
      this.path = path;
      this.merge = merge;
      this.replace = replace;
      this.keepSettings = keepSettings;
      this.keepChannels = keepChannels;
   }

   @Override
   public final Object invoke(Object value) {
      String text = (String) value;
      // A blank text counts as no password. The four flags keep their
      // captured order.
      this.handler.runBackupOp(this.activity, this.path, this.merge, this.replace, this.keepSettings, this.keepChannels, StringUtils.nullIfBlank(text));
      return Unit.INSTANCE;
   }
}
