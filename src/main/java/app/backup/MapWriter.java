/*
 * Writes a string-to-int map as a msgpack map header followed by key/value pairs, or as a single
 * NIL when the map is null or empty. This is the layout MapReader expects.
 */
package app.backup;

import org.msgpack.core.MessagePacker;

import java.util.HashMap;
import java.util.Map;

import kc.BackupWriter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MapWriter extends Lambda implements Function1 {
   public final HashMap<String, Integer> map;

   public MapWriter(HashMap<String, Integer> map) {
      super(1);
      this.map = map;
   }

   @Override
   public final Object invoke(Object value) {
   try {
      BackupWriter writer = (BackupWriter) value;
      Map<String, Integer> map = this.map;
      boolean empty = map == null || map.isEmpty();
      MessagePacker packer = writer.packer;
      if (empty) {
         packer.packNil();
      } else {
         packer.packMapHeader(map.size());
         for (Map.Entry<String, Integer> entry : map.entrySet()) {
            String key = entry.getKey();
            Object count = entry.getValue();
            packer.packString(key);
            // Values go through writer.writeInt while keys use the packer directly. A null value
            // throws NullPointerException here when it is unboxed.
            writer.writeInt(((Number) count).intValue());
         }
      }

      return Unit.INSTANCE;
   } catch (java.io.IOException e) {
      throw new java.io.UncheckedIOException(e);
   }
   }
}
