package app.actions2;

import strings.LookupStrings;
import app.actions.ChannelRecord;
import app.actions.WorkerPool;
import app.catalog.Category;
import app.text.StringUtils;

public final class GroupNameAction extends qa.h_2 implements pa.l_2 {
    public final Category group;
    public final pa.a_2<fa.h_2> onDone;

    public GroupNameAction(Category group, pa.a_2<fa.h_2> onDone) {
        super(1);
        this.group = group;
        this.onDone = onDone;
    }

    @Override
    public final Object b(Object o) {
        String it = (String) o;
        LookupStrings.get(-169969368665343L);
        ChannelRecord record = group.getRecord();
        LookupStrings.get(-169956483763455L);
        record.folder = StringUtils.normalize(it);
        WorkerPool.cleanupTask.saveNow();
        pa.a_2<fa.h_2> onDone = this.onDone;
        if (onDone != null) {
            onDone.k();
        }

        return fa.h_2.a;
    }
}
