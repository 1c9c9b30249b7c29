package app.lifecycle;

import strings.LookupStrings;

public final class ConstantSupplier extends qa.h_2 implements pa.a_2 {
    public static final ConstantSupplier instance = new ConstantSupplier();

    public ConstantSupplier() {
        super(0);
    }

    @Override
    public final Object k() {
        // Looks up the same fixed key on every call; nothing is cached.
        return LookupStrings.get(-162994341776639L);
    }
}
