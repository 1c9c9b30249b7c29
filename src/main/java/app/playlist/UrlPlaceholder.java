/*
 * Maps placeholder spellings in stream addresses to resolvers that compute replacement text from a
 * PlaceholderContext, which holds a playlist item plus start and end epoch seconds. Each constant
 * pairs its spellings with one resolver object. Substitutor.replacePlaceholders walks the
 * constants in declaration order through the cached placeholderValues array and replaces, ignoring
 * case, each spelling it finds.
 */
package app.playlist;

import app.core.AppConfig;
import app.playlist2.PlaylistManager;

import java.net.URLDecoder;
import java.util.Collections;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public enum UrlPlaceholder {
   /**
    * Some constants accept two spellings, and each spelling is searched for and replaced on its
    * own.
    */
   Token(CollectionsKt.listOf(new String[]{"{KEY}", "${token}"}), TokenValue.INSTANCE),
   Start(CollectionsKt.listOf(new String[]{"${START}", "{utc}"}), StartValue.INSTANCE),
   End(CollectionsKt.listOf(new String[]{"${END}", "{utcend}"}), EndValue.INSTANCE),
   Now(CollectionsKt.listOf(new String[]{"${TIMESTAMP}", "{current_utc}"}), NowValue.INSTANCE),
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
   public final Function1<? super PlaceholderContext, String> resolver;

   public static final Lazy placeholderValues = LazyKt.lazy(PlaceholderValuesGetter.INSTANCE);

   public static final Substitutor substitutor = new Substitutor();

   UrlPlaceholder(List keys, Function1 resolver) {
      this.keys = keys;
      this.resolver = resolver;
   }

   /**
    * Returns the first listed spelling. Every constant lists at least one, so get(0) cannot fail
    * here.
    */
   public final String getPrimaryKey() {
      return (String) this.keys.get(0);
   }

   public static final class Substitutor {
      // isRecursive: the url is URL-decoded before the placeholders are looked up
      public static String replacePlaceholders(String url, PlaceholderContext context, boolean isRecursive) {
         // Records whether any key matched. With no match the caller's original url is returned,
         // so an unmatched url never comes back in decoded form.
         boolean replaced = false;
         try {
            // Decoding also turns percent-encoded braces and dollar signs into literal ones, so
            // encoded placeholders are found; "+" becomes a space in a substituted result.
            String decodedUrl = isRecursive ? URLDecoder.decode(url, "UTF-8") : url;
            for (UrlPlaceholder placeholder : (UrlPlaceholder[]) UrlPlaceholder.placeholderValues.getValue()) {
               for (String key : placeholder.keys) {
                  if (StringsKt.contains(decodedUrl, key, true)) {
                     // The resolver is called only for keys actually present, so unused values are
                     // never computed.
                     String value = placeholder.resolver.invoke(context);
                     if (value == null) {
                        // A null resolver result becomes an empty string, so the key is still
                        // removed from the text.
                        value = "";
                     }
                     // Example: with startUtc 1000, "?from={utc}" becomes "?from=1000". Constants
                     // later in the order then search text that already holds earlier values.
                     decodedUrl = StringsKt.replace(decodedUrl, key, value, true);
                     replaced = true;
                  }
               }
            }
            return replaced ? decodedUrl : url;
         } catch (Exception e) {
            // A failure, such as a malformed percent escape thrown by decoding, is logged and the
            // untouched url is returned.
            AppConfig.logError(null, e);
            return url;
         }
      }
   }

   /**
    * Input to the resolvers: the playlist item that supplies token, login and password, and the
    * programme bounds in epoch seconds.
    */
   public static final class PlaceholderContext {
      public final PlaylistManager.PlaylistItem item;
      public final int startUtc;
      public final int endUtc;

      public PlaceholderContext(PlaylistManager.PlaylistItem item, int startUtc, int endUtc) {
         this.item = item;
         this.startUtc = startUtc;
         this.endUtc = endUtc;
      }
   }
}
