/*
 * Parses a JSON response body down to one string. invoke wraps the given Reader in a JsonReader
 * and walks its top-level object with SingleStringReader, which writes the matching field into the
 * shared result holder. The JsonReader is closed whether or not parsing fails. buildStreamUrl
 * hands an instance to EpgDownloader.download and reads the holder afterwards.
 */
package app.iptv.provider;

import strings.LookupStrings;
import android.util.JsonReader;

import app.core.JsonStreamUtils;

import java.io.Reader;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class JsonStringReader extends Lambda implements Function1 {
   /**
    * Holder owned by the caller; it stays null when no field matched.
    */
   public final Ref.ObjectRef<String> result;

   public JsonStringReader(Ref.ObjectRef<String> result) {
      super(1);
      this.result = result;
   }

   @Override
   public final Object invoke(Object input) {
      Reader source = (Reader) input;
      LookupStrings.get(-118090458696959L);
      JsonReader jsonReader = JsonStreamUtils.open(source);
      Ref.ObjectRef<String> result = this.result;

      try {
         JsonStreamUtils.readObject(jsonReader, new SingleStringReader(result, jsonReader));
      } catch (Throwable e) {
         try {
            throw e;
         } finally {
            // closeFinally is given e as the cause, so a failure while closing is attached to e
            // instead of replacing it.
            CloseableKt.closeFinally(jsonReader, e);
         }
      }

      CloseableKt.closeFinally(jsonReader, null);
      return Unit.INSTANCE;
   }
}
