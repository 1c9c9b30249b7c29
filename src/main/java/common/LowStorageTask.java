package common;

import android.content.Context;
import android.content.Intent;
import android.os.storage.StorageManager;

import app.core.AppConfig;

/**
 * Asks the system to let the user free storage (the "manage storage" screen) when less than
 * 100 MiB are left.
 */
public final class LowStorageTask implements Runnable {
    public final Context context;

    public LowStorageTask(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            Intent intent = new Intent(StorageManager.ACTION_MANAGE_STORAGE);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.context.startActivity(intent);
        } catch (Exception e) {
            AppConfig.report(null, e);
        }
    }
}
