/*
 * Reads one msgpack map of string keys to ints from a BackupReader and merges it into the HashMap
 * given at construction. It is the load-side counterpart of MapWriter.
 */
package app.backup;

import org.msgpack.core.MessageUnpacker;

import org.msgpack.core.MessageFormat;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import app.core.BackupReader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MapReader extends Lambda implements Function1 {
   public final HashMap<String, Integer> map;

   public MapReader(HashMap<String, Integer> map) {
      super(1);
      this.map = map;
   }

   @Override
   public final Object invoke(Object value) {
   try {
      BackupReader reader = (BackupReader) value;
      MessageUnpacker unpacker = reader.unpacker;
      Map<String, Integer> result;
      // A NIL marker, which MapWriter writes for a null or empty map, is consumed and leaves the
      // target map unchanged.
      if (unpacker.getNextFormat() == MessageFormat.NIL) {
         unpacker.unpackNil();
         result = null;
      } else {
         int size = unpacker.unpackMapHeader();
         result = new LinkedHashMap<>(size);
         for (int i = 0; i < size; i++) {
            String key = reader.readString();
            // A null key is stored as an empty string, so two null keys collapse into one entry
            // that holds the later value.
            if (key == null) {
               key = "";
            }
            result.put(key, reader.readInt());
         }
      }

      if (result != null) {
         this.map.putAll(result);
      }

      return Unit.INSTANCE;
   } catch (java.io.IOException e) {
      throw new java.io.UncheckedIOException(e);
   }
   }
}
