/*
 * Checks a remote description for a newer app build and installs it. The constructor starts
 * checkForUpdate only when both static suppliers, updateUrlSupplier and downloadUrlProvider, are
 * already set. The check first waits until bit 8 of UiFlags.flags is set. It then skips automatic
 * runs that are not yet due, reads the installed version and picks an Installer from installMode.
 * Before fetching, it stores the next due time in updatePrefs and hands the reply to
 * UpdateCheckCallback, which compares versions and carries the installer on to the download step.
 */
package app.playlist2;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;

import app.actions3.UiFlags;
import app.core.AppConfig;
import download.EpgDownloader;
import kotlin.Pair;
import app.util.StringUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import mc.SyncRegistry;
import kotlin.random.Random;
import settings.AppRuntime;
import strings.LookupStrings;
import studio.daldefen.ottnavigator.App2;

public final class AppUpdater {
    /**
     * Always holds exactly one looked-up entry, so ShouldShowChannelPicker, which needs more than
     * one, returns false for every context.
     */
    public static final List<String> channelIds = Collections.singletonList(LookupStrings.get(-71868020657407L));

    /**
     * Maps a parsed UpdateInfo to the URL the update file is fetched from; while null, the
     * constructor starts no check, and UpdateCheckCallback downloads nothing.
     */
    public static Function1<? super UpdateInfo, String> downloadUrlProvider;
    /**
     * Holds the epoch second after which the next automatic check is due; checkForUpdate reads it
     * with getInt and writes it before each fetch.
     */
    public static final SyncRegistry updatePrefs = new SyncRegistry(LookupStrings.get(-71898085428479L), false, null, true, false, false, null, false, false, null, 1526);
    public static final SyncRegistry reminderPrefs = new SyncRegistry(LookupStrings.get(-71958214970623L), false, UpdateSourceSupplier.instance, true, false, false, null, false, false, null, 1522);
    /**
     * Yields the URL of the update description; a null supplier or a null result ends the check
     * without fetching.
     */
    public static Function0<String> updateUrlSupplier;
    public final Activity activity;
    /**
     * 0 selects SessionInstaller and 1 selects IntentInstaller; any other value makes
     * checkForUpdate return before recording a due time.
     */
    public final int installMode;
    /**
     * True for a check the user started: it bypasses the due-time test and lets
     * UpdateCheckCallback show a no-updates message.
     */
    public final boolean manual;

    /**
     * Installs a downloaded package file; checkForUpdate stops when the chosen installer's
     * isSupported returns false.
     */
    public interface Installer {
        boolean install(Activity activity, File file) throws IOException;

        boolean isSupported();
    }

    /**
     * Built by UpdateInfoParser; deadline is in epoch seconds, 0 when none is known, and mandatory
     * is fixed at parse time.
     */
    public static final class UpdateInfo {
        public final int deadline;
        public final String downloadUrl;
        public final boolean mandatory;
        public final int versionCode;

        public UpdateInfo(int i, int i2, String str, boolean z) {
            LookupStrings.get(-71752056540415L);
            this.downloadUrl = str;
            this.versionCode = i;
            this.deadline = i2;
            this.mandatory = z;
        }
    }

    /**
     * Bits of i override the other arguments: bit 2 sets installMode to 1 (otherwise 0), and bit 4
     * forces manual to false (otherwise z is used). For example, i = 6 gives installMode 1 and
     * manual false whatever z is.
     */
    public AppUpdater(Activity activity, boolean z, int i) {
        LookupStrings.get(-71786416278783L);
        int mode = (i & 2) != 0 ? 1 : 0;
        boolean isManual = (i & 4) != 0 ? false : z;
        this.activity = activity;
        this.installMode = mode;
        this.manual = isManual;
        if (updateUrlSupplier != null && downloadUrlProvider != null) {
            checkForUpdate();
        }
    }

    public final void checkForUpdate() {
        // A finishing activity also ends the retry loop below, since each retry re-enters here.
        if (this.activity.isFinishing()) {
            return;
        }
        // There is no retry cap; the method keeps rescheduling itself until the flag is set or the
        // activity is finishing.
        if ((UiFlags.flags & 8) != 8) {
            // Not ready yet: try again later on the main thread.
            long delay = StringUtils.delayMillis(5);
            Runnable retry = new Runnable() {
                @Override
                public final void run() {
                    // Failures in a retried check are logged so they do not escape into the main
                    // handler's loop.
                    try {
                        AppUpdater.this.checkForUpdate();
                    } catch (Exception e) {
                        AppConfig.logError(null, e);
                    }
                }
            };
            if (delay <= 0L) {
                AppConfig.mainHandler.getValue().post(retry);
            } else {
                AppConfig.mainHandler.getValue().postDelayed(retry, delay);
            }
            return;
        }
        boolean due;
        // Automatic checks are due only when StringUtils.periodMillis(14) past the reference time
        // has elapsed on the offset clock and the stored due second is not in the future. For
        // example, a stored 1000 against a clock at 999 seconds is not due. A manual check, or
        // AppRuntime.syncRegistry holding a particular looked-up value, is due at once.
        if (!this.manual && !Intrinsics.areEqual(AppRuntime.syncRegistry.get(), LookupStrings.get(-71825070984447L))) {
            App2.AppContextHolder.get();
            // 1709135158125L is a fixed reference time in epoch milliseconds
            due = StringUtils.periodMillis(Integer.valueOf(14)) + 1709135158125L < System.currentTimeMillis() + AppConfig.timeOffset
                    && updatePrefs.getInt() <= (int) ((System.currentTimeMillis() + AppConfig.timeOffset) / 1000);
        } else {
            due = true;
        }
        if (!due) {
            return;
        }
        Function0<String> function0 = updateUrlSupplier;
        if (function0 == null) {
            return;
        }
        // A null URL ends the attempt with updatePrefs unchanged, so the next automatic check is
        // not pushed back.
        String str2 = function0.invoke();
        if (str2 == null) {
            return;
        }
        Context applicationContext = this.activity.getApplicationContext();
        LookupStrings.get(-71837955886335L);
        Pair<String, Integer> appVersion;
        try {
            // Uses getLongVersionCode cast to int on API 28 and later, and the versionCode field
            // before that; a missing package is logged and ends the check.
            PackageInfo packageInfo = applicationContext.getPackageManager().getPackageInfo(applicationContext.getPackageName(), 0);
            if (Build.VERSION.SDK_INT >= 28) {
                appVersion = new Pair<>(packageInfo.versionName, (int) packageInfo.getLongVersionCode());
            } else {
                appVersion = new Pair<>(packageInfo.versionName, packageInfo.versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            appVersion = null;
            AppConfig.logError(null, e);
        }
        if (appVersion == null) {
            return;
        }
        String str3 = (String) appVersion.getFirst();
        int intValue = ((Number) appVersion.getSecond()).intValue();
        Installer installer;
        int i2 = this.installMode;
        if (i2 != 0) {
            if (i2 != 1) {
                return;
            }
            installer = new IntentInstaller();
        } else {
            installer = new SessionInstaller();
        }
        // SessionInstaller reports support only below API 29 and IntentInstaller only from 24, so
        // on API 29 and later only mode 1 proceeds.
        if (!installer.isSupported()) {
            return;
        }
        SyncRegistry syncRegistry = updatePrefs;
        // The next due time is recorded before the fetch, as now plus periodMillis of a random 7
        // to 20 (nextInt excludes 21). A failed or slow fetch therefore still delays the next
        // automatic check.
        syncRegistry.put((int) ((System.currentTimeMillis() + AppConfig.timeOffset) / 1000)
                + (int) (StringUtils.periodMillis(Random.Default.nextInt(7, 21)) / 1000L));
        // The callback gets the installed version code and name plus the installer, so it can
        // compare against the fetched description and go on to the download.
        UpdateCheckCallback callback = new UpdateCheckCallback(intValue, this, str3, installer);
        EpgDownloader.INSTANCE.fetch(str2, null, false, callback, null);
    }

    /**
     * Streams the file into a PackageInstaller session and commits it with a broadcast
     * PendingIntent; supported only below API 29.
     */
    public static final class SessionInstaller implements Installer {
        @Override
        public final boolean isSupported() {
            int i;
            if (Build.VERSION.SDK_INT < 29) {
                i = 1;
            } else {
                i = 0;
            }
            return i != 0;
        }

        @Override
        public final boolean install(Activity activity, File file) throws IOException {
            int i;
            LookupStrings.get(-69467133938943L);
            LookupStrings.get(-69484313808127L);
            PackageInstaller packageInstaller = activity.getPackageManager().getPackageInstaller();
            LookupStrings.get(-69505788644607L);
            // Mode 1 requests a full install, and setting the package name ties the session to
            // this app.
            PackageInstaller.SessionParams sessionParams = new PackageInstaller.SessionParams(1);
            sessionParams.setAppPackageName(activity.getPackageName());
            int createSession = packageInstaller.createSession(sessionParams);
            PackageInstaller.Session openSession = packageInstaller.openSession(createSession);
            OutputStream openWrite = null;
            try {
            LookupStrings.get(-69660407467263L);
            // A length of -1 tells the session that the size is not known up front.
            openWrite = openSession.openWrite(LookupStrings.get(-69780666551551L), 0L, -1L);
            LookupStrings.get(-69797846420735L);
            InputStream fileInputStream = new FileInputStream(file);
            try {
                byte[] bArr = new byte[8192];
                // Copies in 8 KiB chunks until read returns -1.
                for (int read = fileInputStream.read(bArr); read >= 0; read = fileInputStream.read(bArr)) {
                    openWrite.write(bArr, 0, read);
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(fileInputStream, e);
                }
            }
            CloseableKt.closeFinally(fileInputStream, null);
            // fsync forces the written bytes to storage before the stream is closed and the
            // session committed.
            openSession.fsync(openWrite);
            openWrite.close();
            // PendingIntents need an explicit mutability flag from API 31; older levels pass no
            // flags.
            if (Build.VERSION.SDK_INT >= 31) {
                i = PendingIntent.FLAG_IMMUTABLE;
            } else {
                i = 0;
            }
            // The session id doubles as the PendingIntent request code, so each session gets its
            // own broadcast.
            openSession.commit(PendingIntent.getBroadcast(activity, createSession, new Intent(LookupStrings.get(-69935285374207L)), i).getIntentSender());
            return true;
            } catch (IOException | RuntimeException e) {
                if (openWrite != null) {
                    try {
                        openWrite.close();
                    } catch (IOException ignored) {
                    }
                }
                openSession.abandon();
                throw e;
            } finally {
                openSession.close();
            }
        }
    }

    /**
     * Hands the file to the system installer as an activity intent carrying a FileProvider content
     * URI; requires API 24.
     */
    public static final class IntentInstaller implements Installer {
        @Override
        public final boolean isSupported() {
            int i;
            if (Build.VERSION.SDK_INT >= 24) {
                i = 1;
            } else {
                i = 0;
            }
            return i != 0;
        }

        @Override
        public final boolean install(Activity activity, File file) {
            LookupStrings.get(-70115674000639L);
            LookupStrings.get(-70132853869823L);
            if (Build.VERSION.SDK_INT < 24) {
                return false;
            }
            // The authority is the package name plus a looked-up suffix; it must match a
            // FileProvider the app declares, or getUriForFile throws.
            Uri b = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getApplicationContext().getPackageName() + LookupStrings.get(-70154328706303L), file);
            Intent intent = new Intent(LookupStrings.get(-70197278379263L));
            intent.setDataAndType(b, LookupStrings.get(-70360487136511L));
            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving installer read
            // the content URI.
            intent.addFlags(1);
            // Returns true once the activity is started, before any result of the installation is
            // known.
            activity.startActivity(intent);
            return true;
        }
    }
}
