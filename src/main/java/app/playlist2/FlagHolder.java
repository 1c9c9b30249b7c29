/*
 * Holds two mutable static flags, both false by default, and an eagerly created singleton.
 */
package app.playlist2;

import strings.LookupStrings;

public final class FlagHolder {
    public static final FlagHolder instance;
    public static boolean testFlag;
    public static boolean testFlag1;

    static {
        LookupStrings.get(-134445694160127L);
        instance = new FlagHolder();
    }
}
