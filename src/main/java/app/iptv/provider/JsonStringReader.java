package app.iptv.provider;

import strings.LookupStrings;
import android.util.JsonReader;

import app.util.JsonStreamUtils;

import java.io.Reader;

/**
 * Reads one JSON object, and UrlFieldReader writes the URL field into result.
 */
public final class JsonStringReader extends qa.h_2 implements pa.l_2 {
   public final qa.o_2<String> result;

   public JsonStringReader(qa.o_2<String> result) {
      super(1);
      this.result = result;
   }

   @Override
   public final Object b(Object input) {
      Reader source = (Reader) input;
      LookupStrings.get(-118090458696959L);
      JsonReader jsonReader = JsonStreamUtils.open(source);
      qa.o_2<String> result = this.result;

      // The reader is closed on both paths, and on failure the original exception is passed along
      // and rethrown.
      try {
         JsonStreamUtils.readObject(jsonReader, new UrlFieldReader(jsonReader, result));
      } catch (Throwable e) {
         try {
            throw e;
         } finally {
            c0.b_2.g(jsonReader, e);
         }
      }

      c0.b_2.g(jsonReader, null);
      return fa.h_2.a;
   }
}
