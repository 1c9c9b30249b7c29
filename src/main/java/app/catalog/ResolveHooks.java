package app.catalog;

import app.solravio.VodItem;

/**
 * Calls made before a stream or VOD address is resolved and after a programme's title is set.
 * Nothing the user sees depends on them: they return at once.
 */
public final class ResolveHooks {
    private ResolveHooks() {
    }

    /** Before a live (channel) or VOD (item) address is resolved; mask 1: no channel, 2: no item. */
    public static void beforeResolve(Channel channel, VodItem item, int mask) {
    }

    /** After a programme got its title. */
    public static void titleSet(Programme programme) {
    }
}
