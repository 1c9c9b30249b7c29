/*
 * Makes a grid view fully opaque and gives it focus. Then, on devices without telephony, it shows
 * a dialog if the host fragment's loader holds at least 20 entries. Any Exception along the way is
 * logged through AppConfig.logError and swallowed, so none escapes run.
 */
package app.actions2;

import android.view.View;

import androidx.leanback.widget.BaseGridView;
import kotlin.Lazy;
import app.core.AppConfig;
import app.actions4.DeviceCapabilities;
import ui.ActivityDialogs;

public final class FocusViewRunnable2 implements Runnable {
    public final BaseGridView view;
    public final ChannelFragment host;

    public FocusViewRunnable2(BaseGridView view, ChannelFragment channelFragment) {
        this.view = view;
        this.host = channelFragment;
    }

    @Override
    public final void run() {
        View view = this.view;
        ChannelFragment host = this.host;
        try {
            // Alpha is restored before focus is requested, so the view becomes visible as it gains
            // focus.
            view.setAlpha(1.0f);
            view.requestFocus();
            Lazy features = DeviceCapabilities.telephony;
            if (!DeviceCapabilities.hasTelephony()) {
                ChannelFragment.ChannelLoader channelLoader = host.loader;
                if (channelLoader == null) {
                    channelLoader = null;
                }
                // Example: 19 loaded entries skip the dialog, while 20 or more show it.
                if (channelLoader.getData().size() >= 20) {
                    // The dialog gets a HasAvailableChannelsCheck bound to the host and the shared
                    // PressHintProvider.
                    ActivityDialogs.showDialog(host.requireActivity(), 2, new HasAvailableChannelsCheck(host), PressHintProvider.INSTANCE);
                }
            }
        } catch (Exception e) {
            AppConfig.logError(null, e);
        }
    }
}
