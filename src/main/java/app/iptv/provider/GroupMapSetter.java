/*
 * Stores the group metadata map a parser delivers into the shared Ref, so the ChannelBuilder
 * holding the same Ref uses it for entries that arrive later.
 */
package app.iptv.provider;

import app.channels.sync.CategoryItem;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class GroupMapSetter extends Lambda implements Function1 {
    public final Ref.ObjectRef<Map<String, CategoryItem>> groupsRef;

    public GroupMapSetter(Ref.ObjectRef<Map<String, CategoryItem>> objectRef) {
        super(1);
        this.groupsRef = objectRef;
    }

    @Override
    public final Object invoke(Object obj) {
        groupsRef.element = (Map<String, CategoryItem>) obj;
        return Unit.INSTANCE;
    }
}
