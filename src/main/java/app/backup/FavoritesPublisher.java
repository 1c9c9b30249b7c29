/*
 * Saves a favorites Snapshot to the "f_vodfav" file through FileStore.saveFile, with
 * FavoritesWriter producing the bytes. restoreBackup posts it to WorkerPool after loading VOD
 * favorites.
 */
package app.backup;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FavoritesPublisher extends Lambda implements Function0 {

  public final Snapshot source;

  @Override
  public final Object invoke() {
    CopyOnWriteArrayList<String> inFlight = FileStore.inFlight;
    FileStore.saveFile("f_vodfav", new FavoritesWriter(source));
    return Unit.INSTANCE;
  }

  public FavoritesPublisher(Snapshot fav2) {
    super(0);
    this.source = fav2;
  }
}
