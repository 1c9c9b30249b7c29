/*
 * Writer callback that ListLoadAction passes to FileStore.saveFile. When invoked, it writes its
 * whole list with a single writeStringList call on the given BackupWriter.
 */
package app.backup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kc.BackupWriter;
import java.util.List;

public final class ListWriterAction extends Lambda<Unit> implements Function1<BackupWriter, Unit> {
    public ListWriterAction(List<String> list) {
        super(1);
        this.list = list;
    }

    public final List<String> list;

    @Override
    public final Unit invoke(BackupWriter output) {
        BackupWriter out = output;
        out.writeStringList(list);
        return Unit.INSTANCE;
    }
}
