/*
 * Deferred call that opens an item menu for the host: invoking it forwards host, first and second
 * to ActionMenus.addItemMenu and returns Unit.
 */
package settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExecuteBatchAction extends Lambda implements Function0 {
   public final PreferenceItem first;
   public final ActionContext host;
   public final PreferenceItem second;

   public ExecuteBatchAction(ActionContext host, PreferenceItem first, PreferenceItem second) {
      super(0);
      this.host = host;
      this.first = first;
      this.second = second;
   }

   @Override
   public Object invoke() {
      Function0 emptyAction = ActionMenus.pendingActions;
      // Both items are passed in the given order; RegisterListenerAction calls the same method
      // with null as the second item.
      ActionMenus.addItemMenu(this.host, this.first, this.second);
      return Unit.INSTANCE;
   }
}
