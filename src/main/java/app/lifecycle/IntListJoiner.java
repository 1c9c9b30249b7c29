/*
 * Fresco postprocessor that only supplies a cache key, built from its id list, so image requests
 * with equal id lists get equal keys.
 */
package app.lifecycle;

import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.imagepipeline.request.BasePostprocessor;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IntListJoiner extends BasePostprocessor {
    public final List<Integer> ids;
    public final boolean enabled;

    public IntListJoiner(List list) {
        this.ids = list;
        // Fixed at true here, so the key is always built.
        this.enabled = true;
    }

    @Override
    public final CacheKey getPostprocessorCacheKey() {
        if (!this.enabled) {
            return null;
        }
        // Limit -1 means no truncation; e.g. ids [3, 10, 7] give the key "3,10,7".
        return new SimpleCacheKey(CollectionsKt.joinToString(this.ids, ",", "", "", -1, "...", null));
    }
}
