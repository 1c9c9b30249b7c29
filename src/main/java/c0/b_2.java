package c0;

import oc.ContextProvider;

/**
 * Static hook that receives the app-context provider at start-up (App2.onCreate).
 */
public final class b_2 {
    public static ContextProvider k;
}
