/*
 * Per-key callback that collects the scalar text fields of a JSON object into a map. invoke peeks
 * at each value, stores strings and numbers as text under their key, and skips anything else.
 */
package app.iptv.provider;

import strings.LookupStrings;
import android.util.JsonReader;
import android.util.JsonToken;


import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StringMapReader extends Lambda implements Function1 {
   public final JsonReader reader;
   public final HashMap<String, String> map;

   public StringMapReader(JsonReader reader, HashMap<String, String> map) {
      super(1);
      this.reader = reader;
      this.map = map;
   }

   @Override
   public final Object invoke(Object input) {
      try {
         String key = (String) input;
         LookupStrings.get(-98161810443519L);
         JsonReader reader = this.reader;
         JsonToken token = reader.peek();
         // Objects, arrays, booleans and nulls are skipped whole; for {"a":"x","b":5,"c":true} the
         // map ends up holding a=x and b=5.
         if (token != JsonToken.STRING && token != JsonToken.NUMBER) {
            LookupStrings.get(-98247709789439L);
            reader.skipValue();
         } else {
            String value = reader.nextString();
            LookupStrings.get(-98183285279999L);
            // A repeated key replaces the value stored earlier.
            this.map.put(key, value);
         }
         return Unit.INSTANCE;
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   // rethrows checked reader exceptions that the interface does not declare
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
