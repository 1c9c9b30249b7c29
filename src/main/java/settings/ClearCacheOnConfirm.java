/*
 * Wraps cache clearing in a parental-control step: invoking it hands the host activity and a new
 * ClearCacheTask for the same host to ParentalControl.check.
 */
package settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.actions.ParentalControl;

public final class ClearCacheOnConfirm extends Lambda implements Function0 {
   public final ActionContext host;

   public ClearCacheOnConfirm(ActionContext host) {
      super(0);
      this.host = host;
   }

   @Override
   public Object invoke() {
      ActionContext host = this.host;
      // The task is only built and passed here, never invoked directly.
      ParentalControl.check(host.activity, new ClearCacheTask(host));
      return Unit.INSTANCE;
   }
}
