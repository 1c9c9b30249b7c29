/*
 * Writes a Snapshot's names to a BackupWriter as the byte 2 followed by the names as a string
 * list. FavoritesPublisher hands it to FileStore.saveFile.
 */
package app.backup;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;


import kc.BackupWriter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class FavoritesWriter extends Lambda implements Function1 {

  public final Snapshot source;

  @Override
  public final Object invoke(Object p1) {
    BackupWriter p1_1;
    p1_1 = (BackupWriter) p1;
    p1_1.writeByte((byte) 2);
    p1_1.writeStringList(CollectionsKt.toList(source.names));
    return Unit.INSTANCE;
  }

  public FavoritesWriter(Snapshot fav2) {
    super(1);
    this.source = fav2;
  }
}
