package unnamed;

/**
 * Stand-in for the vendor's verification code source (VerifyCodeAction): it always refuses, its
 * code never being the expected one.
 */
public final class Verifier {
    public static final Verifier instance = new Verifier();

    private Verifier() {
    }

    public final int code() {
        return 0;
    }
}
