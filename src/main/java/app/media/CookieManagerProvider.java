package app.media;

import java.net.CookieManager;
import java.net.CookiePolicy;

public final class CookieManagerProvider extends qa.h_2 implements pa.a_2 {

   public static final CookieManagerProvider INSTANCE = new CookieManagerProvider();

   public CookieManagerProvider() {
      super(0);
   }

   @Override
   public final Object k() {
      return new CookieManager(null, CookiePolicy.ACCEPT_ALL);
   }
}
