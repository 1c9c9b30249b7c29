/*
 * Opens a streaming dialog titled "EPG" that is fed by a ChunkedListProvider over the given
 * SyncState, so the dialog receives the log in new chunks. Any exception while building or showing
 * it is logged instead of thrown.
 */
package settings;

import android.app.Activity;

import app.core.AppConfig;
import dialogs.StreamDialog;
import app.epg.SyncState;
import kotlin.jvm.internal.Ref;

public final class EpgRefreshTask implements Runnable {
   public final Activity activity;
   public final SyncState epg;

   public EpgRefreshTask(Activity activity, SyncState epg) {
      this.activity = activity;
      this.epg = epg;
   }

   @Override
   public void run() {
      try {
         // A fresh counter per run makes the dialog start from the first log entry.
         Ref.IntRef shown = new Ref.IntRef();
         (new StreamDialog("EPG", new ChunkedListProvider(this.epg, shown))).show(this.activity);
      } catch (Exception e) {
         AppConfig.logError(null, e);
      }

   }
}
