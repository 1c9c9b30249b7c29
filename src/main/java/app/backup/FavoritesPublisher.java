package app.backup;

import java.util.concurrent.CopyOnWriteArrayList;

import base.Unit;

import functions.Function0;

import lambdas.LambdaBase;

public final class FavoritesPublisher extends LambdaBase implements Function0 {

  public final Snapshot source;

  @Override
  public final Object run() {
    CopyOnWriteArrayList<String> inFlight = FileStore.inFlight;
    FileStore.write("f_vodfav", new FavoritesWriter(source));
    return Unit.INSTANCE;
  }

  public FavoritesPublisher(Snapshot fav2) {
    super(0);
    this.source = fav2;
  }
}
