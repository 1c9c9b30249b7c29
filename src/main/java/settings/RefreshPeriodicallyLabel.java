/*
 * Returns the refresh-periodically string with its first character title-cased in the default
 * locale, leaving an empty string unchanged and ignoring the input. PreferenceSchema uses it to
 * label the child whose hour options come from HoursOptionsProvider.
 */
package settings;


import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.App;
import kotlin.text.CharsKt;
import wl.dair.iptv.R;

public final class RefreshPeriodicallyLabel extends Lambda implements Function1 {
   public static final RefreshPeriodicallyLabel INSTANCE = new RefreshPeriodicallyLabel();

   public RefreshPeriodicallyLabel() {
      super(1);
   }

   @Override
   public Object invoke(Object input) {
      String label = App.AppContextHolder.get().getString(R.string.refresh_periodically);
      if (label.length() > 0) {
         StringBuilder builder = new StringBuilder();
         char first = label.charAt(0);
         label = builder.append(Character.isLowerCase(first) ? CharsKt.titlecase(first, Locale.getDefault()) : String.valueOf(first)).append(label.substring(1)).toString();
      }

      return label;
   }
}
