package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.lifecycle.WallpaperChooser;

/**
 * Always returns the shared WallpaperChooser.enabled flag (wallpapers offered) and ignores the input.
 */
public final class DefaultValueProvider extends Lambda implements Function1 {
   public static final DefaultValueProvider INSTANCE = new DefaultValueProvider();

   public DefaultValueProvider() {
      super(1);
   }

   @Override
   public Object invoke(Object input) {
      return WallpaperChooser.enabled;
   }
}
