package app.actions4;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Semaphore;

/**
 * The network devices a link can be sent to ("wifi display"). A Source is one device: its title,
 * its request store and the named steps it resolves. ThreadProbeTask hands the known sources to a
 * Listener; a device is known once it is added to sources.
 */
public final class LoadContext {
    // Held while the sources are read, so a probe never sees a half-updated list.
    public static final Semaphore semaphore = new Semaphore(1);
    public static final CopyOnWriteArrayList<Source> sources = new CopyOnWriteArrayList<>();

    private LoadContext() {
    }

    public interface Listener {
        void onLoaded(CopyOnWriteArrayList copyOnWriteArrayList);
    }

    /** What a device shows in the menu. */
    public interface Device {
        String getTitle();
    }

    /** A device's request channel: sends the request map and answers the reply map. */
    public interface Store {
        Map load(Map request, boolean flag) throws Exception;
    }

    public abstract static class Source {
        public final Device playlist;
        public final Store store;

        protected Source(Device playlist, Store store) {
            this.playlist = playlist;
            this.store = store;
        }

        /** Runs one named step for the link (title, subtitle); null stops the sequence. */
        public abstract String resolve(String action, String title, String subtitle);
    }
}
