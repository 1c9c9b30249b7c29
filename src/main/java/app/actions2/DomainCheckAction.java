/*
 * Callback that receives a Boolean domain-check result and, when it is false, shows the
 * invalid-domain message on the owning fragment's activity. A true result does nothing.
 */
package app.actions2;

import strings.LookupStrings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.actions4.BitmapCache;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class DomainCheckAction extends Lambda implements Function1 {
  @Override public final Object invoke(Object value) {
    // The value is unboxed here, so a null argument throws; only Boolean results are expected.
    if (!(Boolean) value) {
      String message = App2.AppContextHolder.get().getString(R.string.invalid_domain);
      LookupStrings.get(-184812775640319L);
      BitmapCache.showMessage(this.owner.getActivity(), message, null);
    }

    return Unit.INSTANCE;
  }

  public DomainCheckAction(ProviderEditFragment owner) {
  super(1);
    this.owner = owner;
  }

  public final ProviderEditFragment owner;
}
