/*
 * Fills two text fields of ProviderEditFragment from a server address. The address gets a scheme
 * if it lacks one and is parsed. One field then shows the scheme, host and port, and the other
 * shows the value of a fixed query parameter.
 */
package app.actions2;

import strings.LookupStrings;
import android.net.Uri;
import android.widget.TextView;

import app.actions4.UpdateHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UriInfoBinder extends Lambda implements Function1 {
  public final ProviderEditFragment holder;

  @Override
  public final Object invoke(final Object url) {
    String address = (String) url;
    LookupStrings.get(-184263019826431L);
    Uri uri = Uri.parse(UpdateHelper.withScheme(UpdateHelper.INSTANCE, address));
    TextView textView = holder.urlValue;
    if (textView == null) {
      LookupStrings.get(-184271609761023L);
      textView = null;
    }
    // getPort returns -1 when the address has no explicit port, so in that case the text ends in
    // ":-1".
    textView.setText(LookupStrings.get(-184310264466687L) + uri.getScheme() + LookupStrings.get(-184314559433983L) + uri.getHost() + ":" + uri.getPort());
    TextView tokenView = holder.tokenValue;
    if (tokenView == null) {
      LookupStrings.get(-184331739303167L);
      tokenView = null;
    }
    // getQueryParameter returns null when the parameter is absent, and TextView.setText with null
    // shows empty text.
    tokenView.setText(uri.getQueryParameter(LookupStrings.get(-184378983943423L)));
    return Unit.INSTANCE;
  }

  public UriInfoBinder(ProviderEditFragment holder) {
    super(1);
    this.holder = holder;
  }
}
