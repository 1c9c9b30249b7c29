/*
 * Called with an hour offset, it loads one batch of guide programs for a category from
 * XtreamProvider2 and hands them to an EPG listener channel by channel. Each returned group is
 * matched to a channel by name. Unmatched names and groups without entries are skipped, and each
 * remaining group becomes a list of CacheEntry items timed in milliseconds. Any exception is
 * reported and swallowed, so one failed batch returns normally to the caller.
 */
package app.iptv.provider;

import app.epg.CacheEntry;
import app.catalog.Channel;
import app.util.StringUtils;
import app.epg.BatchLoader;
import app.epg.EpgLoader;
import app.epg.SyncState;
import app.playlist2.EventLogger;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProgramBatchLoader extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final XtreamProvider2 provider;
    public final String categoryId;
    public final SyncState syncState;
    /**
     * Channels keyed by the name that CategoryGroup.name is matched against.
     */
    public final Map<String, Channel> channelsByName;
    public final EpgLoader.EpgListener listener;

    public ProgramBatchLoader(XtreamProvider2 xtreamProvider2, String str, SyncState syncState, LinkedHashMap<String, Channel> map, BatchLoader batchCollector) {
        super(1);
        this.provider = xtreamProvider2;
        this.categoryId = str;
        this.syncState = syncState;
        this.channelsByName = map;
        this.listener = batchCollector;
    }

    @Override
    public final Unit invoke(Integer startHour) {
        int hours = startHour.intValue();
        try {
            ArrayList<CacheEntry> programs = new ArrayList<>();
            // The offset, passed through StringUtils.toMillis, is added to the sync state's expiry
            // time, and the sum is divided by 1000 before the int cast, so loadPrograms receives
            // seconds.
            List<XtreamProvider2.CategoryGroup> loadPrograms = XtreamProvider2.loadPrograms(this.provider, this.categoryId, (int) ((this.syncState.expiryTime + StringUtils.toMillis(hours)) / 1000));
            Map<String, Channel> map = this.channelsByName;
            EpgLoader.EpgListener batchLoader = this.listener;
            for (XtreamProvider2.CategoryGroup category : loadPrograms) {
                Channel channel = map.get(category.name);
                if (channel == null) {
                    continue;
                }
                ArrayList<XtreamProvider2.ProgramEntry> entries = category.channels;
                if (entries.isEmpty()) {
                    continue;
                }
                // One list is cleared and refilled for each channel, so the listener gets the same
                // instance every time and its contents change with the next channel.
                programs.clear();
                for (XtreamProvider2.ProgramEntry entry : entries) {
                    // Program start and end come in seconds and are multiplied by 1000, so a start
                    // of 60 becomes 60000.
                    CacheEntry program = new CacheEntry(entry.start * 1000L, entry.end * 1000L, channel.name);
                    program.label = entry.label;
                    // A blank value leaves the description null.
                    program.description = StringUtils.nullIfBlank(entry.value);
                    programs.add(program);
                }
                batchLoader.onProgramBatch(programs, channel);
            }
        } catch (Exception e) {
            EventLogger.reportError(e);
        }
        return Unit.INSTANCE;
    }
}
