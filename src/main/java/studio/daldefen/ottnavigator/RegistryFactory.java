package studio.daldefen.ottnavigator;

/**
 * Shared supplier for PlayerActivity.registry; every k() call builds a new i2.i_2.
 */
public final class RegistryFactory extends qa.h_2 implements pa.a_2 {
    public static final RegistryFactory sharedFactory = new RegistryFactory();

    public RegistryFactory() {
        super(0);
    }

    @Override
    public final Object k() {
        return new i2.i_2<>();
    }
}
