/*
 * Stateless supplier that returns the bitmap BitmapCache gives for 170; it has no fields, so the
 * one static instance can be reused.
 */
package app.actions2;

import app.actions4.BitmapCache;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderAction extends Lambda implements Function0 {
  public PlaceholderAction() {
    super(0);
  }

  public static final PlaceholderAction instance = new PlaceholderAction();

  @Override public final Object invoke() {
    return BitmapCache.getBitmap(170);
  }
}
