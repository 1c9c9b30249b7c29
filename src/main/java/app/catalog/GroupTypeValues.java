package app.catalog;

/**
 * Returns a fresh GroupType.values() array on each call, for the lazy holder.
 */
public final class GroupTypeValues extends qa.h_2 implements pa.a_2<GroupType[]> {
    public static final GroupTypeValues INSTANCE = new GroupTypeValues();

    @Override
    public final GroupType[] k() {
        return GroupType.values();
    }

	public GroupTypeValues() {
		super(0);
	}
}
