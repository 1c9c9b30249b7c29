package app.solravio;

import android.util.JsonReader;

import app.core.AppConfig;
import app.core.JsonStreamUtils;

import java.io.Reader;
import java.util.List;

/**
 * Parses the whole stream with the normalizer and stores the result; the reader is always closed.
 */
public final class PlaylistReader extends qa.h_2 implements pa.l_2 {
   /**
    * Written only when parseAll returns normally.
    */
   public final qa.o_2<List<fa.c_2<VodItem, String>>> result;
   public final MetaNormalizer normalizer;

   @Override
   public final Object b(Object p1) {
      JsonReader reader = JsonStreamUtils.createReader((Reader) p1);

      try {
         try {
            // If parsing throws, the exception is logged and result.f keeps whatever value it had
            // before.
            result.f = MetaNormalizer.parseAll(normalizer, reader);
         } catch (Exception e) {
            fa.e logger = AppConfig.logger;
            AppConfig.logError(reader.toString(), e);
         }

         fa.h_2 unit = fa.h_2.a;
      } catch (Throwable t) {
         try {
            throw t;
         } finally {
            c0.b_2.g(reader, t);
         }
      }

      c0.b_2.g(reader, null);
      return fa.h_2.a;
   }

   public PlaylistReader(qa.o_2<List<fa.c_2<VodItem, String>>> result, MetaNormalizer normalizer) {
      super(1);
      this.result = result;
      this.normalizer = normalizer;
   }
}
