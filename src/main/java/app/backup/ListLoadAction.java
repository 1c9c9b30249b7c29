package app.backup;

import java.util.ArrayList;
import java.util.List;

/**
 * Saves the given strings to the file named by the default FileStore key.
 */
public final class ListLoadAction extends qa.h_2 implements pa.a_2<fa.h_2> {
    public ListLoadAction(ArrayList list) {
        super(0);
        this.target = FileStore.DefaultKey.INSTANCE;
        this.entries = list;
    }

    public final List<String> entries;
    public final FileStore.Key target;

    @Override
    public final fa.h_2 k() {
        // The list is written at run time, so changes made to it before then are saved.
        FileStore.saveFile(target.name, new ListWriterAction(entries));
        return fa.h_2.a;
    }
}
