/*
 * Enumerates group kinds, each with a collapsed flag and an optional sort order. Entries given an
 * int literal use the mask constructor and get a null sortOrder; for example, SymlinkGroup(true,
 * 2) keeps collapsed true because 2 & 1 is 0. Entries given Integer.valueOf use the direct
 * constructor.
 */
package app.catalog;

import kotlin.Lazy;
import kotlin.LazyKt;

public enum GroupType {
	DeferredGroup(false, 3),
	SymlinkGroup(true, 2),
	Group(false, 3),
	Show(false, 3),
	Suggest(true, Integer.valueOf(2)),
	All(true, Integer.valueOf(4)),
	Favorite(true, Integer.valueOf(1)),
	RecentlyAdded(true, Integer.valueOf(3)),
	SearchGroup(false, 3);
	public final boolean collapsed;
	public final Integer sortOrder;

	GroupType(boolean collapsed, int mask) {
		// bit 1 of mask resets collapsed to false; no sort order is set
		this((mask & 1) != 0 ? false : collapsed, null);
	}

	GroupType(boolean collapsed, Integer sortOrder) {
		this.collapsed = collapsed;
		this.sortOrder = sortOrder;
	}

	/**
	 * Holds GroupType.values() and computes it on first access through GroupTypeValues.
	 */
	public static final Lazy lazyValues = LazyKt.lazy(GroupTypeValues.INSTANCE);
}
