/*
 * Serves a growing log in increments. Each call copies the SyncState log and compares its size
 * with a shared counter. It hands back only the tail beyond that counter and advances the counter,
 * so the next call starts where this one stopped.
 */
package settings;

import kotlin.collections.CollectionsKt;

import app.epg.SyncState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.List;

public final class ChunkedListProvider extends Lambda implements Function0 {
   /**
    * Count of log entries already handed out, owned by the caller; EpgRefreshTask passes a fresh
    * one that starts at zero.
    */
   public final Ref.IntRef counter;
   public final SyncState source;

   public ChunkedListProvider(SyncState source, Ref.IntRef counter) {
      super(0);
      this.source = source;
      this.counter = counter;
   }

   // Returns only the items added since the previous call, or null if there are none.
   @Override
   public Object invoke() {
      // Copying first means the size and the tail are both read from one consistent snapshot.
      ArrayList snapshot = new ArrayList<>(this.source.log);
      int size = snapshot.size();
      Ref.IntRef counter = this.counter;
      // Example: a log of 7 with counter 4 gives added 3, so the last 3 items are returned and the
      // counter becomes 7. A log that has not grown gives added below 1, so the result is null and
      // the counter stays put.
      int added = size - counter.element;
      List chunk;
      if (added < 1) {
         chunk = null;
      } else {
         counter.element = snapshot.size();
         chunk = CollectionsKt.takeLast(snapshot, added);
      }

      return chunk;
   }
}
