/*
 * Stateless supplier, shared through INSTANCE, that calls AppInitializer.getEnabledIds() on every
 * invoke, so nothing is cached here.
 */
package app.actions2;

import app.actions.AppInitializer;

public final class GetIntArrayAction extends kotlin.jvm.internal.Lambda<int[]> implements kotlin.jvm.functions.Function0<int[]> {
    public static final GetIntArrayAction INSTANCE = new GetIntArrayAction();

    public GetIntArrayAction() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public int[] invoke() {
        return AppInitializer.getEnabledIds();
    }
}
