package billing;

/**
 * Stand-in for the billing/premium source (the store's purchase service, which is not available
 * here). It answers "not paid" to every query.
 */
public final class PremiumSource {
    public static final PremiumSource INSTANCE = new PremiumSource();

    public final boolean isPurchased() {
        return false;
    }

    /**
     * Called when a free user reaches a limit of the unpaid version; the stand-in has no
     * purchase flow to offer.
     */
    public final void onLimitReached() {
    }
}
