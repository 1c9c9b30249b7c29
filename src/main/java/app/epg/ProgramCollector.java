package app.epg;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * EPG search: keeps every channel of the searched source that has a display name, keyed by its
 * source id, as a candidate for the user's channel.
 */
public final class ProgramCollector {
    public final LinkedHashMap<String, ChannelPrograms.ProgramEntry> entries;
    public final ChannelPrograms programs;

    public ProgramCollector(LinkedHashMap entries, ChannelPrograms programs) {
        this.entries = entries;
        this.programs = programs;
    }

    public final void add(String id, List<String> names) {
        if (!names.isEmpty()) {
            entries.put(id, programs.new ProgramEntry(id, names, null));
        }
    }
}
