/*
 * Converts a CharSequence argument to its String form; ActionMenus passes INSTANCE to joinToString
 * when merging a menu's header lines.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToStringMapper extends Lambda implements Function1 {
    public static final ToStringMapper INSTANCE = new ToStringMapper();

    @Override
    public final Object invoke(Object value) {
        return ((CharSequence) value).toString();
    }

    public ToStringMapper() {
        super(1);
    }
}
