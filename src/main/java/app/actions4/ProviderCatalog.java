package app.actions4;

import java.util.ArrayList;
import java.util.Map;

import app.actions.ProfileManager;
import kotlin.Lazy;
import kotlin.LazyKt;

/** Names a new user profile is given at random: the names of the profile pictures. */
public final class ProviderCatalog {
    public static final Lazy profileNames = LazyKt.lazy(() -> new ArrayList<>(((Map) ProfileManager.iconMap.getValue()).keySet()));

    private ProviderCatalog() {
    }
}
