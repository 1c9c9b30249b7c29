package app.actions;

import storage.AppContext;

public final class ChannelIdMapper extends qa.h_2 implements pa.l_2 {
    public static final ChannelIdMapper INSTANCE = new ChannelIdMapper();

    @Override
    public final Object b(Object p1) {
        // Returns null when no id is found, otherwise the pair (input, found value). Callers must
        // handle null.
        String input = (String) p1;
        String value = AppContext.find(input);
        if (value != null) {
            return new fa.c_2<>(input, value);
        }
        return null;
    }

    public ChannelIdMapper() {
        super(1);
    }
}
