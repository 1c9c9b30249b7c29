package app.actions2;

import android.app.Activity;
import android.content.Context;

import java.util.List;

import app.catalog.Channel;
import app.epg.ChannelPrograms;
import app.epg.EpgEntryWriter;
import kotlin.jvm.functions.Function0;

/**
 * One EPG mapping of a channel: the channel's programme matcher, the screen it runs on, and where
 * to go back to (the channel's EPG menu).
 */
public final class LoadTask {
    public final Activity activity;
    public final Context context;
    public final ChannelPrograms programs;
    public final Function0 back;

    public LoadTask(Activity activity, Channel channel, Function0 back) {
        this.activity = activity;
        this.context = activity;
        this.programs = new ChannelPrograms(channel);
        this.back = back;
    }

    /**
     * Maps the channel to the first of entries (an EPG channel of the source key) and saves it;
     * then the EPG menu opens again.
     */
    public final void applyEntries(List<ChannelPrograms.ProgramEntry> entries, ChannelPrograms.EntryKey key, Object unused) {
        if (!entries.isEmpty()) {
            this.programs.channel.getCachedEntry().update(new EpgEntryWriter(entries.get(0), key));
        }
        if (this.back != null) {
            this.back.invoke();
        }
    }
}
