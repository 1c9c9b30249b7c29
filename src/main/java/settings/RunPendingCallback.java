/*
 * Runs the host's pending action if one is set and does nothing otherwise. The field is read once,
 * so the null check and the call see the same callback.
 */
package settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RunPendingCallback extends Lambda implements Function0 {
   public final ActionContext host;

   public RunPendingCallback(ActionContext host) {
      super(0);
      this.host = host;
   }

   @Override
   public Object invoke() {
      Function0<Unit> callback = this.host.pendingAction;
      if (callback != null) {
         callback.invoke();
      }

      return Unit.INSTANCE;
   }
}
