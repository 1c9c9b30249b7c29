package app.actions2;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.dialogs.ActionMenu;
import app.epg.ChannelPrograms;
import kotlin.collections.CollectionsKt;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

/**
 * Offers the EPG channels found in the source, closest names first; the chosen one is mapped to
 * the channel (ActionRunnable, LoadTask.applyEntries).
 */
public final class ShowSearchResultsTask implements Runnable {
    public final LoadTask holder;
    public final List entries;
    public final ChannelPrograms.EntryKey key;

    public ShowSearchResultsTask(LoadTask holder, List entries, ChannelPrograms.EntryKey key) {
        this.holder = holder;
        this.entries = entries;
        this.key = key;
    }

    @Override
    public final void run() {
        if (this.entries.isEmpty()) {
            return;
        }
        List sorted = CollectionsKt.sortedWith(this.entries, new Comparator<Object>() {
            @Override
            public int compare(Object a, Object b) {
                return Double.compare(((ChannelPrograms.ProgramEntry) b).getSimilarity(), ((ChannelPrograms.ProgramEntry) a).getSimilarity());
            }
        });
        ActionMenu menu = new ActionMenu(App2.AppContextHolder.get().getString(R.string.map_channel_to_epg), this.holder.back, false, 4);
        ActionMenu.addHeader$default(menu, this.key.title, null, 2);
        for (Object item : sorted) {
            ChannelPrograms.ProgramEntry entry = (ChannelPrograms.ProgramEntry) item;
            String programme = entry.programTitles.isEmpty() ? null : entry.programTitles.get(0);
            ActionMenu.addItem$default(menu, entry.title, programme, null, false, false, null, null, null, null, null, false, null, null, null, new ActionRunnable(this.holder, Collections.singletonList(entry), this.key), 32764);
        }
        menu.show(this.holder.activity);
    }
}
