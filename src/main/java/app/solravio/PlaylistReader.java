/*
 * Receives a character Reader, wraps it in a JsonReader and stores the list returned by
 * MetaNormalizer.parseAll in the shared ObjectRef, which the caller reads afterwards.
 */
package app.solravio;

import android.util.JsonReader;

import app.core.AppConfig;
import app.core.JsonStreamUtils;

import java.io.Reader;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Parses the whole stream with the normalizer and stores the result; the reader is always closed.
 */
public final class PlaylistReader extends Lambda implements Function1 {
   public final Ref.ObjectRef<List<Pair<VodItem, String>>> result;
   public final MetaNormalizer normalizer;

   @Override
   public final Object invoke(Object p1) {
      JsonReader reader = JsonStreamUtils.createReader((Reader) p1);

      try {
         try {
            // On an Exception the error is logged and result.element keeps its earlier value.
            result.element = MetaNormalizer.parseAll(normalizer, reader);
         } catch (Exception e) {
            AppConfig.logError(reader.toString(), e);
         }

      } catch (Throwable t) {
         try {
            throw t;
         } finally {
            // closeFinally gets the pending throwable, so a failure while closing is added to it
            // instead of replacing it.
            CloseableKt.closeFinally(reader, t);
         }
      }

      CloseableKt.closeFinally(reader, null);
      return Unit.INSTANCE;
   }

   public PlaylistReader(Ref.ObjectRef<List<Pair<VodItem, String>>> result, MetaNormalizer normalizer) {
      super(1);
      this.result = result;
      this.normalizer = normalizer;
   }
}
