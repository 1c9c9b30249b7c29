/*
 * Takes the text entered for a group and stores it as the folder of the group's record, with blank
 * text stored as null through nullIfBlank. The change is written at once with saveNow, and only
 * then does the optional onDone run.
 */
package app.actions2;

import strings.LookupStrings;
import app.actions.ChannelRecord;
import app.actions.WorkerPool;
import app.catalog.Category;
import app.util.StringUtils;

public final class GroupNameAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final Category group;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onDone;

    public GroupNameAction(Category group, kotlin.jvm.functions.Function0<kotlin.Unit> onDone) {
        super(1);
        this.group = group;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object o) {
        String it = (String) o;
        LookupStrings.get(-169969368665343L);
        ChannelRecord record = group.getRecord();
        LookupStrings.get(-169956483763455L);
        record.folder = StringUtils.nullIfBlank(it);
        WorkerPool.cleanupTask.saveNow();
        kotlin.jvm.functions.Function0<kotlin.Unit> onDone = this.onDone;
        if (onDone != null) {
            onDone.invoke();
        }

        return kotlin.Unit.INSTANCE;
    }
}
