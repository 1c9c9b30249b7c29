/*
 * Returns the enabled ids from AppInitializer. Reading WorkerPool.dataLoader first ensures
 * WorkerPool's static setup, including its executor, has run.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;


public final class IntArrayTask extends Lambda<int[]> implements Function0<int[]> {
    public static final IntArrayTask INSTANCE = new IntArrayTask();

    public IntArrayTask() {
        super(0);
    }

    @Override
    public final int[] invoke() {
        WorkerPool.dataLoader.getClass();
        return AppInitializer.getEnabledIds();
    }
}
