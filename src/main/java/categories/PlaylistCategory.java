package categories;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A group kind a provider's channels can be put under (the provider editor's group-name override
 * lists the first name of each). The first commit does not say which kinds exist: none is defined
 * here, and the kinds registered in `registered` before the first read are the ones offered.
 */
public final class PlaylistCategory {
    public static final CopyOnWriteArrayList<PlaylistCategory> registered = new CopyOnWriteArrayList<>();
    public static final Lazy allValues = LazyKt.lazy(() -> registered.toArray(new PlaylistCategory[0]));

    public final List<String> names;

    public PlaylistCategory(List<String> names) {
        this.names = names;
    }
}
