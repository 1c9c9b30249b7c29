/*
 * Per-key callback that keeps a single string field of a JSON object. invoke compares each key
 * against one fixed key, stores that value into the caller's target holder and skips every other
 * value. This leaves the JsonReader positioned on the next key. JsonStringReader builds it around
 * its own reader.
 */
package app.iptv.provider;

import strings.LookupStrings;
import android.util.JsonReader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;


public final class SingleStringReader extends Lambda implements Function1 {
   public final Ref.ObjectRef<String> target;
   public final JsonReader reader;

   public SingleStringReader(Ref.ObjectRef target, JsonReader reader) {
      super(1);
      this.target = target;
      this.reader = reader;
   }

   @Override
   public final Object invoke(Object input) {
      try {
         String key = (String) input;
         LookupStrings.get(-117991674449151L);
         boolean matches = Intrinsics.areEqual(key, LookupStrings.get(-118013149285631L));
         JsonReader reader = this.reader;
         if (matches) {
            // If the key occurs twice, the later value overwrites the earlier one.
            this.target.element = reader.nextString();
         } else {
            reader.skipValue();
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
