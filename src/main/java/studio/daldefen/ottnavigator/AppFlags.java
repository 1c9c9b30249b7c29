package studio.daldefen.ottnavigator;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

/**
 * Build and device flags read across the app: whether the device is a TV, and the flavour
 * restrictions (none in this build: providers can be edited and added, all features are on).
 */
public final class AppFlags {
    public static final AppFlags INSTANCE = new AppFlags();
    public static final boolean isTv;
    public static boolean restricted;
    public static boolean providersDisabled;
    public static boolean limitedMode;

    static {
        UiModeManager uiMode = (UiModeManager) App2.AppContextHolder.getContext().getSystemService(Context.UI_MODE_SERVICE);
        isTv = uiMode != null && uiMode.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }
}
