/*
 * A singleton one-argument function that returns whatever PortalDefaults.load produces for the
 * current device id. The playlist item is cast but not otherwise read.
 */
package app.playlist2;

import kotlin.collections.CollectionsKt;

import app.actions4.DeviceUtils;
import settings.PortalDefaults;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.LookupStrings;

public final class PlaylistLoader extends Lambda implements Function1 {
    public static final PlaylistLoader INSTANCE = new PlaylistLoader();

    public PlaylistLoader() {
        super(1);
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        PlaylistManager.PlaylistItem playlistItem = (PlaylistManager.PlaylistItem) obj;
        LookupStrings.get(-127097005116671L);
        // The device id is the only input to the result, so every playlist item gets the same
        // value on a given device.
        String deviceId = DeviceUtils.getDeviceId();
        LookupStrings.get(-127109890018559L);
        // PortalProvider reads the result as the token (a String).
        return PortalDefaults.load(deviceId);
    }
}
