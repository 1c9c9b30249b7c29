package registry;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The modules registered at start-up (App.initLogging).
 */
public final class ListenerRegistry {
    public static final CopyOnWriteArrayList<Module> listeners = new CopyOnWriteArrayList<>();
}
