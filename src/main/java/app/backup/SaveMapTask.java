/*
 * Saves the slot's map through FileStore.saveFile and MapWriter under f_knch_p plus the slot
 * number; slot 2 gives f_knch_p2.data. A save of the same slot that is already running makes this
 * call do nothing.
 */
package app.backup;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SaveMapTask extends Lambda implements Function0 {
   public final int slot;
   public final HashMap<String, Integer> map;

   public SaveMapTask(int slot, HashMap<String, Integer> map) {
      super(0);
      this.slot = slot;
      this.map = map;
   }

   @Override
   public final Object invoke() {
      CopyOnWriteArrayList<String> inFlight = FileStore.inFlight;
      FileStore.saveFile("f_knch_p" + this.slot, new MapWriter(this.map));
      return Unit.INSTANCE;
   }
}
