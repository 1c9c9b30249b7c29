/*
 * Starts the EPG loader and posts an EpgRefreshTask to the handler held in AppConfig.mainHandler.
 * That task shows the returned SyncState's log in a dialog for the stored activity.
 */
package settings;

import android.app.Activity;
import android.os.Handler;

import app.core.AppConfig;
import app.epg.SyncState;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.actions.EpgLoader;

public final class PostDelayedEpgTask extends Lambda implements Function0 {
   public final Activity activity;

   public PostDelayedEpgTask(Activity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      // The returned SyncState is the object the dialog later reads its log from.
      SyncState state = EpgLoader.startLoader(true);
      Lazy handler = AppConfig.mainHandler;
      // A delay at or below zero posts the task at once; only a positive delay goes through
      // postDelayed.
      long delay = -1L;
      EpgRefreshTask task = new EpgRefreshTask(this.activity, state);
      if (delay <= 0L) {
         ((Handler)AppConfig.mainHandler.getValue()).post(task);
      } else {
         ((Handler)AppConfig.mainHandler.getValue()).postDelayed(task, delay);
      }

      return Unit.INSTANCE;
   }
}
