/*
 * Holds one mutable static switch, false until some code sets it.
 */
package app.actions3;

public final class StaticFlags {

    public static boolean enabled = false;
}
