/*
 * Returns the provider URL field string with its first character title-cased in the default
 * locale, leaving an empty string unchanged and ignoring the input. PreferenceSchema uses it to
 * label the custom-URL child.
 */
package settings;


import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.App;
import kotlin.text.CharsKt;
import wl.dair.iptv.R;

public final class ProviderUrlLabel extends Lambda implements Function1 {
   public static final ProviderUrlLabel INSTANCE = new ProviderUrlLabel();

   public ProviderUrlLabel() {
      super(1);
   }

   @Override
   public Object invoke(Object input) {
      String label = App.AppContextHolder.get().getString(R.string.provider_field_url);
      if (label.length() > 0) {
         StringBuilder builder = new StringBuilder();
         char first = label.charAt(0);
         label = builder.append(Character.isLowerCase(first) ? CharsKt.titlecase(first, Locale.getDefault()) : String.valueOf(first)).append(label.substring(1)).toString();
      }

      return label;
   }
}
