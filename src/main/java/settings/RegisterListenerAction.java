/*
 * Deferred step that first appends the listener item to the host's items and then opens an item
 * menu for the callback item with null as the second item. Because of this order, the listener is
 * already in host.items when addItemMenu runs.
 */
package settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RegisterListenerAction extends Lambda implements Function0 {
   public final PreferenceItem callback;
   public final ActionContext host;
   public final PreferenceItem listener;

   public RegisterListenerAction(ActionContext host, PreferenceItem listener, PreferenceItem callback) {
      super(0);
      this.host = host;
      this.listener = listener;
      this.callback = callback;
   }

   @Override
   public Object invoke() {
      ActionContext host = this.host;
      host.items.add(this.listener);
      Function0 emptyAction = ActionMenus.pendingActions;
      ActionMenus.addItemMenu(host, this.callback, null);
      return Unit.INSTANCE;
   }
}
