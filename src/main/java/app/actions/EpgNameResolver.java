package app.actions;

import java.util.Map;

import settings.AppSettings;

public final class EpgNameResolver extends qa.h_2 implements pa.l_2 {
    public final int key;
    public EpgNameResolver(int key) { super(1); this.key = key; }

    /**
     * Fills opt.resolvedName from the configured names by key. If the names map is empty, the
     * fallback's next() throws NoSuchElementException.
     */
    @Override
    public final Object b(Object p1) {
        ChannelOptions opt = (ChannelOptions) p1;
        fa.e instance = AppSettings.names;
        String value = (String) ((Map) instance.getValue()).get(key);
        // unknown key: use the first configured name
        if (value == null) {
            value = (String) ((Map.Entry) ((Map) instance.getValue()).entrySet().iterator().next()).getValue();
        }
        opt.resolvedName = value;
        return fa.h_2.a;
    }
}
