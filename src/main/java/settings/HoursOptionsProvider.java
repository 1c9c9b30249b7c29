/*
 * Builds the choices for the periodic wallpaper refresh as an ordered map from key to label. It
 * starts with an off entry labelled with the title-cased deactivate string, then adds one entry
 * per hour from 1 to 12. MapsKt.plus copies the off entry first, then the pairs in list order.
 */
package settings;


import kotlin.Pair;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.App;
import kotlin.text.CharsKt;
import wl.dair.iptv.R;

public final class HoursOptionsProvider extends Lambda implements Function1 {
   public static final HoursOptionsProvider INSTANCE = new HoursOptionsProvider();

   public HoursOptionsProvider() {
      super(1);
   }

   @Override
   public Object invoke(Object input) {
      String label = App.AppContextHolder.get().getString(R.string.btn_provider_deactivate);
      // Title-cases the first character exactly as DeactivateLabel does, so both places show the
      // same text.
      if (label.length() > 0) {
         StringBuilder builder = new StringBuilder();
         char first = label.charAt(0);
         label = builder.append(Character.isLowerCase(first) ? CharsKt.titlecase(first, Locale.getDefault()) : String.valueOf(first)).append(label.substring(1)).toString();
      }

      // The empty key stands for "off"; keys 1..12 are hour intervals.
      Map offOption = Collections.singletonMap("", label);
      IntRange hours = new IntRange(1, 12);
      // The list is presized to the 12 values of the range.
      ArrayList options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hours, 10));
      IntIterator iterator = hours.iterator();

      while(iterator.hasNext()) {
         int hour = iterator.nextInt();
         String key = String.valueOf(hour);
         // Example: hour 3 yields the pair of key "3" and the label "3 " followed by the localized
         // hours string.
         StringBuilder text = new StringBuilder().append(hour).append(' ');
         options.add(new Pair(key, text.append(App.AppContextHolder.get().getString(R.string.hours)).toString()));
      }

      // The result lists the off entry first, then the hours in ascending order, 13 entries in
      // all.
      return MapsKt.plus(offOption, options);
   }
}
