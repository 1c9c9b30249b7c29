package app.iptv.provider;

import app.channels.sync.CategoryItem;

import java.util.Map;

public final class GroupMapSetter extends qa.h_2 implements pa.l_2 {
    public final qa.o_2<Map<String, CategoryItem>> groupsRef;

    public GroupMapSetter(qa.o_2<Map<String, CategoryItem>> objectRef) {
        super(1);
        this.groupsRef = objectRef;
    }

    @Override
    public final Object b(Object obj) {
        groupsRef.f = (Map<String, CategoryItem>) obj;
        return fa.h_2.a;
    }
}
