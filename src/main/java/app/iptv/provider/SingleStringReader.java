package app.iptv.provider;

import strings.LookupStrings;
import android.util.JsonReader;


/**
 * Keeps the value of the one matching key in target and skips all other keys.
 */
public final class SingleStringReader extends qa.h_2 implements pa.l_2 {
   public final qa.o_2<String> target;
   public final JsonReader reader;

   public SingleStringReader(qa.o_2 target, JsonReader reader) {
      super(1);
      this.target = target;
      this.reader = reader;
   }

   @Override
   public final Object b(Object input) {
      try {
         String key = (String) input;
         LookupStrings.get(-117991674449151L);
         boolean matches = b2.c_2.d(key, LookupStrings.get(-118013149285631L));
         JsonReader reader = this.reader;
         if (matches) {
            // nextString also accepts numbers but throws for any other type. If the key repeats,
            // the last value wins.
            this.target.f = reader.nextString();
         } else {
            reader.skipValue();
         }
         return fa.h_2.a;
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   // rethrows checked reader exceptions that the interface does not declare
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
