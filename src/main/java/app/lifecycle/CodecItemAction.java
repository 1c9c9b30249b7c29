package app.lifecycle;

import app.catalog.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import settings.AppSettings;

/**
 * One entry of the PiP codec menu: stores its codec key as the PiP player type and, while the
 * window shows a channel, restarts it with a player of that type.
 */
public final class CodecItemAction extends Lambda implements Function0 {
    public final String key;
    public final PipManager pip;

    public CodecItemAction(String key, PipManager pipManager) {
        super(0);
        this.key = key;
        this.pip = pipManager;
    }

    @Override
    public final Object invoke() {
        AppSettings.PrefsGroup.store(AppSettings.prefs, AppSettings.pipCodec, this.key);
        PipManager pipManager = this.pip;
        Channel channel = pipManager.getChannel();
        if (channel != null) {
            pipManager.stopPlayback();
            pipManager.startPlayback(channel);
        }
        return Unit.INSTANCE;
    }
}
