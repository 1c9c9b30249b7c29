package app.backup;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;

import app.core.BackupReader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Skips a leading byte, then stores a Snapshot in holder.element.
 */
public final class ReadSetCallback extends Lambda implements Function1 {
   public final Ref.ObjectRef<Snapshot> holder;

   public ReadSetCallback(Ref.ObjectRef<Snapshot> holder) {
      super(1);
      this.holder = holder;
   }

   @Override
   public final Object invoke(Object value) {
      BackupReader reader = (BackupReader) value;
      reader.readByte();
      ArrayList list = reader.readStringList();
      // A null list still produces a Snapshot, so holder.element is always set.
      Snapshot snapshot = new Snapshot(list != null ? CollectionsKt.toSet(list) : EmptySet.INSTANCE);
      this.holder.element = snapshot;
      return Unit.INSTANCE;
   }
}
