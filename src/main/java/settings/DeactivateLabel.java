/*
 * Returns the deactivate button string with its first character title-cased in the default locale
 * and the rest unchanged; the input is ignored.
 */
package settings;


import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.App;
import kotlin.text.CharsKt;
import wl.dair.iptv.R;

public final class DeactivateLabel extends Lambda implements Function1 {
   public static final DeactivateLabel INSTANCE = new DeactivateLabel();

   public DeactivateLabel() {
      super(1);
   }

   @Override
   public Object invoke(Object input) {
      String label = App.AppContextHolder.get().getString(R.string.btn_provider_deactivate);
      // An empty string is returned as it is. Example: a first character that is lower case, like
      // "off", becomes "Off"; any other first character is kept.
      if (label.length() > 0) {
         StringBuilder builder = new StringBuilder();
         char first = label.charAt(0);
         label = builder.append(Character.isLowerCase(first) ? CharsKt.titlecase(first, Locale.getDefault()) : String.valueOf(first)).append(label.substring(1)).toString();
      }

      return label;
   }
}
