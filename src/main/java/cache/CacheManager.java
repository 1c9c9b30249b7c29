package cache;

import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * The app's image cache: a reset (profile switch) drops the decoded logos and posters kept in
 * memory, so the next screens load them anew.
 */
public final class CacheManager {
    public final void clear() {
        Fresco.getImagePipeline().clearMemoryCaches();
    }
}
