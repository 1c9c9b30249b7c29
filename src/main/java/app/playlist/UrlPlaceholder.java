package app.playlist;

import app.core.AppConfig;
import app.playlist2.PlaylistManager;

import java.net.URLDecoder;
import java.util.Collections;
import java.util.List;

/**
 * Each constant lists the key spellings it accepts and the resolver that turns a
 * PlaceholderContext into replacement text.
 */
public enum UrlPlaceholder {
   Token(b3.q_2.h(new String[]{"{KEY}", "${token}"}), TokenValue.INSTANCE),
   Start(b3.q_2.h(new String[]{"${START}", "{utc}"}), StartValue.INSTANCE),
   End(b3.q_2.h(new String[]{"${END}", "{utcend}"}), EndValue.INSTANCE),
   Now(b3.q_2.h(new String[]{"${TIMESTAMP}", "{current_utc}"}), NowValue.INSTANCE),
   Offset(Collections.singletonList("${OFFSET}"), OffsetValue.INSTANCE),
   Login(Collections.singletonList("${login}"), LoginValue.INSTANCE),
   Pass(Collections.singletonList("${password}"), PassValue.INSTANCE),
   Duration(Collections.singletonList("${DURATION}"), DurationValue.INSTANCE),
   DurationMin(Collections.singletonList("${DURMIN}"), DurationMinValue.INSTANCE),
   StartYear(Collections.singletonList("${start-year}"), StartYearValue.INSTANCE),
   EndYear(Collections.singletonList("${end-year}"), EndYearValue.INSTANCE),
   StartMon(Collections.singletonList("${start-mon}"), StartMonthValue.INSTANCE),
   EndMon(Collections.singletonList("${end-mon}"), EndMonthValue.INSTANCE),
   StartDay(Collections.singletonList("${start-day}"), StartDayValue.INSTANCE),
   EndDay(Collections.singletonList("${end-day}"), EndDayValue.INSTANCE),
   StartHour(Collections.singletonList("${start-hour}"), StartHourValue.INSTANCE),
   EndHour(Collections.singletonList("${end-hour}"), EndHourValue.INSTANCE),
   StartMin(Collections.singletonList("${start-min}"), StartMinuteValue.INSTANCE),
   EndMin(Collections.singletonList("${end-min}"), EndMinuteValue.INSTANCE),
   StartSec(Collections.singletonList("${start-sec}"), StartSecondValue.INSTANCE),
   EndSec(Collections.singletonList("${end-sec}"), EndSecondValue.INSTANCE);

   public final List<String> keys;
   public final pa.l_2<? super PlaceholderContext, String> resolver;

   public static final fa.e placeholderValues = new fa.e<>(PlaceholderValuesGetter.INSTANCE);

   public static final Substitutor substitutor = new Substitutor();

   UrlPlaceholder(List keys, pa.l_2 resolver) {
      this.keys = keys;
      this.resolver = resolver;
   }

   /**
    * Every constant lists at least one key, so get(0) cannot fail.
    */
   public final String getPrimaryKey() {
      return (String) this.keys.get(0);
   }

   public static final class Substitutor {
      // isRecursive: the url is URL-decoded before the placeholders are looked up
      public static String replacePlaceholders(String url, PlaceholderContext context, boolean isRecursive) {
         // Tracks whether any key matched, so an untouched url comes back exactly as passed, not
         // in decoded form.
         boolean replaced = false;
         try {
            String decodedUrl = isRecursive ? URLDecoder.decode(url, "UTF-8") : url;
            // Enum declaration order matters: a value substituted earlier is itself scanned for
            // the keys of later placeholders.
            for (UrlPlaceholder placeholder : (UrlPlaceholder[]) UrlPlaceholder.placeholderValues.getValue()) {
               for (String key : placeholder.keys) {
                  if (xa.n_2.E(decodedUrl, key, true)) {
                     String value = placeholder.resolver.b(context);
                     // A null value removes the key from the url rather than leaving it in place.
                     if (value == null) {
                        value = "";
                     }
                     decodedUrl = xa.i_2.A(decodedUrl, key, value, true);
                     replaced = true;
                  }
               }
            }
            return replaced ? decodedUrl : url;
         } catch (Exception e) {
            AppConfig.logError(null, e);
            return url;
         }
      }
   }

   public static final class PlaceholderContext {
      public final PlaylistManager.PlaylistItem item;
      /**
       * Both times are seconds since the epoch as int; the date resolvers multiply by 1000L before
       * formatting.
       */
      public final int startUtc;
      public final int endUtc;

      public PlaceholderContext(PlaylistManager.PlaylistItem item, int startUtc, int endUtc) {
         this.item = item;
         this.startUtc = startUtc;
         this.endUtc = endUtc;
      }
   }
}
