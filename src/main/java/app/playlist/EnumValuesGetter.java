package app.playlist;

import pa.a_2;
import qa.h_2;

/**
 * Supplies all Group constants; Group.values() returns a new array on every call.
 */
public final class EnumValuesGetter extends h_2 implements a_2<Group[]> {
    public static final EnumValuesGetter INSTANCE = new EnumValuesGetter();

    public EnumValuesGetter() {
        super(0);
    }

    @Override
    public final Group[] k() {
        return Group.values();
    }
}
