/*
 * Records a chosen program entry in a ChannelOptions. It stores the first program title with the
 * tag "epg", and a hex hash of the entry key joined to the channel id with the tag "epgl".
 */
package app.epg;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import app.actions.ChannelOptions;
import app.epg.ChannelPrograms.EntryKey;
import app.epg.ChannelPrograms.ProgramEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EpgEntryWriter extends Lambda implements Function1 {
    public final ProgramEntry entry;
    public final EntryKey key;

    @Override
    public final Object invoke(Object obj) {
        ChannelOptions channelOptions = (ChannelOptions) obj;
        ProgramEntry entry = this.entry;
        String firstProgramTitle = (String) CollectionsKt.first(entry.programTitles);
        channelOptions.putExtra(firstProgramTitle, "epg");
        // Example: a key hash of -255 gives abs 255 and the text "ff:" followed by the channel id.
        // Integer.MIN_VALUE stays negative under abs, and toHexString then prints it as 80000000.
        int abs = Math.abs(key.key.hashCode());
        byte[] bArr = codec.Hex.DIGITS;
        channelOptions.putExtra(Integer.toHexString(abs) + ":" + entry.channelId, "epgl");
        return Unit.INSTANCE;
    }

    public EpgEntryWriter(ProgramEntry programEntry, EntryKey entryKey) {
        super(1);
        this.entry = programEntry;
        this.key = entryKey;
    }
}
