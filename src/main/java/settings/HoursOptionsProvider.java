package settings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import format.TextBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.Capitalizer;
import strings.PairLists;
import studio.daldefen.ottnavigator.App;
import text.ChannelComparator;
import wl.dair.iptv.R;

/**
 * Builds the refresh interval choices: an "off" entry plus one entry per hour.
 */
public final class HoursOptionsProvider extends Lambda implements Function1 {
   public static final HoursOptionsProvider INSTANCE = new HoursOptionsProvider();

   public HoursOptionsProvider() {
      super(1);
   }

   @Override
   public Object invoke(Object input) {
      App app = App.instance;
      // The deactivate string serves as the label of the "off" entry, capitalised like the other
      // labels.
      String label = App.AppContextHolder.get().getString(R.string.btn_provider_deactivate);
      if (label.length() > 0) {
         StringBuilder builder = new StringBuilder();
         char first = label.charAt(0);
         label = Capitalizer.join(builder, Character.isLowerCase(first) ? ChannelComparator.titleCase(first, Locale.getDefault()) : String.valueOf(first), label, 1);
      }

      // The empty key stands for "off"; keys 1..12 are hour intervals.
      Map offOption = Collections.singletonMap("", label);
      // Gives twelve options. For hour 3 the key is "3" and the text is "3 " followed by the hours
      // string.
      ua.d_2 hours = new ua.f_2(1, 12);
      ArrayList options = new ArrayList<>(ga.g_2.n(hours));
      ua.e iterator = hours.iterator();

      while(iterator.h) {
         int hour = iterator.nextInt();
         String key = String.valueOf(hour);
         StringBuilder text = TextBuilder.startWith(hour, ' ');
         App currentApp = App.instance;
         PairLists.add(key, text.append(App.AppContextHolder.get().getString(R.string.hours)).toString(), options);
      }

      return ga.u_2.B(options, offOption);
   }
}
