package app.actions2;

import app.actions.AppInitializer;

/**
 * Shared stateless supplier that returns AppInitializer's enabled ids on every invocation.
 */
public final class GetIntArrayAction extends qa.Lambda implements pa.Function0<int[]> {
    public static final GetIntArrayAction INSTANCE = new GetIntArrayAction();

    public GetIntArrayAction() {
        super(0);
    }

    @Override // pa.Function0
    public int[] invoke() {
        return AppInitializer.getEnabledIds();
    }
}
