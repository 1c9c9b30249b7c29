package settings;

import java.util.List;

/**
 * Returns its argument unchanged; the cast only requires a List or null.
 */
public final class ListIdentity extends qa.h_2 implements pa.l_2 {
    public static final ListIdentity INSTANCE = new ListIdentity();

    public ListIdentity() {
        super(1);
    }

    @Override
    public final Object b(Object value) {
        return (List) value;
    }
}
