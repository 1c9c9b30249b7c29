/*
 * Helpers for reading files from shared storage. One checks the read-external-storage permission
 * and requests it if needed. The other lists candidate folders that exist, such as the public
 * Download and Documents directories.
 */
package app.actions4;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.List;

import app.core.AppConfig;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;
import kotlin.collections.CollectionsKt;

public final class StorageHelper {

    public static boolean requestStoragePermission(Activity host) {
        String[] perms = {"android.permission.READ_EXTERNAL_STORAGE"};
        int len = perms.length;
        boolean allGranted = false;
        // allGranted turns false at the first permission not granted (checkSelfPermission returns
        // 0 for granted), which stops the loop.
        for (int i = 0; i < len && (allGranted = host.checkSelfPermission(perms[i]) == 0); i++) {
        }
        if (allGranted) {
            return true;
        }
        BitmapCache.showToast(R.string.error_require_file_permission_grant_and_try_again, host, null);
        // False is returned without waiting for the user's answer to the request.
        host.requestPermissions(perms, 1001);
        return false;
    }

    public static List getStorageDirectories() {
        LinkedHashSet dirs = new LinkedHashSet();
        try {
            Context ctx = App2.AppContextHolder.getInstance();
            File downloads = Environment.getExternalStoragePublicDirectory("Download");
            addIfExists(downloads, dirs);
            addIfExists(Environment.getExternalStoragePublicDirectory("Documents"), dirs);
            // From API 29 the app-specific Download and Documents folders are added; below 29, the
            // storage root is added instead. The LinkedHashSet drops repeats and keeps this order.
            if (Build.VERSION.SDK_INT >= 29) {
                addIfExists(ctx.getExternalFilesDir("Download"), dirs);
            }
            if (Build.VERSION.SDK_INT >= 29) {
                addIfExists(ctx.getExternalFilesDir("Documents"), dirs);
            }
            if (Build.VERSION.SDK_INT < 29) {
                addIfExists(Environment.getExternalStorageDirectory(), dirs);
            }
        } catch (Exception err) {
            AppConfig.logError(null, err);
        }
        return CollectionsKt.toList(dirs);
    }

    public static void addIfExists(File dir, LinkedHashSet collection) {
        if (dir == null) {
            return;
        }
        try {
            if (dir.exists()) {
                collection.add(dir);
            }
        } catch (Exception e) {
        }
    }
}
