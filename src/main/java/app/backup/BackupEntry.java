package app.backup;

import java.util.List;

/**
 * A saved VOD folder (store "vdfd"): its title, the titles of the items inside, a label and a
 * count, written by EntryWriter and read by ReadEntryTask.
 */
public final class BackupEntry {
    public final String title;
    public final List<String> items;
    public final String label;
    public final int count;

    public BackupEntry(String title, List<String> items, String label, int count) {
        this.title = title;
        this.items = items;
        this.label = label;
        this.count = count;
    }
}
