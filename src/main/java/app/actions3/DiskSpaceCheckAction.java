/*
 * Checks free storage for the app's files directory and, when it is low, shows the disk_is_full
 * message and starts ImagePipelineInitializer through AppConfig.runAsync. On API 30 and above it
 * asks StorageManager for allocatable space. From 100 to 500 MiB it reserves that space with
 * allocateBytes. Below 100 MiB it posts a LowStorageTask on the main handler after one second and
 * marks the disk full. Older versions use StatFs and treat 100 MiB or less as full.
 */
package app.actions3;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import strings.LookupStrings;
import android.content.Context;
import android.os.Build;
import android.os.StatFs;
import android.os.storage.StorageManager;

import java.util.UUID;

import app.core.AppConfig;
import common.LowStorageTask;
import studio.daldefen.ottnavigator.App2;
import studio.daldefen.ottnavigator.ImagePipelineInitializer;
import app.util.StringUtils;
import app.actions4.BitmapCache;
import wl.dair.iptv.R;

public final class DiskSpaceCheckAction extends Lambda implements Function0 {
    public final App2 app;

    public DiskSpaceCheckAction(App2 app2) {
        super(0);
        this.app = app2;
    }

    @Override // Function0
    public final Object invoke() {
        boolean isApi30;
        // Only a low-space branch sets this flag, and it alone decides whether the user is warned.
        // An exception is reported and leaves it as it was.
        boolean diskFull = false;
        App2 app2 = this.app;
        Context applicationContext = app2.getApplicationContext();
        try {
            if (Build.VERSION.SDK_INT >= 30) {
                isApi30 = true;
            } else {
                isApi30 = false;
            }
            if (isApi30) {
                StorageManager storageManager = (StorageManager) app2.getSystemService(StorageManager.class);
                if (storageManager != null) {
                    UUID uuidForPath = storageManager.getUuidForPath(applicationContext.getFilesDir());
                    // Dividing by 1048576 gives whole MiB, truncated: 104857599 bytes becomes 99
                    // MiB, which falls below 100.
                    long allocatableBytes = storageManager.getAllocatableBytes(uuidForPath) / ((long) 1048576);
                    // Above 500 MiB nothing happens. A value of 300 reserves 300 MiB with no
                    // warning. A value of 99 counts as full.
                    if (allocatableBytes <= 500) {
                        if (allocatableBytes >= 100) {
                            // Multiplying back gives the truncated amount in bytes, so up to 1 MiB
                            // less than the reported allocatable space is requested.
                            storageManager.allocateBytes(uuidForPath, allocatableBytes * ((long) 1048576));
                        } else {
                            long delay = StringUtils.secondsToMillis(1);
                            LowStorageTask task = new LowStorageTask(app2);
                            // A non-positive delay uses post; otherwise postDelayed runs the task
                            // after the delay.
                            if (delay <= 0L) {
                                AppConfig.mainHandler.getValue().post(task);
                            } else {
                                AppConfig.mainHandler.getValue().postDelayed(task, delay);
                            }
                            diskFull = true;
                        }
                    }
                }
            } else if (new StatFs(app2.getFilesDir().getAbsolutePath()).getAvailableBytes() / 1048576 <= 100) {
                diskFull = true;
            }
        } catch (Exception e) {
            AppConfig.report(null, e);
        }
        if (diskFull) {
            String message = App2.AppContextHolder.get().getString(R.string.disk_is_full);
            // The looked-up value is not used.
            LookupStrings.get(-134909550628095L);
            BitmapCache.showMessage(null, message, null);
            AppConfig.runAsync(ImagePipelineInitializer.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
