package app.lifecycle;

import strings.LookupStrings;
import settings.ActionContext;

public final class InfoIcon extends qa.h_2 implements pa.l_2 {
    public static final InfoIcon INSTANCE = new InfoIcon();

    /**
     * Ignores the context and returns a fixed icon constant.
     */
    @Override
    public final Object b(Object o) {
        ActionContext context = (ActionContext) o;
        LookupStrings.get(-161027246755071L);
        return net.steamcrafted.materialiconlib.a_2.b_2.Y;
    }

    public InfoIcon() {
        super(1);
    }
}
