package app.backup;

import app.core.BackupReader;
import java.util.ArrayList;

/**
 * Appends strings read from a backup to a caller-owned list, adding to what earlier calls
 * collected.
 */
public final class ListCollector extends qa.h_2 implements pa.l_2<BackupReader, fa.h_2> {
    public ListCollector(ArrayList<String> collected) {
        super(1);
        this.collected = collected;
    }

    public final ArrayList<String> collected;

    @Override
    public final fa.h_2 b(BackupReader input) {
        BackupReader r = input;
        ArrayList<String> l = r.readStringList();
        // A null list adds nothing.
        if (l != null)
            collected.addAll(l);
        return fa.h_2.a;
    }
}
