/*
 * Runnable that turns one count change into a line of text and passes it to a listener;
 * ChannelChangeNotifier posts it to the main handler.
 */
package app.channels.sync;

import app.core.AppConfig;
import app.playlist2.PlaylistManager;

import kotlin.jvm.functions.Function1;

public final class ChannelDeltaNotifier implements Runnable {
    public final int $count;
    public final int $delta;
    public final Function1 $listener;
    public final PlaylistManager.PlaylistItem $request;

    public ChannelDeltaNotifier(Function1 function1, int i, int i2, PlaylistManager.PlaylistItem playlistItem) {
        this.$listener = function1;
        this.$count = i;
        this.$delta = i2;
        this.$request = playlistItem;
    }

    @Override
    public final void run() {
        try {
            Function1 function1 = this.$listener;
            // With no listener there is nothing to report, so the run ends silently.
            if (function1 == null) {
                return;
            }
            try {
                // Count 10 with delta 3 for playlist "News" yields "Δ 10+3 channels  News"; delta
                // -3 yields "Δ 10-3 channels  News", since the sign is written apart from
                // Math.abs.
                StringBuilder sbO = new StringBuilder("Δ ").append(this.$count);
                sbO.append(this.$delta > 0 ? "+" : "-");
                sbO.append(Math.abs(this.$delta));
                sbO.append(" channels  ");
                sbO.append(this.$request.name);
                function1.invoke(sbO.toString());
            } catch (Exception e) {
                // An Exception from the listener is logged and swallowed, so it does not escape
                // run on the main thread.
                AppConfig.logError(null, e);
            }
        } catch (Exception e2) {
            AppConfig.logError(null, e2);
        }
    }
}
