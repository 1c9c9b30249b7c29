package app.res;

import studio.daldefen.ottnavigator.App2;

/** Appends a string resource and a separator character to a builder. */
public final class ResourceAppender {
    private ResourceAppender() {
    }

    public static StringBuilder append(int resId, StringBuilder builder, char separator) {
        return builder.append(App2.AppContextHolder.getContext().getString(resId)).append(separator);
    }
}
