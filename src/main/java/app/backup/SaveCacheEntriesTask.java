package app.backup;


import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SaveCacheEntriesTask extends Lambda implements Function0 {
    public final List<CacheEntry> items;

    public SaveCacheEntriesTask(ArrayList list) {
        super(0);
        this.items = list;
    }

    @Override
    public final Object invoke() {
        CopyOnWriteArrayList<String> copyOnWriteArrayList = FileStore.inFlight;
        // Saves the entries under the name "vsgst". The list is held by reference, so later
        // changes to it are saved too.
        FileStore.saveFile("vsgst", new WriteEntriesAction(this.items));
        return Unit.INSTANCE;
    }
}
