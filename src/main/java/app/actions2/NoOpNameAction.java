package app.actions2;

import strings.LookupStrings;

public final class NoOpNameAction extends qa.h_2 implements pa.l_2 {
    public static final NoOpNameAction INSTANCE = new NoOpNameAction();

    public NoOpNameAction() {
        super(1);
    }

    /**
     * The argument must be a String or the cast throws; its value is not used further.
     */
    @Override
    public final Object b(Object obj) {
        String str = (String) obj;
        LookupStrings.get(-185774848314623L);
        return fa.h_2.a;
    }
}
