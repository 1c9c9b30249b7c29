/*
 * Two-argument action that ignores its first argument. It starts a permission request from the
 * player activity only when the permissionGranted setting is false, and it always refreshes
 * PermissionCache.granted first.
 */
package app.dialogs;

import app.actions.PermissionCache;
import app.actions.PermissionRequests;
import settings.AppSettings;
import settings.PermissionCallback;
import studio.daldefen.ottnavigator.PlayerActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RequestPermissionAction extends Lambda implements Function2 {
    public static final RequestPermissionAction INSTANCE = new RequestPermissionAction();

    public RequestPermissionAction() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlayerNavigator navigator = (PlayerNavigator) obj2;
        // The activity comes from the navigator's playback state and serves both as the requester
        // and as the PermissionCallback's target.
        PlayerActivity playerActivity = navigator.playback.activity;
        // The setting is read on every call (a grant made meanwhile is seen) and kept in
        // PermissionCache.granted for the other readers.
        boolean booleanValue = AppSettings.permissionGranted.get(true);
        PermissionCache.granted = booleanValue;
        // When the setting is already true, nothing beyond the cache update happens.
        if (!booleanValue) {
            PermissionRequests.request(playerActivity, new PermissionCallback(playerActivity));
        }
        return Unit.INSTANCE;
    }
}
