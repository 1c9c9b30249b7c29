/*
 * A zero-argument function object whose invoke returns GroupType.values(), a fresh array on each
 * call; GroupType.lazyValues wraps the shared INSTANCE so that call happens once.
 */
package app.catalog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GroupTypeValues extends Lambda implements Function0 {
    public static final GroupTypeValues INSTANCE = new GroupTypeValues();

    @Override
    public final GroupType[] invoke() {
        return GroupType.values();
    }

	public GroupTypeValues() {
		super(0);
	}
}
