package app.backup;

import java.util.ArrayList;

import app.core.BackupReader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Skips a leading byte, then stores a Snapshot in holder.f.
 */
public final class ReadSetCallback extends Lambda implements Function1 {
   public final qa.o_2<Snapshot> holder;

   public ReadSetCallback(qa.o_2<Snapshot> holder) {
      super(1);
      this.holder = holder;
   }

   @Override
   public final Object invoke(Object value) {
      BackupReader reader = (BackupReader) value;
      reader.readByte();
      ArrayList list = reader.readStringList();
      // A null list still produces a Snapshot, so holder.f is always set.
      Snapshot snapshot = new Snapshot(list != null ? ga.l_2.S(list) : ga.p_2.f);
      this.holder.f = snapshot;
      return Unit.INSTANCE;
   }
}
