/*
 * Reader callback that appends every string of one list, read from a BackupReader, to a shared
 * ArrayList. A null list adds nothing, and repeated calls keep adding to the same list.
 */
package app.backup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.core.BackupReader;
import java.util.ArrayList;

public final class ListCollector extends Lambda<Unit> implements Function1<BackupReader, Unit> {
    public ListCollector(ArrayList<String> collected) {
        super(1);
        this.collected = collected;
    }

    public final ArrayList<String> collected;

    @Override
    public final Unit invoke(BackupReader input) {
        BackupReader r = input;
        ArrayList<String> l = r.readStringList();
        if (l != null)
            collected.addAll(l);
        return Unit.INSTANCE;
    }
}
