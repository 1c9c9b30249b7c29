package app.playlist;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.catalog.GroupType;


/**
 * Supplies all GroupType constants; GroupType.values() returns a new array on every call.
 */
public final class EnumValuesGetter extends Lambda implements Function0 {
    public static final EnumValuesGetter INSTANCE = new EnumValuesGetter();

    public EnumValuesGetter() {
        super(0);
    }

    @Override
    public final GroupType[] invoke() {
        return GroupType.values();
    }
}
