package settings;

/**
 * Throws ClassCastException for a non-CharSequence argument and NullPointerException for null.
 */
public final class ToStringMapper extends qa.h_2 implements pa.l_2 {
    public static final ToStringMapper INSTANCE = new ToStringMapper();

    @Override
    public final Object b(Object value) {
        return ((CharSequence) value).toString();
    }

    public ToStringMapper() {
        super(1);
    }
}
