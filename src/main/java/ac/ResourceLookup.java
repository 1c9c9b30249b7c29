package ac;

import studio.daldefen.ottnavigator.App2;

/**
 * A string resource through the app context. The long argument is a leftover hidden-message id
 * and is not used.
 */
public final class ResourceLookup {
    public static String getString(int resId, long hiddenId) {
        return App2.AppContextHolder.getContext().getString(resId);
    }

    public static String lookup(int resId, long hiddenId) {
        return getString(resId, hiddenId);
    }

    public static String format(int resId, long hiddenId) {
        return getString(resId, hiddenId);
    }
}
