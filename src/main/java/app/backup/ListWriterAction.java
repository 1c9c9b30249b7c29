package app.backup;

import kc.BackupWriter;
import java.util.List;

/**
 * Writes the whole list as a single string list.
 */
public final class ListWriterAction extends qa.h_2 implements pa.l_2<BackupWriter, fa.h_2> {
    public ListWriterAction(List<String> list) {
        super(1);
        this.list = list;
    }

    public final List<String> list;

    @Override
    public final fa.h_2 b(BackupWriter output) {
        BackupWriter out = output;
        // Must mirror ListCollector, which reads this back with readStringList.
        out.writeStringList(list);
        return fa.h_2.a;
    }
}
