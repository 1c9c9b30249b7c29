package app.actions;

public final class FilterConfig {
    /**
     * Built from AdultLabelsSupplier's list of spellings.
     */
    public static final fa.e adultLabels$delegate = new fa.e<>(AdultLabelsSupplier.INSTANCE);
}
