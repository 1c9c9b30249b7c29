/*
 * Supplies the cookie manager for the lazy holder in MediaSourceFactory: it accepts cookies from
 * every host and keeps them in the default in-memory store, since the store argument is null.
 */
package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.net.CookieManager;
import java.net.CookiePolicy;

public final class CookieManagerProvider extends Lambda implements Function0 {

   public static final CookieManagerProvider INSTANCE = new CookieManagerProvider();

   public CookieManagerProvider() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return new CookieManager(null, CookiePolicy.ACCEPT_ALL);
   }
}
