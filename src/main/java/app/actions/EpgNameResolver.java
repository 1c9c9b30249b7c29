package app.actions;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;

import java.util.Map;

import settings.AppSettings;

public final class EpgNameResolver extends Lambda implements Function1 {
    public final int key;
    public EpgNameResolver(int key) { super(1); this.key = key; }

    /**
     * Fills opt.resolvedName from the configured names by key. With no configured names it stays
     * null.
     */
    @Override
    public final Object invoke(Object p1) {
        ChannelOptions opt = (ChannelOptions) p1;
        Lazy instance = AppSettings.names;
        String value = (String) ((Map) instance.getValue()).get(key);
        // unknown key: use the first configured name
        if (value == null && !((Map) instance.getValue()).isEmpty()) {
            value = (String) ((Map.Entry) ((Map) instance.getValue()).entrySet().iterator().next()).getValue();
        }
        opt.resolvedName = value;
        return Unit.INSTANCE;
    }
}
