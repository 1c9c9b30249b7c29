package app.actions;

public final class AdultLabelsSupplier extends qa.h_2 implements pa.a_2 {
    public static final AdultLabelsSupplier INSTANCE = new AdultLabelsSupplier();

    @Override
    public final Object k() {
        // Each spelling is a separate entry, so a new variant needs its own string.
        return b3.q_2.h(new String[]{"18+", "(18+)", "+18"});
    }

    public AdultLabelsSupplier() {
        super(0);
    }
}
