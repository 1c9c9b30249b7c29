/*
 * Saves the given list of strings through FileStore.saveFile under the name of
 * FileStore.DefaultKey, with ListWriterAction doing the writing. It writes the list and never
 * reads it.
 */
package app.backup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class ListLoadAction extends Lambda<Unit> implements Function0<Unit> {
    public ListLoadAction(ArrayList list) {
        super(0);
        this.target = FileStore.DefaultKey.INSTANCE;
        this.entries = list;
    }

    public final List<String> entries;
    public final FileStore.Key target;

    @Override
    public final Unit invoke() {
        FileStore.saveFile(target.name, new ListWriterAction(entries));
        return Unit.INSTANCE;
    }
}
