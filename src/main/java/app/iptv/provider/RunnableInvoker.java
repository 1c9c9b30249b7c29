package app.iptv.provider;

import strings.LookupStrings;

public final class RunnableInvoker extends qa.h_2 implements pa.l_2 {
    public static final RunnableInvoker INSTANCE = new RunnableInvoker();

    @Override
    public final Object b(Object o) {
        Runnable runnable = (Runnable) o;
        LookupStrings.get(-109135451884799L);
        runnable.run();
        return fa.h_2.a;
    }

    public RunnableInvoker() {
        super(1);
    }
}
