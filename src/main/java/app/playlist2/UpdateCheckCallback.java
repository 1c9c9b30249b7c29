/*
 * Handles the reply to the update-description fetch started by AppUpdater.checkForUpdate. A
 * successful, non-blank body is parsed by UpdateInfoParser. If the offered version code exceeds
 * the installed one and downloadUrlProvider yields a URL, the file fetch goes to an
 * UpdateDownloader with the owner, version name and installer. When no newer version is offered, a
 * manual check shows a no-updates message and a stored runtime value may be cleared.
 */
package app.playlist2;

import kotlin.jvm.internal.Intrinsics;

import download.EpgDownloader;
import kotlin.Unit;
import app.util.StringUtils;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.jvm.functions.Function1;
import mc.SyncRegistry;
import kotlin.jvm.internal.Lambda;
import ac.ResourceLookup;
import settings.AppRuntime;
import strings.LookupStrings;
import app.actions4.BitmapCache;
import wl.dair.iptv.R;

public final class UpdateCheckCallback extends Lambda implements Function1 {
    public final int currentVersionCode;
    public final AppUpdater owner;
    public final AppUpdater.Installer installer;
    public final String versionName;

    public UpdateCheckCallback(int i, AppUpdater appUpdater, String str, AppUpdater.Installer installer2) {
        super(1);
        this.currentVersionCode = i;
        this.owner = appUpdater;
        this.versionName = str;
        this.installer = installer2;
    }

    @Override
    public final Object invoke(Object obj) {
        Response httpResponse = (Response) obj;
        LookupStrings.get(-71455703796991L);
        // A failed status, missing body, blank text or unparseable description ends the handling
        // with no feedback, even for a manual check.
        if (httpResponse.isSuccessful()) {
            ResponseBody responseBody = httpResponse.body();
            if (responseBody != null) {
                String readString;
                try {
                    readString = responseBody.string();
                } catch (java.io.IOException e) {
                    // The read failure is rethrown unchecked because invoke cannot declare
                    // IOException.
                    throw new java.io.UncheckedIOException(e);
                }
                if (readString != null) {
                    String nullIfBlank = StringUtils.nullIfBlank(readString);
                    if (nullIfBlank != null) {
                        AppUpdater.UpdateInfo updateInfo = (AppUpdater.UpdateInfo) UpdateInfoParser.instance.invoke(nullIfBlank);
                        if (updateInfo != null) {
                            LookupStrings.get(-71477178633471L);
                            // The comparison is strict: an offered code equal to the installed
                            // one, say 23010100 against 23010100, takes the no-updates branch.
                            if (updateInfo.versionCode > this.currentVersionCode) {
                                LookupStrings.get(-71507243404543L);
                                Function1 function1 = AppUpdater.downloadUrlProvider;
                                // With no provider or a null URL, nothing is downloaded and no
                                // message is shown.
                                String str = function1 != null ? (String) function1.invoke(updateInfo) : null;
                                LookupStrings.get(-71537308175615L);
                                if (str != null) {
                                    // A mandatory update stores a looked-up value in
                                    // AppRuntime.syncRegistry before the download starts.
                                    if (updateInfo.mandatory) {
                                        AppRuntime.syncRegistry.put(LookupStrings.get(-71567372946687L));
                                    }
                                    UpdateDownloader downloader = new UpdateDownloader(updateInfo, this.owner, this.versionName, str, this.installer);
                                    EpgDownloader.INSTANCE.fetch(str, null, false, downloader, null);
                                }
                            } else {
                                AppUpdater appUpdater = this.owner;
                                if (appUpdater.manual) {
                                    String message = ResourceLookup.getString(R.string.no_updates_avail, -71584552815871L);
                                    BitmapCache.showMessage(appUpdater.activity, message, null);
                                }
                                SyncRegistry syncRegistry = AppRuntime.syncRegistry;
                                // The runtime value is cleared only when it equals a particular
                                // looked-up value; any other value is left untouched.
                                if (Intrinsics.areEqual(syncRegistry.get(), LookupStrings.get(-71739171638527L))) {
                                    syncRegistry.put(null);
                                }
                            }
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
