/*
 * Handles the HTTP response of an app update download. On success it first shows a message with
 * the app name, download URL and version. It then streams the body into a file in the activity's
 * private files directory. If that file is non-empty, it posts a ShowUpdateDialogTask so the
 * installer runs on the main thread while the activity lives. Unsuccessful responses do nothing,
 * and any throwable is rethrown unchecked to the caller.
 */
package app.playlist2;

import kotlin.io.CloseableKt;

import android.app.Activity;
import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;

import app.actions4.BitmapCache;
import kotlin.Lazy;
import kotlin.Unit;
import app.core.AppConfig;
import kotlin.jvm.functions.Function1;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.jvm.internal.Lambda;
import strings.LookupStrings;
import studio.daldefen.ottnavigator.App2;
import app.util.StringUtils;
import wl.dair.iptv.R;

public final class UpdateDownloader extends Lambda implements Function1 {
    /**
     * Name shown in the message displayed when the download starts.
     */
    public final String appName;
    /**
     * Installer that receives the saved file once ShowUpdateDialogTask runs.
     */
    public final AppUpdater.Installer callback;
    public final AppUpdater host;
    public final AppUpdater.UpdateInfo updateInfo;

    public UpdateDownloader(AppUpdater.UpdateInfo updateInfo2, AppUpdater appUpdater, String str, String str2, AppUpdater.Installer installer) {
        super(1);
        this.updateInfo = updateInfo2;
        this.host = appUpdater;
        this.appName = str;
        this.callback = installer;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        try {
            Response httpResponse = (Response) obj;
            LookupStrings.get(-71099221511423L);
            AppUpdater.UpdateInfo updateInfo = this.updateInfo;
            if (httpResponse.isSuccessful()) {
                String str;
                // A positive deadline appends how far the clock-adjusted current time in seconds
                // is from the deadline, divided by unitMillis(1) in seconds. Math.abs makes past
                // and future deadlines both positive. For example, if unitMillis(1) is 86,400,000
                // and the deadline is 172,800 s away, the number shown is 2.
                if (updateInfo.deadline > 0) {
                    str = " " + (Math.abs(((int) ((System.currentTimeMillis() + AppConfig.timeOffset) / ((long) 1000))) - updateInfo.deadline) / ((int) (StringUtils.unitMillis(1) / 1000))) + LookupStrings.get(-71133581249791L);
                } else {
                    str = LookupStrings.get(-71176530922751L);
                }
                LookupStrings.get(-71185120857343L);
                AppUpdater appUpdater = this.host;
                Activity activity = appUpdater.activity;
                // The message is shown for secondsToMillis(5). It is built before the download
                // starts, so it appears even if copying fails later.
                BitmapCache.showMessage(activity, App2.AppContextHolder.get().getString(R.string.has_updates_starting) + LookupStrings.get(-71339739679999L) + this.appName + LookupStrings.get(-71352624581887L) + updateInfo.downloadUrl + '(' + updateInfo.versionCode + ((Object) str) + ')', StringUtils.secondsToMillis(5));
                LookupStrings.get(-71378394385663L);
                Activity activity2 = appUpdater.activity;
                // The file sits under a fixed name in the activity's private files directory.
                // Opening a FileOutputStream truncates any earlier download with that name.
                File file = new File(activity2.getFilesDir(), LookupStrings.get(-71408459156735L));
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                // Copy the response body into the file, closing both streams on every path.
                try {
                    ResponseBody body = httpResponse.body();
                    if (body != null) {
                        InputStream inputStream = body.source().inputStream();
                        if (inputStream != null) {
                            try {
                                // Copies in 64 KiB chunks until read returns -1. A null body or a
                                // null stream leaves the file empty, and the length check below
                                // catches that.
                                byte[] bArr = new byte[65536];
                                while (true) {
                                    int read = inputStream.read(bArr);
                                    if (read == -1) {
                                        break;
                                    }
                                    fileOutputStream.write(bArr, 0, read);
                                }
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(inputStream, th);
                                throw th;
                            }
                            CloseableKt.closeFinally(inputStream, null);
                        }
                    }
                } catch (Throwable th2) {
                    CloseableKt.closeFinally(fileOutputStream, th2);
                    throw th2;
                }
                CloseableKt.closeFinally(fileOutputStream, null);
                // Only a file with content is offered for install. deleteOnExit asks the JVM to
                // remove the file when the process ends normally.
                if (file.exists() && file.length() > 0) {
                    file.deleteOnExit();
                    Lazy lazy3 = AppConfig.mainHandler;
                    Integer valueOf = Integer.valueOf(-1);
                    valueOf.intValue();
                    // The weak reference lets ShowUpdateDialogTask skip the install once the
                    // activity is destroyed or finishing.
                    WeakReference weakReference = null;
                    if (activity2 != null) {
                        weakReference = new WeakReference(activity2);
                    }
                    ShowUpdateDialogTask show = new ShowUpdateDialogTask(weakReference, this.callback, appUpdater, file);
                    // The delay is -1, so the dialog task is posted without a delay.
                    long longValue = valueOf.longValue();
                    if (longValue <= 0) {
                        ((Handler) lazy3.getValue()).post(show);
                    } else {
                        ((Handler) lazy3.getValue()).postDelayed(show, longValue);
                    }
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable th3) {
            // The original throwable, including an IOException from the copy, reaches the invoker
            // unwrapped and keeps its real type.
            throw sneakyThrow(th3);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
