/*
 * An EPG listener whose two callbacks do nothing, so every program passed to it is dropped.
 */
package app.epg;

import app.catalog.Channel;

import java.util.ArrayList;

public final class EmptyBatchListener implements EpgLoader.EpgListener {
    @Override
    public final void onProgram(CacheEntry cacheEntry, Channel channel) {}

    @Override
    public final void onProgramBatch(ArrayList entries, Channel channel) {}
}
