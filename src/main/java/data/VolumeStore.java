package data;

import app.actions.AppInitializer;
import app.actions.WorkerPool;

/**
 * The software volume (0..100) used in TV mode, kept in the app setting "121" (100 until set).
 */
public final class VolumeStore {
    public static int getVolume() {
        String value = AppInitializer.readSettingOrNull(WorkerPool.dataLoader, "121");
        if (value == null) {
            return 100;
        }
        try {
            return Math.max(0, Math.min(100, Integer.parseInt(value)));
        } catch (NumberFormatException e) {
            return 100;
        }
    }
}
